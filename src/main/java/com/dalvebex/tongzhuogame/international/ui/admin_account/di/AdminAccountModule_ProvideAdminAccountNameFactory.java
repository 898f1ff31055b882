/*
 * Supplies the admin account name from AdminAccountModule and throws NullPointerException when the
 * module holds null; get() and the static helper return the same value.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdminAccountModule_ProvideAdminAccountNameFactory implements Factory<String> {
    private final AdminAccountModule module;

    public AdminAccountModule_ProvideAdminAccountNameFactory(AdminAccountModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        // Reads the module field on every call; the value is cached only by the DoubleCheck
        // wrapper in the component.
        return provideAdminAccountName(module);
    }

    public static String provideAdminAccountName(AdminAccountModule module) {
        return Preconditions.checkNotNull(module.provideAdminAccountName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AdminAccountModule_ProvideAdminAccountNameFactory create(AdminAccountModule module) {
        return new AdminAccountModule_ProvideAdminAccountNameFactory(module);
    }
}
