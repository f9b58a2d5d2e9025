package com.zaldelio.azcontent.data.sections.home;

import android.app.Activity;

import com.zaldelio.azcontent.data.routing.IBaseRouting;

/**
 * Keeps the main view and router, and here destroy only clears the view.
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

    /**
     * Has no body, so calling it does nothing.
     */
    @Override
    public void addNote(Activity activity) {
    }
}
