/*
 * Loads the pay-TV list through a PayTvInteractor, forwards its success or failure to the view,
 * and sends detail requests to the router. onDestroy can null the view, so both callbacks check it
 * first, and a result that arrives after destroy is dropped.
 */
package com.zaldelio.azcontent.data.sections.pay_tv;

import android.app.Activity;

import com.zaldelio.azcontent.data.entities.PayTv;
import com.zaldelio.azcontent.data.interactors.pay_tv.PayTvInteractor;
import com.zaldelio.azcontent.data.interactors.pay_tv.PayTvProvider;
import com.zaldelio.azcontent.data.routing.IBaseRouting;

import java.util.ArrayList;

public class PayTvPresenter implements PayTvContract.ActionListener, PayTvProvider.DataOutput {

    private PayTvContract.View view;

    private IBaseRouting router;

    private PayTvProvider.Interactor interactor;

    public PayTvPresenter(PayTvContract.View view, IBaseRouting router) {
        this.view = view;
        this.router = router;
        interactor = new PayTvInteractor(this);
    }

    @Override
    public void onSuccess(ArrayList<PayTv> payTvList) {
        if (view != null) {
            view.onSuccess(payTvList);
        }
    }

    @Override
    public void onFailed(String message) {
        if (view != null) {
            view.onFailed(message);
        }
    }

    @Override
    public void onDestroy() {
        // Dropping the view reference lets the activity be released while a load is still running,
        // and any later callback then does nothing.
        view = null;
    }

    @Override
    public void getPayTv() {
        interactor.getPayTv();
    }

    @Override
    public void payTvDetail(Activity activity, PayTv payTv) {
        router.payTvDescription(activity, payTv);
    }

}
