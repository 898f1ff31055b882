package com.dalvebex.common.di;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provides the application Context of a CommonComponent.
 */
public final class ContextModule {

    private ContextModule() {
    }

    public static Provider<Context> provideContext(final CommonComponent component) {
        return component::application;
    }
}
