/*
 * Shows the stored notes in a staggered grid and lets the user open, add or delete them. onCreate
 * opens a Realm instance and hands it to NotesPresenter. Each onResume empties the local list and
 * asks the presenter again, and the answer comes back through getNotesSuccess, which refills the
 * list and the adapter. A long press starts an action mode whose delete removes the selected notes
 * from the list at once. The presenter is asked to delete them two seconds later, so the
 * snackbar's undo can cancel that call and put the notes back at their old indices.
 */
package com.zaldelio.azcontent.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bignerdranch.android.multiselector.ModalMultiSelectorCallback;
import com.bignerdranch.android.multiselector.MultiSelector;
import com.bignerdranch.android.multiselector.SelectableHolder;
import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.data.entities.Note;
import com.zaldelio.azcontent.data.routing.AzContentRouting;
import com.zaldelio.azcontent.data.sections.note.NotesContract;
import com.zaldelio.azcontent.data.sections.note.NotesPresenter;
import com.zaldelio.azcontent.ui.adapters.NoteAdapter;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class NoteFragment extends Fragment implements NotesContract.View, NoteAdapter.Listener {

    /**
     * Created in onCreate. Loading, adding, opening and deleting notes all go through this
     * presenter.
     */
    private NotesContract.ActionListener mNotesPresenter;
    private NoteAdapter adapter;
    /**
     * Local copy of the notes the adapter shows. Delete and undo edit this list, then push the
     * whole list to the adapter with setAll.
     */
    private ArrayList<Note> notes = new ArrayList<>();
    /**
     * Notes removed by the latest delete, kept parallel to positions: entry k of this list came
     * from index k recorded in positions.
     */
    private ArrayList<Note> multipleNotes = new ArrayList<>();

    /**
     * Indices the notes in multipleNotes had before removal. Replaced with a new list on each
     * delete.
     */
    ArrayList<Integer> positions = new ArrayList<>();

    @BindView(R.id.notesRecyclerView)
    RecyclerView notesRecyclerView;
    @BindView(R.id.layout)
    RelativeLayout layout;

    private Realm realm;

    /**
     * Selection state keyed by adapter position. It is shared by the adapter, which receives it in
     * its constructor, and by the delete action mode.
     */
    private MultiSelector mMultiSelector = new MultiSelector();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is kept across activity re-creation, so onCreate does not run again and the
        // realm, the presenter and the lists carry over.
        setRetainInstance(true);
        realm = Realm.getDefaultInstance();
        mNotesPresenter = new NotesPresenter(realm, this, new AzContentRouting());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_note, container, false);
        // Must come before setUpRecyclerView, which reads the bound notesRecyclerView.
        ButterKnife.bind(this, view);
        setUpRecyclerView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing before the request means the list afterwards holds only what the next
        // getNotesSuccess delivers.
        notes.clear();
        mNotesPresenter.getNotes();
    }

    @Override
    public void onDestroy() {
        mNotesPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        mNotesPresenter.onStop();
        super.onStop();
    }

    private void setUpRecyclerView() {
        notesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The column count is read from an integer resource, so it can differ per configuration.
        notesRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(
                getContext().getResources().getInteger(R.integer.notesColumns),
                StaggeredGridLayoutManager.VERTICAL)
        );
        // The adapter gets the same MultiSelector as the action mode, so its holders reflect the
        // current selection.
        adapter = new NoteAdapter(getContext(), mMultiSelector);
        adapter.setOnItemClickListener(this);
        notesRecyclerView.setAdapter(adapter);
    }

    //Listener
    @OnClick(R.id.addNote)
    public void onClick() {
        mNotesPresenter.addNote(getActivity());
    }

    /**
     * Contextual action mode for deleting notes. The parent callback ties the mode to
     * mMultiSelector.
     */
    private ModalMultiSelectorCallback mDeleteMode = new ModalMultiSelectorCallback(mMultiSelector) {

        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            super.onCreateActionMode(actionMode, menu);
            // Adds the delete item to the mode's menu. Returning true lets the mode start.
            getActivity().getMenuInflater().inflate(R.menu.menu_delete_note, menu);
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            if (menuItem.getItemId() == R.id.action_delete) {
                // New lists for each delete, so a second delete within the two seconds leaves the
                // first one's notes and positions as they were.
                multipleNotes = new ArrayList<>();
                positions = new ArrayList<>();
                final ArrayList<Note> deleted = multipleNotes;
                final ArrayList<Integer> deletedPositions = positions;
                // Walks from the end, so removing an entry does not shift the indices of entries
                // that are still to be checked.
                for (int i = notes.size(); i >= 0; i--) {
                    // Takes an adapter position and an item id; id 0 is passed here.
                    if (mMultiSelector.isSelected(i, 0L)) {
                        multipleNotes.add(notes.get(i));
                        // Indices are recorded in descending order, e.g. selected 1 and 3 give
                        // positions [3, 1].
                        positions.add(i);
                        notes.remove(i);
                    }
                }
                // The adapter shows the shortened list right away, before anything is removed from
                // storage.
                adapter.setAll(notes);

                final Handler handler = new Handler();
                final Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        mNotesPresenter.deleteNotes(deleted);
                    }
                };
                // The presenter call waits 2000 ms, the same length as the snackbar below, so
                // storage is touched only if undo is not pressed in that window.
                handler.postDelayed(runnable, 2000);

                Snackbar.make(layout, "Se eliminaron las notas", Snackbar.LENGTH_LONG).setDuration(2000).setAction("Deshacer", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancelling the pending runnable keeps the presenter from being asked to
                        // delete these notes.
                        handler.removeCallbacks(runnable);
                        // Reinserts in reverse of the recorded order, i.e. lowest index first.
                        // With positions [3, 1], index 1 goes back before index 3, so each lands
                        // where it was.
                        for (int i = deleted.size() - 1; i >= 0; i--) {
                            notes.add(deletedPositions.get(i), deleted.get(i));
                        }
                        // The adapter is refreshed from the restored list.
                        adapter.setAll(notes);
                    }
                }).show();

                // Closing the mode runs onDestroyActionMode, which clears the selection.
                actionMode.finish();
                return true;
            }
            // Any other menu item is left unhandled.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            super.onDestroyActionMode(actionMode);
            // Runs however the mode closes, by finish or by back, so the next long press starts
            // with nothing selected.
            mMultiSelector.clearSelections();
        }
    };

    //Adapter Listener
    @Override
    public void onClickItem(Note item, View itemView, int position) {
        // Opening a note goes through the presenter, which gets the activity to navigate from.
        mNotesPresenter.noteDetail(getActivity(), item);
    }

    @Override
    public void onLongClickItem(SelectableHolder holder) {
        ((AppCompatActivity) getActivity()).startSupportActionMode(mDeleteMode);
        mMultiSelector.setSelected(holder, true);
    }

    //Realm
    @Override
    public void getNotesSuccess(RealmResults<Note> notes) {
        // Copies the results one by one into the plain list that delete and undo edit.
        this.notes.clear();
        for(Note note : notes){
            this.notes.add(note);
        }
        // The adapter gets the RealmResults parameter, which shadows the field, not this.notes.
        adapter.setAll(notes);
    }

    @Override
    public void deleteNotesSuccess(String message) {

    }

    @Override
    public void onError(String message) {

    }



}
