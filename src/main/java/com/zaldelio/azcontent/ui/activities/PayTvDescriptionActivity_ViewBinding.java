/*
 * Binds PayTvDescriptionActivity's picture and five text views, then shares one debounced listener
 * across the trailer, dataSheet and gridShows views. Because that listener passes on the tapped
 * view, onClick can switch on its id. Each button is kept in its own field so unbind can detach
 * it; a second unbind throws.
 */
package com.zaldelio.azcontent.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.ui.views.CustomTextView;

/**
 * Binds PayTvDescriptionActivity's views and routes its three buttons to onClick(View).
 */
public class PayTvDescriptionActivity_ViewBinding implements Unbinder {
  private PayTvDescriptionActivity target;

  private View trailerView;
  private View dataSheetView;
  private View gridShowsView;

  @UiThread
  public PayTvDescriptionActivity_ViewBinding(PayTvDescriptionActivity target) {
    // Looks in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayTvDescriptionActivity_ViewBinding(final PayTvDescriptionActivity target, View source) {
    this.target = target;

    View view;
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", CustomTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", CustomTextView.class);
    // target.target is the activity's text view field named target, not this binding's own target
    // field.
    target.target = Utils.findRequiredViewAsType(source, R.id.target, "field 'target'", CustomTextView.class);
    target.coverage = Utils.findRequiredViewAsType(source, R.id.coverage, "field 'coverage'", CustomTextView.class);
    target.shows = Utils.findRequiredViewAsType(source, R.id.shows, "field 'shows'", CustomTextView.class);
    // One listener instance serves all three buttons and passes p0, the tapped view, on to
    // onClick(View).
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // Each lookup throws when the layout lacks the id, naming onClick in the message.
    view = Utils.findRequiredView(source, R.id.trailer, "method 'onClick'");
    trailerView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.dataSheet, "method 'onClick'");
    dataSheetView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.gridShows, "method 'onClick'");
    gridShowsView = view;
    view.setOnClickListener(listener);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTvDescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so calling unbind again throws above instead of repeating the cleanup.
    this.target = null;

    target.picture = null;
    target.name = null;
    target.description = null;
    target.target = null;
    target.coverage = null;
    target.shows = null;

    // Detaching each button's listener drops its reference to the activity.
    trailerView.setOnClickListener(null);
    trailerView = null;
    dataSheetView.setOnClickListener(null);
    dataSheetView = null;
    gridShowsView.setOnClickListener(null);
    gridShowsView = null;
  }
}
