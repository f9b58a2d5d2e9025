/*
 * Binds AddNoteActivity's annotated fields to their views by id and clears them again on unbind.
 * The one-argument constructor searches the activity's decor view, and findRequiredViewAsType
 * throws when a view is missing or has the wrong type, naming the field in its message.
 */
package com.zaldelio.azcontent.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.ui.views.CustomTextView;

public class AddNoteActivity_ViewBinding implements Unbinder {
  private AddNoteActivity target;

  @UiThread
  public AddNoteActivity_ViewBinding(AddNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNoteActivity_ViewBinding(AddNoteActivity target, View source) {
    this.target = target;

    target.titleInput = Utils.findRequiredViewAsType(source, R.id.titleInput, "field 'titleInput'", EditText.class);
    target.textInput = Utils.findRequiredViewAsType(source, R.id.textInput, "field 'textInput'", EditText.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNoteActivity target = this.target;
    // A second unbind throws because target is nulled after the first. Clearing the fields lets
    // the views be released while the activity object lives on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleInput = null;
    target.textInput = null;
    target.timeLayout = null;
    target.toolbar = null;
    target.date = null;
  }
}
