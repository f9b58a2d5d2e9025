/*
 * Pairs a home view, which receives the list of sections or a failure message, with actions to
 * load the sections and detach the view.
 */
package com.zaldelio.azcontent.data.sections.home;

import com.zaldelio.azcontent.data.entities.Section;

import java.util.ArrayList;

public interface HomeContract {

    interface View {
        void onSuccess(ArrayList<Section> sections);

        void onFailure(String msg);
    }

    interface ActionListener {
        void getSections();

        void onDestroy();
    }

}
