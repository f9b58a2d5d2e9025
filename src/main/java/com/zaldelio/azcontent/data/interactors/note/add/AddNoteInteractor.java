/*
 * Creates, edits and looks up single notes through a Realm-backed repository, forwarding each
 * repository callback to a matching output method. All five operations report failure through the
 * same onError, while success goes to one method per operation. Both getNote overloads land on
 * getNoteSuccess, so the output cannot tell which lookup produced a note.
 */
package com.zaldelio.azcontent.data.interactors.note.add;

import com.zaldelio.azcontent.data.entities.Note;
import com.zaldelio.azcontent.data.repositories.RepositoryListener;
import com.zaldelio.azcontent.data.repositories.realm.NotesRealmRepository;
import com.zaldelio.azcontent.data.repositories.realm.NotesRealmRepositoryImpl;

import io.realm.Realm;

public class AddNoteInteractor implements AddNoteProvider.Interactor {

    private AddNoteProvider.DataOutput output;
    private NotesRealmRepository noteRepository;

    public AddNoteInteractor(Realm realm, AddNoteProvider.DataOutput output) {
        this.output = output;
        // The repository is bound to the Realm the caller passes, so the caller controls that
        // Realm's lifetime.
        this.noteRepository = new NotesRealmRepositoryImpl(realm);
    }

    @Override
    public void getLastNote() {
        // Which note counts as the last one is decided by the repository, not here.
        noteRepository.getLastNote(new RepositoryListener<Note>() {
            @Override
            public void onSuccess(Note result) {
                output.getLastNoteSuccess(result);
            }

            @Override
            public void onFailed(String error) {
                output.onError(error);
            }
        });
    }

    @Override
    public void saveNote(Note note) {
        // On success the output gets the Note the repository reports, not the argument passed to
        // saveNote.
        noteRepository.saveNote(note, new RepositoryListener<Note>() {
            @Override
            public void onSuccess(Note result) {
                output.savedNoteSuccess(result);
            }

            @Override
            public void onFailed(String error) {
                output.onError(error);
            }
        });
    }

    @Override
    public void getNote(Long id) {
        // The boxed Long id is passed straight through, so a null id reaches the repository
        // unchecked.
        noteRepository.getNote(id, new RepositoryListener<Note>() {
            @Override
            public void onSuccess(Note result) {
                output.getNoteSuccess(result);
            }

            @Override
            public void onFailed(String error) {
                output.onError(error);
            }
        });
    }

    /**
     * Looks a note up by the String id of its product, a different lookup from the Long overload.
     */
    @Override
    public void getNote(String idProduct) {
        noteRepository.getNote(idProduct, new RepositoryListener<Note>() {
            @Override
            public void onSuccess(Note result) {
                output.getNoteSuccess(result);
            }

            @Override
            public void onFailed(String error) {
                output.onError(error);
            }
        });
    }

    @Override
    public void editNote(Note note) {
        // Success goes to editNoteSuccess rather than savedNoteSuccess, which keeps edits and new
        // saves apart for the output.
        noteRepository.editNote(note, new RepositoryListener<Note>() {
            @Override
            public void onSuccess(Note result) {
                output.editNoteSuccess(result);
            }

            @Override
            public void onFailed(String error) {
                output.onError(error);
            }
        });
    }
}
