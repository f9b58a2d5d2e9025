/*
 * Contract pairing a request for the team with the output that receives its people or an error
 * message.
 */
package com.zaldelio.azcontent.data.interactors.team;

import com.zaldelio.azcontent.data.entities.Person;

import java.util.ArrayList;

public interface TeamProvider {

    interface DataOutput {
        void onSuccess(ArrayList<Person> persons);

        void onFailed(String error);
    }

    interface Interactor {
        void getTeam();
    }

}
