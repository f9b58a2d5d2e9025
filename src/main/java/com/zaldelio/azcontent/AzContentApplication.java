package com.zaldelio.azcontent;

import android.app.Application;

import io.realm.Realm;

/**
 * Sets up Realm once for the whole app, before any screen asks for the default instance.
 */
public class AzContentApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, so Realm is ready for every screen that
        // needs it.
        Realm.init(this);
    }
}
