package com.dalvebex.common.di;

import android.app.Application;

/**
 * The application-wide inputs of the app graph. Context and Resources are derived from the
 * Application by ContextModule and ResourcesModule.
 */
public interface CommonComponent {

    Application application();
}
