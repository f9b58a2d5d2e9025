/*
 * Declares the two sides of the add-note screen: View receives note results and errors, and
 * ActionListener takes the load, save and edit requests the view makes.
 */
package com.zaldelio.azcontent.data.sections.note.add;

import com.zaldelio.azcontent.data.entities.Note;

public interface AddNoteContract {

    interface View {
        void getLastNoteSuccess(Note note);

        void noteSavedSuccess(Note note);

        void getNoteSuccess(Note note);

        void editNoteSuccess(Note note);

        void onError(String message);
    }

    interface ActionListener {
        void getLastNote();

        void saveNote(Note note);

        void getNote(Long id);

        void getNote(String idProduct);

        void editNote(Note note);
    }
}
