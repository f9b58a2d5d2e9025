/*
 * Loads the team as a list of people from a repository it creates itself and hands the list or the
 * error message to the data output.
 */
package com.zaldelio.azcontent.data.interactors.team;

import com.zaldelio.azcontent.data.entities.Person;
import com.zaldelio.azcontent.data.repositories.RepositoryListener;
import com.zaldelio.azcontent.data.repositories.retrofit.team.TeamRepositoryImpl;

import java.util.ArrayList;

public class TeamInteractor implements TeamProvider.Interactor {

    private TeamRepositoryImpl teamRepository;
    private TeamProvider.DataOutput output;

    public TeamInteractor(TeamProvider.DataOutput output) {
        teamRepository = new TeamRepositoryImpl();
        this.output = output;
    }


    @Override
    public void getTeam() {
        // Success and failure map one to one onto the output's onSuccess and onFailed, with no
        // filtering or transformation of the list.
        teamRepository.getTeam(new RepositoryListener<ArrayList<Person>>() {
            @Override
            public void onSuccess(ArrayList<Person> result) {
                output.onSuccess(result);
            }

            @Override
            public void onFailed(String error) {
                output.onFailed(error);
            }
        });
    }
}
