/*
 * Stores the TextView with id terms, found under the given source view, in TermsFragment's terms
 * field, and unbind() later nulls it.
 */
package com.zaldelio.azcontent.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelio.azcontent.R;

/**
 * Binds the terms text view of TermsFragment.
 */
public class TermsFragment_ViewBinding implements Unbinder {
  private TermsFragment target;

  @UiThread
  public TermsFragment_ViewBinding(TermsFragment target, View source) {
    this.target = target;

    target.terms = Utils.findRequiredViewAsType(source, R.id.terms, "field 'terms'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsFragment target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.terms = null;
  }
}
