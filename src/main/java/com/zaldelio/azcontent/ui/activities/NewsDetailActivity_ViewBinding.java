/*
 * Binds NewsDetailActivity's five views. The error view serves as both a field and the retry
 * click: it is found once, cast, stored, and given a debounced listener that calls onClick. unbind
 * nulls every field and detaches that listener. A second unbind throws. Every lookup throws when
 * the layout lacks its id.
 */
package com.zaldelio.azcontent.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.ui.views.CustomTextView;

/**
 * Binds NewsDetailActivity's views; the error text is also the retry click.
 */
public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  private View errorView;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Uses the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustomTextView.class);
    target.article = Utils.findRequiredViewAsType(source, R.id.article, "field 'article'", CustomTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // A single lookup serves both the field and the click; castView then throws if the view is not
    // a CustomTextView.
    view = Utils.findRequiredView(source, R.id.error, "field 'error' and method 'onClick'");
    target.error = Utils.castView(view, R.id.error, "field 'error'", CustomTextView.class);
    errorView = view;
    // Debounced, so a fast double tap on the error text starts only one retry.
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
    NewsDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picture = null;
    target.title = null;
    target.article = null;
    target.progressBar = null;
    target.error = null;

    // errorView is kept apart from target.error because that field is nulled just above and could
    // not be used to detach the listener.
    errorView.setOnClickListener(null);
    errorView = null;
  }
}
