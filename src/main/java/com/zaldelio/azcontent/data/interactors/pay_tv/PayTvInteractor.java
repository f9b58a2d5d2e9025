/*
 * Loads the pay TV list from a repository it creates itself and passes the list or the error
 * message to the data output given at construction.
 */
package com.zaldelio.azcontent.data.interactors.pay_tv;

import com.zaldelio.azcontent.data.entities.PayTv;
import com.zaldelio.azcontent.data.repositories.RepositoryListener;
import com.zaldelio.azcontent.data.repositories.retrofit.pay_tv.PayTvRepositoryImpl;

import java.util.ArrayList;

public class PayTvInteractor implements PayTvProvider.Interactor {

    private PayTvRepositoryImpl repository;
    private PayTvProvider.DataOutput output;

    public PayTvInteractor(PayTvProvider.DataOutput output) {
        repository = new PayTvRepositoryImpl();
        this.output = output;
    }

    @Override
    public void getPayTv() {
        // Each call starts a fresh repository request; nothing is cached, so repeated calls reach
        // the repository again.
        repository.getPayTv(new RepositoryListener<ArrayList<PayTv>>() {
            @Override
            public void onSuccess(ArrayList<PayTv> result) {
                output.onSuccess(result);
            }

            @Override
            public void onFailed(String error) {
                output.onFailed(error);
            }
        });
    }
}
