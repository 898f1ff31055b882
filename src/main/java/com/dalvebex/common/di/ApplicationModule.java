/*
 * Hands out the CommonComponent's Application as a javax.inject Provider whose get calls
 * application() each time.
 */
package com.dalvebex.common.di;

import android.app.Application;

import javax.inject.Provider;

/**
 * Provides the Application of a CommonComponent.
 */
public final class ApplicationModule {

    private ApplicationModule() {
    }

    public static Provider<Application> provideApplication(final CommonComponent component) {
        return component::application;
    }
}
