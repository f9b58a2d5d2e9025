/*
 * Connects MapDetailActivity's six clickable layouts and six crop image views to its fields. Each
 * layout is found, cast to RelativeLayout, stored on the activity, kept in a field of its own and
 * given a debounced listener. That listener forwards to the activity's onClick with the tapped
 * view. The image views are only found and cast. unbind can run once: it nulls the activity's
 * fields, removes the listeners and drops the stored views.
 */
package com.zaldelio.azcontent.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jimcoven.view.JCropImageView;
import com.zaldelio.azcontent.R;

public class MapDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that state to reject a second call.
   */
  private MapDetailActivity target;

  /**
   * Views carrying a listener are held here so unbind can detach each listener after the
   * activity's own fields are cleared.
   */
  private View mipcomView;
  private View mipcom2View;
  private View napteEuropeView;
  private View napteEurope2View;
  private View laView;
  private View la2View;

  @UiThread
  public MapDetailActivity_ViewBinding(MapDetailActivity target) {
    // The decor view is only a usable root after setContentView, which is why the activity binds
    // right after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapDetailActivity_ViewBinding(final MapDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException naming this field and method; castView throws the
    // same kind of error if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.mipcom, "field 'mipcom' and method 'onClick'");
    target.mipcom = Utils.castView(view, R.id.mipcom, "field 'mipcom'", RelativeLayout.class);
    mipcomView = view;
    // The debouncing listener ignores taps that arrive before the current click is handled. The
    // rest reach onClick, whose switch picks the map entry from the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mipcom_2, "field 'mipcom2' and method 'onClick'");
    target.mipcom2 = Utils.castView(view, R.id.mipcom_2, "field 'mipcom2'", RelativeLayout.class);
    mipcom2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.napte_europe, "field 'napte_europe' and method 'onClick'");
    target.napte_europe = Utils.castView(view, R.id.napte_europe, "field 'napte_europe'", RelativeLayout.class);
    napteEuropeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.napte_europe_2, "field 'napte_europe2' and method 'onClick'");
    target.napte_europe2 = Utils.castView(view, R.id.napte_europe_2, "field 'napte_europe2'", RelativeLayout.class);
    napteEurope2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.la, "field 'la' and method 'onClick'");
    target.la = Utils.castView(view, R.id.la, "field 'la'", RelativeLayout.class);
    laView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.la2, "field 'la2' and method 'onClick'");
    target.la2 = Utils.castView(view, R.id.la2, "field 'la2'", RelativeLayout.class);
    la2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Image views have no listener, so they are found and cast in a single step and need no
    // separate field for unbind.
    target.mipcomImageView = Utils.findRequiredViewAsType(source, R.id.mipcomImageView, "field 'mipcomImageView'", JCropImageView.class);
    target.mipcomImageView2 = Utils.findRequiredViewAsType(source, R.id.mipcom2ImageView, "field 'mipcomImageView2'", JCropImageView.class);
    target.napteEuropeImageView = Utils.findRequiredViewAsType(source, R.id.napteEuropeImageView, "field 'napteEuropeImageView'", JCropImageView.class);
    target.napteEurope2ImageView = Utils.findRequiredViewAsType(source, R.id.napteEurope2ImageView, "field 'napteEurope2ImageView'", JCropImageView.class);
    target.laImageView = Utils.findRequiredViewAsType(source, R.id.laImageView, "field 'laImageView'", JCropImageView.class);
    target.la2ImageView = Utils.findRequiredViewAsType(source, R.id.la2ImageView, "field 'la2ImageView'", JCropImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapDetailActivity target = this.target;
    // The local copy plus the null check make unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mipcom = null;
    target.mipcom2 = null;
    target.napte_europe = null;
    target.napte_europe2 = null;
    target.la = null;
    target.la2 = null;
    target.mipcomImageView = null;
    target.mipcomImageView2 = null;
    target.napteEuropeImageView = null;
    target.napteEurope2ImageView = null;
    target.laImageView = null;
    target.la2ImageView = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // captured target.
    mipcomView.setOnClickListener(null);
    mipcomView = null;
    mipcom2View.setOnClickListener(null);
    mipcom2View = null;
    napteEuropeView.setOnClickListener(null);
    napteEuropeView = null;
    napteEurope2View.setOnClickListener(null);
    napteEurope2View = null;
    laView.setOnClickListener(null);
    laView = null;
    la2View.setOnClickListener(null);
    la2View = null;
  }
}
