/*
 * Reads and writes Note objects in the Realm given to the constructor, and answers through a
 * RepositoryListener instead of return values. Lookups, edits and deletes run synchronously on the
 * caller's thread. saveNote writes in a background transaction, and getAllNotes starts an async
 * query that keeps reporting changes. Those live results are kept in a field, and
 * removeResultListener later detaches their listeners.
 */
package com.zaldelio.azcontent.data.repositories.realm;

import com.zaldelio.azcontent.data.entities.Note;
import com.zaldelio.azcontent.data.repositories.RepositoryListener;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

public class NotesRealmRepositoryImpl implements NotesRealmRepository {

    private Realm realm;
    /**
     * Results of the latest getAllNotes call. Realm listeners need a strong reference to the
     * results they watch, and removeResultListener reaches them through this field.
     */
    private RealmResults<Note> result;

    public NotesRealmRepositoryImpl(Realm realm) {
        this.realm = realm;
    }

    @Override
    public void getLastNote(RepositoryListener<Note> listener) {
        // Newest note first, ordered by the "created" field; an empty result is reported as
        // success with null. The query runs at once, so its size is known here.
        RealmResults<Note> results = realm.where(Note.class).findAll().sort("created", Sort.DESCENDING);

        if(results.size() == 0){
            listener.onSuccess(null);
        }else {

            if (results != null) {
                listener.onSuccess(results.first());
            } else {
                listener.onSuccess(null);
            }
        }
    }

    @Override
    public void saveNote(Note note, RepositoryListener<Note> callback) {
        // The write runs on a Realm background thread, and the success and error callbacks come
        // back on the calling thread. A new Note is created with its fields copied from the
        // argument, and the callback receives the argument, not the stored copy.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Note storedNote = realm.createObject(Note.class);
                storedNote.setId(note.getId());
                storedNote.setCreated(note.getCreated());
                storedNote.setUpdated(note.getUpdated() );
                storedNote.setTitle(note.getTitle());
                storedNote.setDescription(note.getDescription());
                storedNote.setIdProduct(note.getIdProduct());
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                callback.onSuccess(note);
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable e) {
                callback.onFailed(e.getLocalizedMessage());
            }
        });
    }

    @Override
    public void getAllNotes(final RepositoryListener<RealmResults<Note>> callback) {
        // Returns at once with unloaded results, which load in the background with the newest
        // "updated" first.
        this.result = realm.where(Note.class).findAllAsync().sort("updated", Sort.DESCENDING);
        this.result.addChangeListener(new RealmChangeListener<RealmResults<Note>>() {
            @Override
            public void onChange(RealmResults<Note> notes) {
                // Fires when loading ends and again after each later change. An empty set is
                // reported as a failure with a null message.
                if(notes.size() == 0){
                    callback.onFailed(null);
                }else {
                    callback.onSuccess(notes);
                }
            }
        });


        // Handles results that are already loaded when the listener is attached, so the caller
        // still gets an answer, and the listener may report the same data again.
        if (this.result.isLoaded()) {
            callback.onSuccess(this.result);
        }

    }

    @Override
    public void getNote(long id, RepositoryListener<Note> listener) {
        // findFirst gives null when no note has this id, and both outcomes go to onSuccess, so
        // callers must check for null.
        Note note = realm.where(Note.class).equalTo("id", id).findFirst();

        if(note != null) {
            listener.onSuccess(note);
        }else{
            listener.onSuccess(null);
        }
    }

    @Override
    public void getNote(String idProduct, RepositoryListener<Note> listener) {
        Note note = realm.where(Note.class).equalTo("idProduct", idProduct).findFirst();

        if(note != null) {
            listener.onSuccess(note);
        }else{
            listener.onSuccess(null);
        }
    }

    @Override
    public void removeResultListener() {
        // Does nothing if getAllNotes never ran. Otherwise it clears only the listeners on the
        // most recent results.
        if(result != null){
            result.removeAllChangeListeners();
        }
    }

    @Override
    public void deleteNote(long id, RepositoryListener<String> listener) {

        // The query runs before the transaction, and the listener is called from inside the
        // transaction, before the write commits.
        final RealmResults<Note> result = realm.where(Note.class).equalTo("id", id).findAll();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // deleteLastFromRealm removes only the last match and returns false when there is
                // none, so an unknown id takes the failure branch.
                if (result.deleteLastFromRealm()) {
                    listener.onSuccess("La nota fue eliminada con éxito.");
                } else {
                    listener.onFailed("Hubo un error. Por favor, intente de nuevo.");
                }
            }
        });
    }

    @Override
    public void deleteNotes(ArrayList<Note> notes, final RepositoryListener<String> callback) {
        RealmQuery<Note> query = realm.where(Note.class);

        // Match any of the given note ids
        int i = 0;
        for(Note note: notes) {
            // or() goes only between terms, so ids 3 and 7 give id == 3 OR id == 7.
            if (i != 0) {
                query = query.or();
            }
            query = query.equalTo("id", note.getId());
            i ++;
        }

        final RealmResults<Note> result = query.findAll();

        // An empty list gives a query with no id terms, which matches every note, so it deletes
        // nothing; otherwise only a non-empty match is deleted.
        if(!notes.isEmpty() && result.size() > 0) {

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    result.deleteAllFromRealm();
                    callback.onSuccess("Las notas fueron eleminadas con éxito.");
                }
            });

        }else{
            callback.onFailed("Hubo un error. Por favor, intente de nuevo.");
        }

    }

    @Override
    public void editNote(Note note, RepositoryListener<Note> listener) {
        // The edit changes only title, description and created; any other stored field keeps its
        // value.
        RealmResults<Note> results = realm.where(Note.class).equalTo("id", note.getId()).findAll();


        if(results != null && results.size() > 0){
            final Note storedNote = results.get(0);
            // A stored note may only be changed inside a write transaction.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    storedNote.setTitle(note.getTitle());
                    storedNote.setDescription(note.getDescription());
                    storedNote.setCreated(note.getCreated());
                }
            });

            // Reached after the synchronous transaction returns, and reports the caller's note
            // rather than the stored object.
            listener.onSuccess(note);
        }else{
            listener.onFailed(null);
        }
    }
}
