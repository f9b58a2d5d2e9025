/*
 * Pairs a map view, which receives a Map or a failure message, with actions to load the map and
 * detach the view.
 */
package com.zaldelio.azcontent.data.sections.map;

import com.zaldelio.azcontent.data.entities.Map;

public interface MapContract {

    interface View {
        void onSuccess(Map map);

        void onFailed(String msg);
    }

    interface ActionListener {
        void getMap();

        void onDestroy();
    }
}
