/*
 * Contract pair: Interactor starts the map fetch, and DataOutput receives the entity or an error
 * message.
 */
package com.zaldelio.azcontent.data.interactors.map;

import com.zaldelio.azcontent.data.entities.Map;

public interface MapProvider {

    interface Interactor {

        void getMap();

    }

    interface DataOutput{

        void onSuccess(Map map);

        void onFailed(String error);

    }

}
