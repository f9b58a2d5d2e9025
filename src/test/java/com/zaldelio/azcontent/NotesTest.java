/*
 * Robolectric tests of notes: saving and editing through AddNoteActivity, listing in MainActivity
 * newest first, and deleting with a two-second undo window. Notes live in the default Realm, which
 * emptyStore clears before each test. store writes fixture notes directly, and storedTitles reads
 * them back ordered by id, so store checks do not depend on listing order. The main looper is
 * idled after each action so that work posted by the screens runs before the checks; idleFor
 * advances the clock past the delete delay.
 */
package com.zaldelio.azcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldelio.azcontent.data.entities.Note;
import com.zaldelio.azcontent.server.ContentServer;
import com.zaldelio.azcontent.ui.activities.AddNoteActivity;
import com.zaldelio.azcontent.ui.activities.CatalogDetailActivity;
import com.zaldelio.azcontent.ui.activities.MainActivity;
import com.zaldelio.azcontent.ui.adapters.NoteAdapter;

import io.realm.Realm;
import io.realm.Sort;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * Opened in emptyStore and used both to write fixtures and to check what the screens saved.
     */
    private Realm realm;

    @Before
    public void emptyStore() {
        Wait.freshGlide();
        ContentServer.start();
        realm = Realm.getDefaultInstance();
        // Removes notes left by earlier tests, so ids and counts start from an empty store.
        realm.executeTransaction(r -> r.where(Note.class).findAll().deleteAllFromRealm());
    }

    private void store(long id, String title, long updated) {
        realm.executeTransaction(r -> {
            Note note = r.createObject(Note.class);
            note.setId(id);
            note.setTitle(title);
            note.setDescription("about " + title);
            // created and updated get the same value, so the newest-first order of the list
            // follows the number given here.
            note.setCreated(updated);
            note.setUpdated(updated);
        });
    }

    private List<String> storedTitles() {
        List<String> titles = new ArrayList<>();
        // Sorting by id fixes the order: fixtures stored as 7 then 2 read back as "2 Two", "7
        // Seven".
        for (Note note : realm.where(Note.class).findAll().sort("id", Sort.ASCENDING)) {
            titles.add(note.getId() + " " + note.getTitle());
        }
        return titles;
    }

    private static void idle() {
        // Runs only the main-looper tasks that are due now; delayed tasks wait until the clock is
        // advanced with idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Depth-first search for a TextView whose text equals the string; returns the first match or
     * null. A missing label gives null, so the caller's performClick throws.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private MainActivity openNotes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainScreenTest.click(main, R.id.nav_notes);
        idle();
        return main;
    }

    /**
     * Reads only laid-out children, so it lists the rows on screen, not the adapter's full count.
     */
    private static List<String> listed(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void noteOnAProductIsSavedOnLeavingAndEditedOnReopening() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainScreenTest.click(main, R.id.nav_catalog);
        RecyclerView catalogs = (RecyclerView) main.findViewById(R.id.catalogRecyclerView);
        Wait.until(() -> catalogs.getChildCount() > 0);
        ((RecyclerView) catalogs.getChildAt(0).findViewById(R.id.productRecyclerView)).getChildAt(0).performClick();
        CatalogDetailActivity product = NewsAndCatalogTest.follow(main, CatalogDetailActivity.class);
        MainScreenTest.click(product, R.id.addNote);
        Intent addNote = shadowOf(product).getNextStartedActivity();

        // The same intent is reused below to reopen the note for this product.
        AddNoteActivity first = Robolectric.buildActivity(AddNoteActivity.class, addNote).setup().get();
        idle();
        EditText title = (EditText) first.findViewById(R.id.titleInput);
        assertEquals("Harbour Lights", title.getText().toString());
        // The title comes from the product and cannot be edited.
        assertFalse(title.isEnabled());
        assertTrue(NewsAndCatalogTest.text(first, R.id.date).startsWith("Date: "));
        type(first, R.id.textInput, "Ask for the second season");
        // Leaving with back saves the note and finishes the screen; in the empty store the first
        // note gets id 1.
        first.onBackPressed();
        idle();
        assertTrue(first.isFinishing());
        Note saved = realm.where(Note.class).equalTo("idProduct", "p1").findFirst();
        assertEquals(Long.valueOf(1), saved.getId());
        assertEquals("Harbour Lights", saved.getTitle());
        assertEquals("Ask for the second season", saved.getDescription());
        // A new note has equal created and updated times.
        assertEquals(saved.getCreated(), saved.getUpdated());

        AddNoteActivity again = Robolectric.buildActivity(AddNoteActivity.class, addNote).setup().get();
        idle();
        assertEquals("Ask for the second season", NewsAndCatalogTest.text(again, R.id.textInput));
        type(again, R.id.textInput, "Asked; waiting for the price");
        again.onBackPressed();
        idle();
        assertTrue(again.isFinishing());
        // Reopening edits the existing note instead of adding a second one.
        assertEquals(1, realm.where(Note.class).findAll().size());
        assertEquals("Asked; waiting for the price", realm.where(Note.class).equalTo("idProduct", "p1").findFirst().getDescription());
    }

    @Test
    public void notesAreListedNewestFirstAndOpenForEditing() {
        // Ids and times run in different orders, so the list order can only come from the times:
        // 3000, 2000, 1000 gives Newest, Middle, Old.
        store(1, "Old", 1000);
        store(2, "Newest", 3000);
        store(3, "Middle", 2000);
        MainActivity main = openNotes();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.notesRecyclerView);
        assertEquals(List.of("Newest", "Middle", "Old"), listed(list));

        // Row 1 is Middle, id 3, and the tap sends that id under ID_EXTRA.
        list.getChildAt(1).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(3L, open.getLongExtra(AddNoteActivity.ID_EXTRA, 0));
        AddNoteActivity edit = Robolectric.buildActivity(AddNoteActivity.class, open).setup().get();
        idle();
        assertEquals("Middle", NewsAndCatalogTest.text(edit, R.id.titleInput));
        type(edit, R.id.titleInput, "Middle, renamed");
        // There is no idle before reading the store, so the rename is expected to be written by
        // the time onBackPressed returns; the ids stay the same.
        edit.onBackPressed();
        assertEquals(List.of("1 Old", "2 Newest", "3 Middle, renamed"), storedTitles());
    }

    @Test
    public void blankNoteTakesTheNextIdAndAnEmptyTitleDiscards() {
        // Stored out of id order, so the next id must come from the largest id, 7, not from the
        // count or the last insert: the new note gets 8.
        store(7, "Seven", 2000);
        store(2, "Two", 1000);
        MainActivity main = openNotes();
        MainScreenTest.click(main, R.id.addNote);
        Intent blank = shadowOf(main).getNextStartedActivity();
        // The add button starts the note screen with no extras, which means a blank note.
        assertNull(blank.getExtras());

        AddNoteActivity empty = Robolectric.buildActivity(AddNoteActivity.class, blank).setup().get();
        idle();
        // A title of only spaces counts as empty, so the note is discarded even though it has
        // text, and the store keeps its two notes.
        type(empty, R.id.titleInput, "   ");
        type(empty, R.id.textInput, "no title");
        empty.onBackPressed();
        idle();
        assertTrue(empty.isFinishing());
        assertEquals(2, realm.where(Note.class).findAll().size());

        // The same blank intent opens a fresh screen for the note that is kept.
        AddNoteActivity added = Robolectric.buildActivity(AddNoteActivity.class, blank).setup().get();
        idle();
        type(added, R.id.titleInput, "Call the buyer");
        added.onBackPressed();
        idle();
        assertTrue(added.isFinishing());
        assertEquals(List.of("2 Two", "7 Seven", "8 Call the buyer"), storedTitles());
    }

    @Test
    public void deleteWithNoNoteSelectedKeepsEveryNote() {
        store(1, "A", 2000);
        store(2, "B", 1000);
        MainActivity main = openNotes();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.notesRecyclerView);
        // A long press selects row 0 and the tap on it deselects it, so Delete runs with nothing
        // picked.
        list.getChildAt(0).performLongClick();
        list.getChildAt(0).performClick();
        idle();
        findText(main.getWindow().getDecorView(), "Delete").performClick();
        // Three seconds is past the two-second window, so any pending delete would have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of("1 A", "2 B"), storedTitles());
        assertEquals(List.of("A", "B"), listed(list));
    }

    @Test
    public void deletedNotesLeaveAfterTwoSecondsUnlessUndone() {
        // Times fall as the ids rise, so rows 0 to 3 show A, B, C, D.
        store(1, "A", 4000);
        store(2, "B", 3000);
        store(3, "C", 2000);
        store(4, "D", 1000);
        MainActivity main = openNotes();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.notesRecyclerView);

        // Long press starts the delete mode; taps then pick more notes.
        list.getChildAt(0).performLongClick();
        // Rows 0 and 2, A and C, are picked.
        list.getChildAt(2).performClick();
        idle();
        findText(main.getWindow().getDecorView(), "Delete").performClick();
        idle();
        // Deleted rows leave the list at once, while the store keeps them until the delay ends.
        assertEquals(List.of("B", "D"), listed(list));
        // Undoing within the window puts both rows back, and after three seconds the store still
        // has all four notes.
        findText(main.getWindow().getDecorView(), "Deshacer").performClick();
        idle();
        assertEquals(List.of("A", "B", "C", "D"), listed(list));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(4, realm.where(Note.class).findAll().size());

        // Rows 1 and 3 are B and D; with no undo, only A and C remain in both the store and the
        // list after the delay.
        list.getChildAt(1).performLongClick();
        list.getChildAt(3).performClick();
        idle();
        findText(main.getWindow().getDecorView(), "Delete").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of("1 A", "3 C"), storedTitles());
        assertEquals(List.of("A", "C"), listed(list));
    }

    /** Long press on the first row, then Delete; the two seconds to undo have not passed. */
    private static void deleteFirstRow(MainActivity main, RecyclerView list) {
        list.getChildAt(0).performLongClick();
        idle();
        findText(main.getWindow().getDecorView(), "Delete").performClick();
        idle();
    }

    @Test
    public void secondDeleteWithinTwoSecondsStillDeletesTheFirst() {
        store(1, "A", 3000);
        store(2, "B", 2000);
        store(3, "C", 1000);
        MainActivity main = openNotes();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.notesRecyclerView);

        // The first delete is still pending when the second starts, and row 0 is then B because A
        // has already left the list. After the delay both are gone, so the second delete did not
        // cancel the first.
        deleteFirstRow(main, list);
        deleteFirstRow(main, list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(List.of("3 C"), storedTitles());
        assertEquals(List.of("C"), listed(list));
    }

    @Test
    public void clearingTheNotesAdapterEmptiesTheList() {
        store(1, "A", 2000);
        store(2, "B", 1000);
        MainActivity main = openNotes();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.notesRecyclerView);
        // After a delete the adapter holds the screen's own list, which can be cleared.
        deleteFirstRow(main, list);
        ((NoteAdapter) list.getAdapter()).clear();
        // Idling lets the RecyclerView lay out after the adapter change, so the child count
        // reflects the clear.
        idle();
        assertEquals(0, list.getChildCount());
    }
}
