/*
 * View receives the loaded team members or a failure message; ActionListener loads the team and
 * detaches the view on destroy.
 */
package com.zaldelio.azcontent.data.sections.team;

import com.zaldelio.azcontent.data.entities.Person;

import java.util.ArrayList;

public interface TeamContract {
    interface View {

        void onSuccess(ArrayList<Person> team);

        void onFailed(String message);
    }

    interface ActionListener {

        void onDestroy();

        void getTeam();

    }
}
