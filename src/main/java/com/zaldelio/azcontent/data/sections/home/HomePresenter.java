/*
 * Loads home sections through a SectionInteractor that reports back to this presenter, then passes
 * the list or the failure message on to the view. onDestroy clears the view, and both callbacks
 * check it first, so a reply that comes in after that is dropped.
 */
package com.zaldelio.azcontent.data.sections.home;

import com.zaldelio.azcontent.data.entities.Section;
import com.zaldelio.azcontent.data.interactors.section.SectionInteractor;
import com.zaldelio.azcontent.data.interactors.section.SectionProvider;
import com.zaldelio.azcontent.data.routing.IBaseRouting;

import java.util.ArrayList;

public class HomePresenter implements HomeContract.ActionListener, SectionProvider.DataOutput {
    private HomeContract.View view;
    private SectionProvider.Interactor interactor;
    private IBaseRouting routing;

    public HomePresenter(HomeContract.View view, IBaseRouting routing) {
        this.view = view;
        this.routing = routing;
        // Handing over this lets the interactor call onSuccess and onFailure here.
        interactor = new SectionInteractor(this);
    }

    @Override
    public void getSections() {
        interactor.getSections();
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void onSuccess(ArrayList<Section> sections) {
        if (view != null) {
            view.onSuccess(sections);
        }
    }

    @Override
    public void onFailure(String message) {
        if (view != null) {
            view.onFailure(message);
        }
    }

}
