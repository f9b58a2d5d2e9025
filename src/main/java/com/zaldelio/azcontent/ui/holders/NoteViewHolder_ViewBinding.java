/*
 * Assigns a NoteViewHolder's card, layout, title and description views from its item view, and
 * clears them again in unbind(). Each lookup fails if the id is absent or the view has another
 * type. After unbind(), the holder's setActivated leaves the colors alone because cardView is
 * null, and a second unbind() throws because target is nulled before the fields.
 */
package com.zaldelio.azcontent.ui.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelio.azcontent.R;

public class NoteViewHolder_ViewBinding implements Unbinder {
  private NoteViewHolder target;

  @UiThread
  public NoteViewHolder_ViewBinding(NoteViewHolder target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.layout = null;
    target.title = null;
    target.description = null;
  }
}
