/*
 * Pairs a find-us view, which gets either the loaded FindUs data or a failure message, with
 * actions that load it, open a Map2 or Team2 detail, and detach the view.
 */
package com.zaldelio.azcontent.data.sections.find_us;

import android.app.Activity;

import com.zaldelio.azcontent.data.entities.FindUs;
import com.zaldelio.azcontent.data.entities.Map2;
import com.zaldelio.azcontent.data.entities.Team2;

public interface FindUsContract {
    interface View {

        void onSuccess(FindUs findUs);

        void onFailed(String msg);
    }

    interface ActionListener {
        void getFindUs();

        void mapDetail(Activity activity, Map2 map);

        void teamDetail(Activity activity, Team2 team2);

        void onDestroy();
    }
}
