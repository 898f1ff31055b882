package com.dalvebex.common.di;

import android.app.Activity;

import dagger.Module;

/**
 * Module of a screen component, built around its activity.
 */
@Module
public class AppModule {

    private final Activity activity;

    public AppModule(Activity activity) {
        this.activity = activity;
    }
}
