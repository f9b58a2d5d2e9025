/*
 * Stores the WebView found by id into PrivacyPoliciesFragment's field and sets it to null on
 * unbind. The lookup fails, naming the field, if the view is missing or is not a WebView, and a
 * second unbind throws.
 */
package com.zaldelio.azcontent.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelio.azcontent.R;

public class PrivacyPoliciesFragment_ViewBinding implements Unbinder {
  private PrivacyPoliciesFragment target;

  @UiThread
  public PrivacyPoliciesFragment_ViewBinding(PrivacyPoliciesFragment target, View source) {
    this.target = target;

    // The fragment reads this field right after binding, so it has to be set before the
    // constructor returns.
    target.privacy_policies_webview = Utils.findRequiredViewAsType(source, R.id.privacy_policies_webview, "field 'privacy_policies_webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPoliciesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.privacy_policies_webview = null;
  }
}
