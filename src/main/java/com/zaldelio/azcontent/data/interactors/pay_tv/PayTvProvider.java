/*
 * Contract pairing a pay TV list request with the output that receives the list or an error
 * message.
 */
package com.zaldelio.azcontent.data.interactors.pay_tv;

import com.zaldelio.azcontent.data.entities.PayTv;

import java.util.ArrayList;

public interface PayTvProvider {

    interface DataOutput {
        void onSuccess(ArrayList<PayTv> data);

        void onFailed(String error);
    }

    interface Interactor {
        void getPayTv();
    }
}
