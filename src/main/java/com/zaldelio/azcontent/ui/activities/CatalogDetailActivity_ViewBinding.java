/*
 * Looks up CatalogDetailActivity's three views by id, writes them into its fields, and gives the
 * add-note view a debounced listener that calls onClick. unbind undoes both steps. Every lookup
 * throws when the layout lacks the id, naming the field or method in the message. The one-argument
 * constructor searches the window's decor view, so the content view must already be set.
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
 * Binds CatalogDetailActivity's views and its add-note click.
 */
public class CatalogDetailActivity_ViewBinding implements Unbinder {
  private CatalogDetailActivity target;

  private View addNoteView;

  @UiThread
  public CatalogDetailActivity_ViewBinding(CatalogDetailActivity target) {
    // Searches the whole window, which is why ButterKnife.bind runs after setContentView in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CatalogDetailActivity_ViewBinding(final CatalogDetailActivity target, View source) {
    this.target = target;

    View view;
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustomTextView.class);
    target.seasons = Utils.findRequiredViewAsType(source, R.id.seasons, "field 'seasons'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.addNote, "method 'onClick'");
    addNoteView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first is processed,
    // so a double tap does not open the note twice.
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
    CatalogDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picture = null;
    target.title = null;
    target.seasons = null;

    // Removes the listener so the add-note view no longer holds a reference to the activity.
    addNoteView.setOnClickListener(null);
    addNoteView = null;
  }
}
