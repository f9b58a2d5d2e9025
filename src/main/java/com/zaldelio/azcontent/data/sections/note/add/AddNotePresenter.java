/*
 * Relays add-note requests from the screen to an AddNoteInteractor and passes each interactor
 * result straight back to the view. The presenter is both the ActionListener the view calls and
 * the DataOutput the interactor reports to, so every request runs view to presenter to interactor,
 * and every result comes back from interactor to presenter to view.
 */
package com.zaldelio.azcontent.data.sections.note.add;

import com.zaldelio.azcontent.data.entities.Note;
import com.zaldelio.azcontent.data.interactors.note.add.AddNoteInteractor;
import com.zaldelio.azcontent.data.interactors.note.add.AddNoteProvider;
import com.zaldelio.azcontent.data.routing.IBaseRouting;

import io.realm.Realm;

public class AddNotePresenter implements AddNoteContract.ActionListener, AddNoteProvider.DataOutput {

    private AddNoteContract.View view;

    private IBaseRouting router;

    private AddNoteProvider.Interactor addNoteInteractor;

    /**
     * The Realm is handed on to the interactor but stays owned by the caller, which must keep it
     * open while requests run; AddNoteActivity closes it in onDestroy.
     */
    public AddNotePresenter(Realm realm, AddNoteContract.View view, IBaseRouting router) {
        this.view = view;
        this.router = router;
        addNoteInteractor = new AddNoteInteractor(realm, this);
    }

    @Override
    public void getLastNote() {
        addNoteInteractor.getLastNote();
    }

    @Override
    public void saveNote(Note note) {
        addNoteInteractor.saveNote(note);
    }

    @Override
    public void getNote(Long id) {
        addNoteInteractor.getNote(id);
    }

    @Override
    public void getNote(String idProduct) {
        addNoteInteractor.getNote(idProduct);
    }

    @Override
    public void getLastNoteSuccess(Note lastNote) {
        view.getLastNoteSuccess(lastNote);
    }

    /**
     * The interactor side calls this savedNoteSuccess, and it maps to noteSavedSuccess on the
     * view.
     */
    @Override
    public void savedNoteSuccess(Note note) {
        view.noteSavedSuccess(note);
    }

    @Override
    public void getNoteSuccess(Note note) {
        view.getNoteSuccess(note);
    }

    @Override
    public void editNoteSuccess(Note note) {
        view.editNoteSuccess(note);
    }

    @Override
    public void editNote(Note note) {

    }

    @Override
    public void onError(String message) {
        view.onError(message);
    }

}
