/*
 * Lets the user create or edit a text note, which may be tied to a product, and saves it when the
 * user leaves the screen. onCreate reads the product and note-id extras and asks the presenter for
 * the matching note, or for the last note when neither extra is given. getNoteSuccess fills the
 * fields for an edit, and getLastNoteSuccess keeps the last note so a new note can be numbered.
 * onBackPressed then either updates the loaded note in a Realm transaction or builds a new note
 * and saves it through the presenter, finishing once the save succeeds.
 */
package com.zaldelio.azcontent.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.data.entities.Note;
import com.zaldelio.azcontent.data.entities.Product;
import com.zaldelio.azcontent.data.routing.AzContentRouting;
import com.zaldelio.azcontent.data.sections.note.add.AddNoteContract;
import com.zaldelio.azcontent.data.sections.note.add.AddNotePresenter;
import com.zaldelio.azcontent.ui.views.CustomTextView;
import com.zaldelio.azcontent.util.DateUtil;
import com.zaldelio.azcontent.util.KeyboardHelper;

import io.realm.Realm;

import java.util.Calendar;

public class AddNoteActivity extends AppCompatActivity implements AddNoteContract.View {

    public static final String EXTRA = "note_extra";
    public static final String ID_EXTRA = "id";

    @BindView(R.id.titleInput)
    EditText titleInput;
    @BindView(R.id.textInput)
    EditText textInput;
    @BindView(R.id.timeLayout)
    RelativeLayout timeLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private Realm realm;

    /**
     * Set by getLastNoteSuccess; its id plus one becomes a new note's id, and when it is null the
     * new note gets id 1.
     */
    Note lastNote;

    AddNoteContract.ActionListener mAddNotePresenter;

    /**
     * Captured once in onCreate and used as both the created and updated time, so the stored time
     * is when the screen opened, not when it was left.
     */
    private long now;
    private long id = 0;

    private Product product;

    @BindView(R.id.date)
    CustomTextView date;

    /**
     * Non-null only when an existing note was loaded, and then back-press updates that note
     * instead of creating a new one.
     */
    Note note;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_note);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA)) {
            product = intent.getExtras().getParcelable(EXTRA);
        }
        if (intent.hasExtra(ID_EXTRA)) {
            id = intent.getExtras().getLong(ID_EXTRA);
        }
        if (product != null) {
            titleInput.setText(product.getName());
            titleInput.setEnabled(false);
        }

        now = Calendar.getInstance().getTimeInMillis();
        date.setText(getString(R.string.noteDate, DateUtil.getNoteFormat(now)));

        KeyboardHelper.addKeyboardShowListener(getWindow().getDecorView().getRootView(),
                new KeyboardHelper.OnKeyboardShowListener() {
                    @Override
                    public void onKeyboardShow(boolean isShowing) {
                        if (isShowing) {
                            timeLayout.setVisibility(View.GONE);
                        } else {
                            timeLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });

        realm = Realm.getDefaultInstance();
        mAddNotePresenter = new AddNotePresenter(realm, this, new AzContentRouting());

        // With no extras, the last note is loaded for numbering; with a product, that product's
        // note is looked up by product id; with an id, that note is loaded. When both an id and a
        // product are passed, no lookup runs.
        if (id == 0 && product == null) {
            mAddNotePresenter.getLastNote();
        } else if (id == 0 && product != null) {
            mAddNotePresenter.getNote(product.getId());
        } else if (id != 0 && product == null) {
            mAddNotePresenter.getNote(id);
        }

    }

    @Override
    protected void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

        // An empty or whitespace-only title leaves without saving anything, even when the body has
        // text.
        if (titleInput.getText().toString().trim().isEmpty()) {
            super.onBackPressed();
        } else if (note != null) {
            // Realm-managed objects can only be changed inside a transaction, so the loaded note
            // is edited here and the changes are committed when execute returns.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    note.setTitle(titleInput.getText().toString().trim());
                    note.setDescription(textInput.getText().toString().trim());
                    note.setUpdated(now);
                    finish();
                }
            });

        } else {
            Note note = new Note();

            if (lastNote != null) {
                // For example, if the last note has id 7, the new note gets id 8.
                note.setId(lastNote.getId() + 1);
            } else {
                note.setId(1L);
            }

            note.setTitle(titleInput.getText().toString().trim());
            note.setDescription(textInput.getText().toString().trim());
            note.setCreated(now);
            note.setUpdated(now);

            if (product != null) {
                note.setIdProduct(product.getId());
            }

            // The activity stays open until noteSavedSuccess receives a non-null note.
            mAddNotePresenter.saveNote(note);
        }

    }

    @Override
    public void getLastNoteSuccess(Note note) {
        lastNote = note;
    }

    @Override
    public void noteSavedSuccess(Note note) {
        if (note != null) {
            finish();
        }
    }

    @Override
    public void getNoteSuccess(Note note) {
        if (note != null) {
            this.note = note;
            // A note linked to a product keeps its title locked, just as when a product extra is
            // passed.
            if (note.getIdProduct() != null) {
                titleInput.setEnabled(false);
            }
            titleInput.setText(note.getTitle());
            textInput.setText(note.getDescription());
        } else {
            // No note exists for this product or id yet, so the last note is loaded for numbering,
            // and back-press will then create a new note.
            mAddNotePresenter.getLastNote();
        }

    }

    @Override
    public void editNoteSuccess(Note note) {
        if (note != null) {
            finish();
        }
    }

    @Override
    public void onError(String message) {

    }
}
