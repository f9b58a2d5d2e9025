/*
 * Finds PayTvFragment's six tile layouts and six image views by id, stores them in its fields, and
 * sets them all to null on unbind. Each lookup fails at once, with a message naming the field, if
 * the id is missing or the view has another type. A layout change therefore shows up at bind time
 * rather than later as a null view. No click handlers are bound here; setInfo attaches them in
 * code.
 */
package com.zaldelio.azcontent.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jimcoven.view.JCropImageView;
import com.zaldelio.azcontent.R;

public class PayTvFragment_ViewBinding implements Unbinder {
  private PayTvFragment target;

  @UiThread
  public PayTvFragment_ViewBinding(PayTvFragment target, View source) {
    this.target = target;

    // Lookups go in pairs for each tile: the layout first, then its image view.
    target.pay_tv_1 = Utils.findRequiredViewAsType(source, R.id.pay_tv_1, "field 'pay_tv_1'", RelativeLayout.class);
    target.pay_tv_1_ImageView = Utils.findRequiredViewAsType(source, R.id.pay_tv_1_ImageView, "field 'pay_tv_1_ImageView'", JCropImageView.class);
    target.pay_tv_2 = Utils.findRequiredViewAsType(source, R.id.pay_tv_2, "field 'pay_tv_2'", RelativeLayout.class);
    target.pay_tv_2_ImageView = Utils.findRequiredViewAsType(source, R.id.pay_tv_2_ImageView, "field 'pay_tv_2_ImageView'", JCropImageView.class);
    target.pay_tv_3 = Utils.findRequiredViewAsType(source, R.id.pay_tv_3, "field 'pay_tv_3'", RelativeLayout.class);
    target.pay_tv_3_ImageView = Utils.findRequiredViewAsType(source, R.id.pay_tv_3_ImageView, "field 'pay_tv_3_ImageView'", JCropImageView.class);
    target.pay_tv_4 = Utils.findRequiredViewAsType(source, R.id.pay_tv_4, "field 'pay_tv_4'", RelativeLayout.class);
    target.pay_tv_4_ImageView = Utils.findRequiredViewAsType(source, R.id.pay_tv_4_ImageView, "field 'pay_tv_4_ImageView'", JCropImageView.class);
    target.pay_tv_5 = Utils.findRequiredViewAsType(source, R.id.pay_tv_5, "field 'pay_tv_5'", RelativeLayout.class);
    target.pay_tv_5_ImageView = Utils.findRequiredViewAsType(source, R.id.pay_tv_5_ImageView, "field 'pay_tv_5_ImageView'", JCropImageView.class);
    target.pay_tv_6 = Utils.findRequiredViewAsType(source, R.id.pay_tv_6, "field 'pay_tv_6'", RelativeLayout.class);
    target.pay_tv_6_ImageView = Utils.findRequiredViewAsType(source, R.id.pay_tv_6_ImageView, "field 'pay_tv_6_ImageView'", JCropImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayTvFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above rejects any later call.
    this.target = null;

    // Clearing the view fields lets the views be freed while the fragment object lives on.
    target.pay_tv_1 = null;
    target.pay_tv_1_ImageView = null;
    target.pay_tv_2 = null;
    target.pay_tv_2_ImageView = null;
    target.pay_tv_3 = null;
    target.pay_tv_3_ImageView = null;
    target.pay_tv_4 = null;
    target.pay_tv_4_ImageView = null;
    target.pay_tv_5 = null;
    target.pay_tv_5_ImageView = null;
    target.pay_tv_6 = null;
    target.pay_tv_6_ImageView = null;
  }
}
