/*
 * Pairs a notes view, which gets Realm query results, a delete confirmation message or an error,
 * with actions to load, delete, open or add notes, plus lifecycle hooks for stop and destroy.
 */
package com.zaldelio.azcontent.data.sections.note;

import android.app.Activity;

import com.zaldelio.azcontent.data.entities.Note;

import io.realm.RealmResults;

import java.util.ArrayList;

public interface NotesContract {
    interface View {
        void getNotesSuccess(RealmResults<Note> notes);

        void deleteNotesSuccess(String msg);

        void onError(String msg);
    }

    interface ActionListener {
        void getNotes();

        void deleteNotes(ArrayList<Note> notes);

        void noteDetail(Activity activity, Note note);

        void addNote(Activity activity);

        void onStop();

        void onDestroy();
    }
}
