/*
 * Wires CatalogFragment's list, progress bar and error text to views found by id in the inflated
 * layout, and routes clicks on the error text to the fragment's onClick retry. unbind undoes this
 * once, clearing the fragment's view fields and the click listener, and a second call throws.
 */
package com.zaldelio.azcontent.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.ui.views.CustomTextView;

public class CatalogFragment_ViewBinding implements Unbinder {
  private CatalogFragment target;

  /**
   * Holds the error view so unbind can detach its click listener.
   */
  private View view2131296355;

  @UiThread
  public CatalogFragment_ViewBinding(final CatalogFragment target, View source) {
    this.target = target;

    View view;
    target.catalogRecyclerView = Utils.findRequiredViewAsType(source, R.id.catalogRecyclerView, "field 'catalogRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.error, "field 'error' and method 'onClick'");
    target.error = Utils.castView(view, R.id.error, "field 'error'", CustomTextView.class);
    view2131296355 = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap starts a
    // single retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogFragment target = this.target;
    // target is nulled right after this check, which is what makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catalogRecyclerView = null;
    target.progressBar = null;
    target.error = null;

    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
