/*
 * Fills DataSheetActivity's webView field from the layout and clears it on unbind; a second unbind
 * throws IllegalStateException.
 */
package com.zaldelio.azcontent.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelio.azcontent.R;

/**
 * Binds the web view of DataSheetActivity.
 */
public class DataSheetActivity_ViewBinding implements Unbinder {
  private DataSheetActivity target;

  @UiThread
  public DataSheetActivity_ViewBinding(DataSheetActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataSheetActivity_ViewBinding(DataSheetActivity target, View source) {
    this.target = target;

    // Throws when the layout has no R.id.webView, naming the field in the message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataSheetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
