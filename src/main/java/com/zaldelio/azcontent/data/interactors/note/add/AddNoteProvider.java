/*
 * Contract for saving, editing and fetching single notes, with one success callback per operation
 * except the shared getNoteSuccess, plus one error callback.
 */
package com.zaldelio.azcontent.data.interactors.note.add;

import com.zaldelio.azcontent.data.entities.Note;

public interface AddNoteProvider {

    interface DataOutput {
        void savedNoteSuccess(Note note);

        void editNoteSuccess(Note note);

        void getLastNoteSuccess(Note note);

        void getNoteSuccess(Note note);

        void onError(String error);
    }

    interface Interactor {
        void saveNote(Note note);

        void editNote(Note note);

        void getLastNote();

        void getNote(Long id);

        void getNote(String idProduct);
    }

}
