/*
 * Wires a HomeFragment to its inflated layout. The constructor looks up eight required image and
 * label views and stores them straight into the fragment's fields. It then attaches click handlers
 * to four container views, all of which forward to the fragment's single onClick(View). Those
 * containers are kept in this object's own fields so unbind can detach their listeners, and unbind
 * reverses every assignment once.
 */
package com.zaldelio.azcontent.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jimcoven.view.JCropImageView;
import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.ui.views.CustomTextView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private HomeFragment target;

  /**
   * Held only so unbind can remove the click listener; the fragment gets no field for this view.
   */
  private View newsView;

  private View catalogView;

  private View mapView;

  private View notesView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // A lookup that finds no view with this id, or one of another type, throws instead of
    // returning null, so every field assigned here is non-null once construction finishes.
    target.newsImageView = Utils.findRequiredViewAsType(source, R.id.newsImageView, "field 'newsImageView'", ImageView.class);
    target.newsLabel = Utils.findRequiredViewAsType(source, R.id.newsLabel, "field 'newsLabel'", CustomTextView.class);
    target.newContentImageView = Utils.findRequiredViewAsType(source, R.id.newContentImageView, "field 'newContentImageView'", JCropImageView.class);
    target.newContentLabel = Utils.findRequiredViewAsType(source, R.id.newContentLabel, "field 'newContentLabel'", CustomTextView.class);
    target.mapImageView = Utils.findRequiredViewAsType(source, R.id.mapImageView, "field 'mapImageView'", JCropImageView.class);
    target.mapLabel = Utils.findRequiredViewAsType(source, R.id.mapLabel, "field 'mapLabel'", CustomTextView.class);
    target.notesImageView = Utils.findRequiredViewAsType(source, R.id.notesImageView, "field 'notesImageView'", JCropImageView.class);
    target.notesLabel = Utils.findRequiredViewAsType(source, R.id.notesLabel, "field 'notesLabel'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.news, "method 'onClick'");
    newsView = view;
    // The debouncing listener drops further clicks until the main thread has run its queue once
    // more, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The four handlers are identical apart from their view, so the clicked view passed here
        // is the only way the fragment can tell news, catalog, map and notes apart.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.catalog, "method 'onClick'");
    catalogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.map, "method 'onClick'");
    mapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.notes, "method 'onClick'");
    notesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so that a repeated call fails at the check above.
    this.target = null;

    target.newsImageView = null;
    target.newsLabel = null;
    target.newContentImageView = null;
    target.newContentLabel = null;
    target.mapImageView = null;
    target.mapLabel = null;
    target.notesImageView = null;
    target.notesLabel = null;

    // Removing the listener drops the anonymous handler, which holds the fragment, so the view no
    // longer keeps the fragment reachable.
    newsView.setOnClickListener(null);
    newsView = null;
    catalogView.setOnClickListener(null);
    catalogView = null;
    mapView.setOnClickListener(null);
    mapView = null;
    notesView.setOnClickListener(null);
    notesView = null;
  }
}
