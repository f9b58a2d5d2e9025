/*
 * Connects a catalog view to a catalog interactor and a router. getCatalog asks the interactor,
 * which reports back through this presenter's onSuccess or onFailed, and those pass the result on
 * to the view. Product taps go straight to the router. onDestroy nulls the view, so results that
 * come in later are dropped.
 */
package com.zaldelio.azcontent.data.sections.catalog;

import android.app.Activity;

import com.zaldelio.azcontent.data.entities.Catalog;
import com.zaldelio.azcontent.data.entities.Product;
import com.zaldelio.azcontent.data.interactors.catalog.CatalogInteractor;
import com.zaldelio.azcontent.data.interactors.catalog.CatalogProvider;
import com.zaldelio.azcontent.data.routing.IBaseRouting;

import java.util.ArrayList;

public class CatalogPresenter implements CatalogContract.ActionListener, CatalogProvider.DataOutput {
    private CatalogContract.View view;
    private CatalogProvider.Interactor interactor;
    private IBaseRouting router;

    public CatalogPresenter(CatalogContract.View view, IBaseRouting router) {
        this.view = view;
        this.router = router;
        // Passing this makes the presenter the interactor's output, so the interactor's results
        // come back to onSuccess and onFailed below.
        interactor = new CatalogInteractor(this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void getCatalog() {
        interactor.getCatalog();
    }

    @Override
    public void productDetail(Activity activity, Product product) {
        router.catalogDetail(activity, product);
    }

    @Override
    public void onSuccess(ArrayList<Catalog> catalogs) {
        if (view != null) {
            view.onSuccess(catalogs);
        }
    }

    @Override
    public void onFailed(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }
    }
}
