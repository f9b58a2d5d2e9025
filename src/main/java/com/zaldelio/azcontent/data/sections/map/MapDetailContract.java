package com.zaldelio.azcontent.data.sections.map;

import android.app.Activity;

/**
 * Single-method contract for opening a map detail from only its date text and image.
 */
public interface MapDetailContract {
    void mapDetailAlone(Activity activity, String date, String image);
}
