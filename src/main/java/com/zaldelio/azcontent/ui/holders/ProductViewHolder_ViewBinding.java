/*
 * Finds a ProductViewHolder's picture, title and seasons views in its item view and stores them in
 * the holder's fields; unbind() sets them back to null. The seasons id is bound to the field named
 * season. Each required lookup fails when the view is missing or has a different type, and a
 * second unbind() throws because target is cleared first.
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

public class ProductViewHolder_ViewBinding implements Unbinder {
  private ProductViewHolder target;

  @UiThread
  public ProductViewHolder_ViewBinding(ProductViewHolder target, View source) {
    this.target = target;

    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.season = Utils.findRequiredViewAsType(source, R.id.seasons, "field 'season'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picture = null;
    target.title = null;
    target.season = null;
  }
}
