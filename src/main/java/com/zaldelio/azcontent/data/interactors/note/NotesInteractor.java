/*
 * Reads and deletes notes through a Realm-backed repository built on the Realm passed in, and
 * forwards each result to the data output. Loading and deleting share one error callback, onError,
 * so the output cannot tell from that call alone which operation failed. onStop asks the
 * repository to remove its result listener.
 */
package com.zaldelio.azcontent.data.interactors.note;

import com.zaldelio.azcontent.data.entities.Note;
import com.zaldelio.azcontent.data.repositories.RepositoryListener;
import com.zaldelio.azcontent.data.repositories.realm.NotesRealmRepository;
import com.zaldelio.azcontent.data.repositories.realm.NotesRealmRepositoryImpl;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class NotesInteractor implements NotesProvider.Interactor {

    private NotesRealmRepository notesRepository;
    private NotesProvider.DataOutput output;
    private Realm realm;

    public NotesInteractor(NotesProvider.DataOutput output, Realm realm) {
        this.output = output;
        this.realm = realm;
        // The repository works on the same Realm instance the caller supplied, so that Realm's
        // lifetime and thread confinement apply to every repository call made here.
        notesRepository = new NotesRealmRepositoryImpl(realm);
    }

    @Override
    public void getNotes() {
        notesRepository.getAllNotes(new RepositoryListener<RealmResults<Note>>() {
            @Override
            public void onSuccess(RealmResults<Note> result) {
                // The RealmResults reach the output as given, not copied into a plain list.
                output.getNotesSuccess(result);
            }

            @Override
            public void onFailed(String error) {
                output.onError(error);
            }
        });
    }

    @Override
    public void deleteNotes(ArrayList<Note> notelist) {
        notesRepository.deleteNotes(notelist, new RepositoryListener<String>() {
            @Override
            public void onSuccess(String result) {
                output.deleteNotesSuccess(result);
            }

            @Override
            public void onFailed(String error) {
                output.onError(error);
            }
        });
    }

    @Override
    public void onStop() {
        notesRepository.removeResultListener();
    }
}
