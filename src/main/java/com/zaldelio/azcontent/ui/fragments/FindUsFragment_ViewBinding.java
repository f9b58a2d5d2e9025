/*
 * Connects FindUsFragment's fields to views of its inflated layout and hooks clicks on the error
 * text to the fragment's onClick, which retries the fetch. The constructor does every lookup at
 * once and unbind reverses them, so the fragment's view fields are usable only between the two
 * calls. After unbind they are null, and a second unbind throws IllegalStateException.
 */
package com.zaldelio.azcontent.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.ui.views.CustomTextView;

/**
 * Binds every tile view of the find-us screen and its error text, the retry click target, by id;
 * a missing id fails during binding.
 */
public class FindUsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null value is how a repeated unbind is detected.
   */
  private FindUsFragment target;

  /**
   * Kept so unbind can remove the click listener attached here.
   */
  private View errorView;

  @UiThread
  public FindUsFragment_ViewBinding(final FindUsFragment target, View source) {
    this.target = target;

    // Each lookup also checks the view's class, so a view of another type fails here rather than
    // at first use.
    target.contentMarketImageView = Utils.findRequiredViewAsType(source, R.id.contentMarketImageView, "field 'contentMarketImageView'", ImageView.class);
    target.contentMarketLabel = Utils.findRequiredViewAsType(source, R.id.contentMarketLabel, "field 'contentMarketLabel'", CustomTextView.class);
    target.content_market = Utils.findRequiredViewAsType(source, R.id.content_market, "field 'content_market'", RelativeLayout.class);
    target.payTvMarketsImageView = Utils.findRequiredViewAsType(source, R.id.payTvMarketsImageView, "field 'payTvMarketsImageView'", ImageView.class);
    target.payTvMarketsLabel = Utils.findRequiredViewAsType(source, R.id.payTvMarketsLabel, "field 'payTvMarketsLabel'", CustomTextView.class);
    target.pay_tv_markets = Utils.findRequiredViewAsType(source, R.id.pay_tv_markets, "field 'pay_tv_markets'", RelativeLayout.class);
    target.contentSalesTeamImageView = Utils.findRequiredViewAsType(source, R.id.contentSalesTeamImageView, "field 'contentSalesTeamImageView'", ImageView.class);
    target.contentSalesTeamLabel = Utils.findRequiredViewAsType(source, R.id.contentSalesTeamLabel, "field 'contentSalesTeamLabel'", CustomTextView.class);
    target.content_sales_team = Utils.findRequiredViewAsType(source, R.id.content_sales_team, "field 'content_sales_team'", RelativeLayout.class);
    target.payTvSalesTeamImageView = Utils.findRequiredViewAsType(source, R.id.payTvSalesTeamImageView, "field 'payTvSalesTeamImageView'", ImageView.class);
    target.payTvSalesTeamLabel = Utils.findRequiredViewAsType(source, R.id.payTvSalesTeamLabel, "field 'payTvSalesTeamLabel'", CustomTextView.class);
    target.pay_tv_sales_team = Utils.findRequiredViewAsType(source, R.id.pay_tv_sales_team, "field 'pay_tv_sales_team'", RelativeLayout.class);
    // The error view is looked up once and serves both as the field and as the click source for
    // onClick.
    View view = Utils.findRequiredView(source, R.id.error, "field 'error' and method 'onClick'");
    target.error = Utils.castView(view, R.id.error, "field 'error'", CustomTextView.class);
    errorView = view;
    // Debounced, so taps in quick succession start a single retry.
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
    FindUsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above instead of nulling
    // again.
    this.target = null;

    target.contentMarketImageView = null;
    target.contentMarketLabel = null;
    target.content_market = null;
    target.payTvMarketsImageView = null;
    target.payTvMarketsLabel = null;
    target.pay_tv_markets = null;
    target.contentSalesTeamImageView = null;
    target.contentSalesTeamLabel = null;
    target.content_sales_team = null;
    target.payTvSalesTeamImageView = null;
    target.payTvSalesTeamLabel = null;
    target.pay_tv_sales_team = null;
    target.error = null;

    // Removes the listener so the old view no longer calls into the fragment.
    errorView.setOnClickListener(null);
    errorView = null;
  }
}
