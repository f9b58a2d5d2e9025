/*
 * Binds NewsFragment's seven view fields from its layout and routes taps on the headline layout
 * and on the error label to the fragment's onClick(View), which tells them apart by id. Both
 * clickable views are also kept here so unbind can detach their listeners. unbind clears
 * everything once and throws on a second call.
 */
package com.zaldelio.azcontent.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.ui.views.CustomTextView;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  private View highlightNewsView;

  private View errorView;

  @UiThread
  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    View view;
    target.newsRecyclerView = Utils.findRequiredViewAsType(source, R.id.newsRecyclerView, "field 'newsRecyclerView'", RecyclerView.class);
    target.effectView = Utils.findRequiredViewAsType(source, R.id.effectView, "field 'effectView'", ImageView.class);
    target.highlightTitle = Utils.findRequiredViewAsType(source, R.id.highlight_title, "field 'highlightTitle'", CustomTextView.class);
    // The headline container is both a field and a click source, so it is found as a View, cast to
    // RelativeLayout for the field, and the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.highlightNews, "field 'highlightNewsLayout' and method 'onClick'");
    target.highlightNewsLayout = Utils.castView(view, R.id.highlightNews, "field 'highlightNewsLayout'", RelativeLayout.class);
    highlightNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is forwarded so the shared handler can switch on its id.
        target.onClick(clickedView);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // Same pattern as the headline: a missing view, or one of another type, throws here during
    // binding rather than later in use.
    view = Utils.findRequiredView(source, R.id.error, "field 'error' and method 'onClick'");
    target.error = Utils.castView(view, R.id.error, "field 'error'", CustomTextView.class);
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails at the check above instead of touching
    // released fields.
    this.target = null;

    target.newsRecyclerView = null;
    target.effectView = null;
    target.highlightTitle = null;
    target.highlightNewsLayout = null;
    target.progressBar = null;
    target.layout = null;
    target.error = null;

    // Removing the listeners lets the views drop their handlers, each of which holds the fragment.
    highlightNewsView.setOnClickListener(null);
    highlightNewsView = null;
    errorView.setOnClickListener(null);
    errorView = null;
  }
}
