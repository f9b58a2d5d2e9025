/*
 * Pairs a catalog view, which gets either the loaded catalog list or a failure message, with
 * actions that load the list, open a product and detach the view.
 */
package com.zaldelio.azcontent.data.sections.catalog;

import android.app.Activity;

import com.zaldelio.azcontent.data.entities.Catalog;
import com.zaldelio.azcontent.data.entities.Product;

import java.util.ArrayList;

public interface CatalogContract {

    interface View {
        void onSuccess(ArrayList<Catalog> catalogs);

        void onFailed(String msg);
    }

    interface ActionListener {
        void getCatalog();

        void onDestroy();

        void productDetail(Activity activity, Product product);
    }
}
