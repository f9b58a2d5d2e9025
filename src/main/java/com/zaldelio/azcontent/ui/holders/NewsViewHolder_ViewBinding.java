/*
 * At construction, fills a NewsViewHolder's title TextView and newsImgView ImageView from a row
 * view, and keeps the holder until unbind() releases it.
 */
package com.zaldelio.azcontent.ui.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldelio.azcontent.R;

/**
 * Binds the title and picture views of a news row; unbind() nulls them and may run only once.
 */
public class NewsViewHolder_ViewBinding implements Unbinder {
  private NewsViewHolder target;

  @UiThread
  public NewsViewHolder_ViewBinding(NewsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source, so a row layout without
    // either view fails here instead of leaving a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.newsImgView = Utils.findRequiredViewAsType(source, R.id.newsImgView, "field 'newsImgView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.newsImgView = null;
  }
}
