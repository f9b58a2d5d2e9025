/*
 * Binds MapDetailAlone's image and date views to its fields and clears them again in unbind, which
 * may only run once; it sets no listeners.
 */
package com.zaldelio.azcontent.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jimcoven.view.JCropImageView;
import com.zaldelio.azcontent.R;
import com.zaldelio.azcontent.ui.views.CustomTextView;

public class MapDetailAlone_ViewBinding implements Unbinder {
  private MapDetailAlone target;

  @UiThread
  public MapDetailAlone_ViewBinding(MapDetailAlone target) {
    // Searches the window's decor view, so the content view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapDetailAlone_ViewBinding(MapDetailAlone target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type.
    target.map_image = Utils.findRequiredViewAsType(source, R.id.map_image, "field 'map_image'", JCropImageView.class);
    target.date_map = Utils.findRequiredViewAsType(source, R.id.date_map, "field 'date_map'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapDetailAlone target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map_image = null;
    target.date_map = null;
  }
}
