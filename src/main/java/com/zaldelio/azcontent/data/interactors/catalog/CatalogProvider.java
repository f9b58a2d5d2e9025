/*
 * Contract pair: Interactor starts the catalog fetch, and DataOutput receives the catalog list or
 * an error message.
 */
package com.zaldelio.azcontent.data.interactors.catalog;

import com.zaldelio.azcontent.data.entities.Catalog;

import java.util.ArrayList;

public interface CatalogProvider {

    interface Interactor {

        void getCatalog();

    }

    interface DataOutput{

        void onSuccess(ArrayList<Catalog> catalog);

        void onFailed(String error);

    }

}
