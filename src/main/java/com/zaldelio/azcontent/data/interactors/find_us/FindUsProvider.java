/*
 * Contract pair: Interactor starts the find-us fetch, and DataOutput gets the FindUs object or an
 * error message.
 */
package com.zaldelio.azcontent.data.interactors.find_us;

import com.zaldelio.azcontent.data.entities.FindUs;

public interface FindUsProvider {

    interface Interactor {

        void getFindUs();

    }

    interface DataOutput{

        void onSuccess(FindUs findUs);

        void onFailed(String error);

    }

}
