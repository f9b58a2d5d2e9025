/*
 * Loads a Map through a MapInteractor that reports back to this presenter, and passes the result
 * or the failure message on to the view while it is attached. It takes no router, so it does no
 * navigation.
 */
package com.zaldelio.azcontent.data.sections.map;

import com.zaldelio.azcontent.data.entities.Map;
import com.zaldelio.azcontent.data.interactors.map.MapInteractor;
import com.zaldelio.azcontent.data.interactors.map.MapProvider;

public class MapPresenter implements MapContract.ActionListener, MapProvider.DataOutput {
    private MapContract.View view;
    private MapProvider.Interactor mapInteractor;

    public MapPresenter(MapContract.View view) {
        this.view = view;
        mapInteractor = new MapInteractor(this);
    }

    @Override
    public void getMap() {
        mapInteractor.getMap();
    }

    @Override
    public void onDestroy() {
        // After this, onSuccess and onFailed drop their results without telling anyone.
        view = null;
    }

    @Override
    public void onSuccess(Map map) {
        if (view != null) {
            view.onSuccess(map);
        }
    }

    @Override
    public void onFailed(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }
    }
}
