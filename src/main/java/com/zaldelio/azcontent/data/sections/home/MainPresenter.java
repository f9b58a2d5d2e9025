/*
 * Forwards the main screen's add-note request to the router with the calling activity; no data is
 * loaded here.
 */
package com.zaldelio.azcontent.data.sections.home;

import android.app.Activity;

import com.zaldelio.azcontent.data.routing.IBaseRouting;

/**
 * Keeps the main view and router; destroy only clears the view.
 */
public class MainPresenter implements MainContract.ActionListener {
    private MainContract.View view;
    private IBaseRouting router;

    public MainPresenter(MainContract.View view, IBaseRouting router) {
        this.view = view;
        this.router = router;
    }

    @Override
    public void destroy() {
        this.view = null;
    }

    @Override
    public void addNote(Activity activity) {
        // The router receives the activity as given and handles the navigation.
        router.addNote(activity);
    }
}
