/*
 * Drives the notes screen. Loading, deleting and the stop hook go to a NotesInteractor built over
 * the given Realm, while opening or adding a note goes through the router. The interactor reports
 * back through the three DataOutput callbacks here, and each one is passed to the view only if the
 * view is still attached.
 */
package com.zaldelio.azcontent.data.sections.note;

import android.app.Activity;

import com.zaldelio.azcontent.data.entities.Note;
import com.zaldelio.azcontent.data.interactors.note.NotesInteractor;
import com.zaldelio.azcontent.data.interactors.note.NotesProvider;
import com.zaldelio.azcontent.data.routing.IBaseRouting;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class NotesPresenter implements NotesContract.ActionListener, NotesProvider.DataOutput {
    private NotesContract.View view;
    private NotesProvider.Interactor mNotesInteractor;
    private IBaseRouting router;

    public NotesPresenter(Realm realm, NotesContract.View view, IBaseRouting router) {
        this.view = view;
        this.router = router;
        // The caller's Realm instance is handed to the interactor together with this presenter as
        // its output.
        mNotesInteractor = new NotesInteractor(this, realm);
    }

    @Override
    public void getNotes() {
        mNotesInteractor.getNotes();
    }

    @Override
    public void deleteNotes(ArrayList<Note> notes) {
        mNotesInteractor.deleteNotes(notes);
    }

    @Override
    public void noteDetail(Activity activity, Note note) {
        // Opening an existing note reuses the add-note route with the note's id. The note must not
        // be null, because its id is read here.
        router.addNote(activity, note.getId());
    }

    @Override
    public void addNote(Activity activity) {
        router.addNote(activity);
    }

    @Override
    public void onStop() {
        mNotesInteractor.onStop();
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void getNotesSuccess(RealmResults<Note> notes) {
        if (view != null) {
            view.getNotesSuccess(notes);
        }
    }

    @Override
    public void deleteNotesSuccess(String msg) {
        if (view != null) {
            view.deleteNotesSuccess(msg);
        }
    }

    @Override
    public void onError(String msg) {
        if (view != null) {
            view.onError(msg);
        }
    }
}
