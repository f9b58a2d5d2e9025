package com.zaldelio.azcontent.data.sections.map;

import android.app.Activity;

/**
 * Single-method contract for opening a map detail from only a title and a location.
 */
public interface MapDetailContract {
    void mapDetailAlone(Activity activity, String title, String location);
}
