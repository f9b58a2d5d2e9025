/*
 * Implements the map detail contract by passing the activity, date text and image straight to the
 * router's mapDetailAlone, with no checks and no state.
 */
package com.zaldelio.azcontent.data.sections.map;

import android.app.Activity;

import com.zaldelio.azcontent.data.routing.IBaseRouting;

public class MapDetailPresenter implements MapDetailContract {

    private IBaseRouting router;

    public MapDetailPresenter(IBaseRouting router) {
        this.router = router;
    }

    @Override
    public void mapDetailAlone(Activity activity, String date, String image) {
        router.mapDetailAlone(activity, date, image);
    }
}
