/*
 * Passes the repository's Map entity or its error text straight to the output supplied at
 * construction. Map here is the project's entity type, not java.util.Map.
 */
package com.zaldelio.azcontent.data.interactors.map;

import com.zaldelio.azcontent.data.entities.Map;
import com.zaldelio.azcontent.data.repositories.RepositoryListener;
import com.zaldelio.azcontent.data.repositories.retrofit.maps.MapRepositoryImpl;

public class MapInteractor implements MapProvider.Interactor{

    private MapRepositoryImpl mapRepository = new MapRepositoryImpl();
    private MapProvider.DataOutput output;

    public MapInteractor(MapProvider.DataOutput output){
        this.output = output;
    }

    /**
     * Each call issues a new repository request. The output must be non-null when the callback
     * runs, or forwarding throws.
     */
    public void getMap(){

        mapRepository.getMap(new RepositoryListener<Map>() {
            @Override
            public void onSuccess(Map map) {
                output.onSuccess(map);
            }

            @Override
            public void onFailed(String result) {
                output.onFailed(result);
            }
        });

    }

}
