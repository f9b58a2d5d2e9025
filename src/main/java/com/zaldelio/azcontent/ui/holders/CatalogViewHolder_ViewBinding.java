/*
 * Looks up a CatalogViewHolder's title and nested product list in its item view and assigns them
 * to the holder's fields; unbind() clears them. findRequiredViewAsType fails if a view is missing
 * or has the wrong type. unbind() throws when called a second time, because it nulls target first.
 */
package com.zaldelio.azcontent.ui.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelio.azcontent.R;

public class CatalogViewHolder_ViewBinding implements Unbinder {
  private CatalogViewHolder target;

  @UiThread
  public CatalogViewHolder_ViewBinding(CatalogViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.catalogTitle, "field 'title'", TextView.class);
    target.productRecyclerView = Utils.findRequiredViewAsType(source, R.id.productRecyclerView, "field 'productRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.productRecyclerView = null;
  }
}
