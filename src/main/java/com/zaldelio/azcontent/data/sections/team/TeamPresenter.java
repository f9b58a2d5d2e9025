/*
 * Loads the team list through a TeamInteractor and forwards the result or the failure message to
 * the view. onDestroy clears the view, so a result arriving afterwards is discarded instead of
 * reaching a destroyed screen.
 */
package com.zaldelio.azcontent.data.sections.team;

import com.zaldelio.azcontent.data.entities.Person;
import com.zaldelio.azcontent.data.interactors.team.TeamInteractor;
import com.zaldelio.azcontent.data.interactors.team.TeamProvider;
import com.zaldelio.azcontent.data.routing.IBaseRouting;

import java.util.ArrayList;

public class TeamPresenter implements TeamContract.ActionListener, TeamProvider.DataOutput {

    private TeamContract.View view;

    private IBaseRouting router;

    private TeamProvider.Interactor teamInteractor;

    public TeamPresenter(TeamContract.View view, IBaseRouting router) {
        this.view = view;
        this.router = router;
        teamInteractor = new TeamInteractor(this);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void getTeam() {
        teamInteractor.getTeam();
    }

    @Override
    public void onSuccess(ArrayList<Person> team) {
        // This null check pairs with onDestroy; without it a late callback would throw a
        // NullPointerException.
        if (view != null) {
            view.onSuccess(team);
        }
    }

    @Override
    public void onFailed(String message) {
        if (view != null) {
            view.onFailed(message);
        }
    }

}
