/*
 * Contract for listing and deleting notes: the output receives Realm query results on load, a
 * status string on delete, and one error callback shared by both.
 */
package com.zaldelio.azcontent.data.interactors.note;

import com.zaldelio.azcontent.data.entities.Note;

import io.realm.RealmResults;

import java.util.ArrayList;

public interface NotesProvider {

    interface DataOutput {
        void getNotesSuccess(RealmResults<Note> noteList);

        void onError(String error);

        void deleteNotesSuccess(String success);
    }

    interface Interactor {
        void getNotes();

        void deleteNotes(ArrayList<Note> notelist);

        void onStop();
    }
}
