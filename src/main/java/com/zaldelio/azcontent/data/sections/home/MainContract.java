/*
 * Main screen contract: an empty view and actions to add a note or detach.
 */
package com.zaldelio.azcontent.data.sections.home;

import android.app.Activity;

public interface MainContract {
    interface View {

    }

    interface ActionListener {
        void addNote(Activity activity);

        void destroy();
    }
}
