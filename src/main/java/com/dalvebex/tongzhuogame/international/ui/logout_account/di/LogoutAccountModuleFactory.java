/*
 * Supplies a new LogoutAccountModule on each call; the private constructor keeps the class itself
 * from being instantiated.
 */
package com.dalvebex.tongzhuogame.international.ui.logout_account.di;

/**
 * Creates {@link LogoutAccountModule} instances.
 */
public final class LogoutAccountModuleFactory {

    private LogoutAccountModuleFactory() {
    }

    public static LogoutAccountModule createModule() {
        return new LogoutAccountModule();
    }
}
