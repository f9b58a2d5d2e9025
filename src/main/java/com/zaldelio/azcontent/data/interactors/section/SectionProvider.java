/*
 * Contract pairing a request for all sections with the output that receives them or an error
 * message.
 */
package com.zaldelio.azcontent.data.interactors.section;

import com.zaldelio.azcontent.data.entities.Section;

import java.util.ArrayList;

public interface SectionProvider {

    interface DataOutput {
        void onSuccess(ArrayList<Section> result);

        void onFailure(String error);
    }

    interface Interactor {
        void getSections();
    }

}
