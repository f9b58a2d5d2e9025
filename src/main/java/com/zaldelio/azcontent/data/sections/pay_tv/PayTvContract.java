/*
 * View receives the pay-TV list or a failure message; ActionListener loads the list, opens one
 * item's detail screen and detaches the view on destroy.
 */
package com.zaldelio.azcontent.data.sections.pay_tv;

import android.app.Activity;

import com.zaldelio.azcontent.data.entities.PayTv;

import java.util.ArrayList;

public interface PayTvContract {
    interface View {

        void onSuccess(ArrayList<PayTv> payTvList);

        void onFailed(String message);
    }

    interface ActionListener {

        void getPayTv();

        void payTvDetail(Activity activity, PayTv payTv);

        void onDestroy();

    }
}
