/*
 * Contract for storing, querying, editing and deleting Note objects in Realm, where every result
 * goes to a RepositoryListener instead of being returned.
 */
package com.zaldelio.azcontent.data.repositories.realm;

import com.zaldelio.azcontent.data.entities.Note;
import com.zaldelio.azcontent.data.repositories.RepositoryListener;

import io.realm.RealmResults;

import java.util.ArrayList;

public interface NotesRealmRepository {
    void getLastNote(RepositoryListener<Note> listener);
    void saveNote(Note note, RepositoryListener<Note> callback);
    void getAllNotes(RepositoryListener<RealmResults<Note>> callback);
    void getNote(long id, RepositoryListener<Note> listener);
    void getNote(String idProduct, RepositoryListener<Note> listener);
    /**
     * In the Realm implementation, this pairs with getAllNotes, whose live results keep reporting
     * changes until their listeners are removed.
     */
    void removeResultListener();
    void deleteNote(long id, RepositoryListener<String> listener);
    void deleteNotes(ArrayList<Note> note, RepositoryListener<String> callback);
    void editNote(Note note, RepositoryListener<Note> listener);
}
