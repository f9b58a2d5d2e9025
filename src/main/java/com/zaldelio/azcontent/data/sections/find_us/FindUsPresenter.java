/*
 * Sits between a find-us view, a FindUs interactor and a router. getFindUs asks the interactor,
 * which replies through onSuccess or onFailed here, and each reply reaches the view only if one is
 * still attached. Map and team detail requests go straight to the router with the caller's
 * activity.
 */
package com.zaldelio.azcontent.data.sections.find_us;

import android.app.Activity;

import com.zaldelio.azcontent.data.entities.FindUs;
import com.zaldelio.azcontent.data.entities.Map2;
import com.zaldelio.azcontent.data.entities.Team2;
import com.zaldelio.azcontent.data.interactors.find_us.FindUsInteractor;
import com.zaldelio.azcontent.data.interactors.find_us.FindUsProvider;
import com.zaldelio.azcontent.data.routing.IBaseRouting;

public class FindUsPresenter implements FindUsContract.ActionListener, FindUsProvider.DataOutput {
    private FindUsContract.View view;
    private FindUsProvider.Interactor interactor;
    private IBaseRouting router;

    public FindUsPresenter(FindUsContract.View view, IBaseRouting router) {
        this.view = view;
        this.router = router;
        // The interactor is built with this presenter as its output, so its replies arrive in the
        // callbacks below.
        interactor = new FindUsInteractor(this);
    }

    @Override
    public void onSuccess(FindUs findUs) {
        if (view != null) {
            view.onSuccess(findUs);
        }
    }

    @Override
    public void onFailed(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void getFindUs() {
        interactor.getFindUs();
    }

    @Override
    public void mapDetail(Activity activity, Map2 map) {
        router.mapDetail(activity, map);
    }

    @Override
    public void teamDetail(Activity activity, Team2 team2) {
        router.teamDetail(activity, team2);
    }
}
