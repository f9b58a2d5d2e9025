/*
 * Assigns a TeamViewHolder's picture, name, position and email views from its item view, and
 * clears them in unbind(). The layout id position maps to the field charge. A lookup fails when an
 * id is missing or the view's type differs, so the item layout must contain all four views.
 * unbind() throws if called twice, because it clears target before the fields.
 */
package com.zaldelio.azcontent.ui.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelio.azcontent.R;

public class TeamViewHolder_ViewBinding implements Unbinder {
  private TeamViewHolder target;

  @UiThread
  public TeamViewHolder_ViewBinding(TeamViewHolder target, View source) {
    this.target = target;

    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.charge = Utils.findRequiredViewAsType(source, R.id.position, "field 'charge'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picture = null;
    target.name = null;
    target.charge = null;
    target.email = null;
  }
}
