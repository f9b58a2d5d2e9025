/*
 * Relays a catalog fetch from the Retrofit-backed repository to the output given at construction.
 * The list or the error text passes through unchanged.
 */
package com.zaldelio.azcontent.data.interactors.catalog;

import com.zaldelio.azcontent.data.entities.Catalog;
import com.zaldelio.azcontent.data.repositories.RepositoryListener;
import com.zaldelio.azcontent.data.repositories.retrofit.catalog.CatalogRepositoryImpl;

import java.util.ArrayList;

public class CatalogInteractor implements CatalogProvider.Interactor {

    /**
     * Created with the interactor, so each instance owns its own repository.
     */
    private CatalogRepositoryImpl repository = new CatalogRepositoryImpl();
    private CatalogProvider.DataOutput output;

    public CatalogInteractor(CatalogProvider.DataOutput output){
        this.output = output;
    }

    /**
     * Each call starts a new repository request. The output must be non-null by the time the
     * repository reports back, or forwarding the result throws.
     */
    public void getCatalog(){

        repository.getCatalog(new RepositoryListener<ArrayList<Catalog>>() {
            @Override
            public void onSuccess(ArrayList<Catalog> catalog) {
                output.onSuccess(catalog);
            }

            @Override
            public void onFailed(String result) {
                output.onFailed(result);
            }
        });

    }

}
