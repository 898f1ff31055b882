/*
 * Gives a Provider whose get reads Resources from the component's Application anew on every call
 * rather than once.
 */
package com.dalvebex.common.di;

import android.content.res.Resources;

import javax.inject.Provider;

/**
 * Provides the application Resources of a CommonComponent.
 */
public final class ResourcesModule {

    private ResourcesModule() {
    }

    public static Provider<Resources> provideResources(final CommonComponent component) {
        return () -> component.application().getResources();
    }
}
