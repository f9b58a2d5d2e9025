/*
 * Wires a TeamFragment's views from its inflated layout and attaches a debounced click handler to
 * the error view that calls the fragment's onClick; unbind() undoes this. The constructor and
 * unbind() share the target and errorView fields, and unbind() may run only once after
 * construction.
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

public class TeamFragment_ViewBinding implements Unbinder {
  private TeamFragment target;

  /**
   * Kept apart from target.error so unbind() can still remove the click listener after the
   * fragment's field has been nulled.
   */
  private View errorView;

  @UiThread
  public TeamFragment_ViewBinding(final TeamFragment target, View source) {
    this.target = target;

    View view;
    target.teamRecyclerView = Utils.findRequiredViewAsType(source, R.id.teamRecyclerView, "field 'teamRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.error, "field 'error' and method 'onClick'");
    target.error = Utils.castView(view, R.id.error, "field 'error'", CustomTextView.class);
    errorView = view;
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
    TeamFragment target = this.target;
    // A second unbind() fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamRecyclerView = null;
    target.progressBar = null;
    target.error = null;

    errorView.setOnClickListener(null);
    errorView = null;
  }
}
