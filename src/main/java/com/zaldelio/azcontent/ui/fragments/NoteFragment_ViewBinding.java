/*
 * Connects NoteFragment's annotated fields and click handler to views in an inflated layout, and
 * undoes that on unbind. The constructor finds the recycler view, the layout and the add button by
 * id, failing if one is missing or has the wrong type. Button clicks go to NoteFragment.onClick.
 * unbind may run only once; a second call throws.
 */
package com.zaldelio.azcontent.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelio.azcontent.R;

public class NoteFragment_ViewBinding implements Unbinder {
  private NoteFragment target;

  private View addNoteView;

  @UiThread
  public NoteFragment_ViewBinding(final NoteFragment target, View source) {
    this.target = target;

    View view;
    target.notesRecyclerView = Utils.findRequiredViewAsType(source, R.id.notesRecyclerView, "field 'notesRecyclerView'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.addNote, "method 'onClick'");
    addNoteView = view;
    // The debouncing listener ignores a quick repeat click, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above rejects any later call.
    this.target = null;

    target.notesRecyclerView = null;
    target.layout = null;

    // Removing the listener drops the button's reference to the anonymous class and, through it,
    // to the fragment.
    addNoteView.setOnClickListener(null);
    addNoteView = null;
  }
}
