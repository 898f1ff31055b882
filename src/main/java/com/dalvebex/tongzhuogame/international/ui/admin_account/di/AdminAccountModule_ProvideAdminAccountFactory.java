/*
 * Supplies AdminAccountView on each get() by taking a presenter from the presenter provider and
 * passing it through AdminAccountModule.provideAdminAccount. A null result is rejected before it
 * reaches the caller. create() only pairs the module with the provider, and the static helper lets
 * callers run the same binding with a presenter they already hold.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account.di;

import com.dalvebex.tongzhuogame.international.ui.admin_account.AdminAccountPresenter;
import com.dalvebex.tongzhuogame.international.ui.admin_account.mvp.AdminAccountView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminAccountModule_ProvideAdminAccountFactory
        implements Factory<AdminAccountView> {
    private final AdminAccountModule module;
    private final Provider<AdminAccountPresenter> presenterProvider;

    public AdminAccountModule_ProvideAdminAccountFactory(AdminAccountModule module, Provider<AdminAccountPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AdminAccountView get() {
        // This factory does not cache anything; DaggerAdminAccountComponent wraps it in
        // DoubleCheck, so the presenter is fetched only once per component.
        return provideAdminAccount(module, presenterProvider.get());
    }

    public static AdminAccountView provideAdminAccount(AdminAccountModule module, AdminAccountPresenter adminAccountPresenter) {
        // If the module method returns null, checkNotNull throws NullPointerException with this
        // message, so callers never receive a null view.
        return Preconditions.checkNotNull(module.provideAdminAccount(adminAccountPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AdminAccountModule_ProvideAdminAccountFactory create(AdminAccountModule module, Provider<AdminAccountPresenter> presenterProvider) {
        return new AdminAccountModule_ProvideAdminAccountFactory(module, presenterProvider);
    }
}
