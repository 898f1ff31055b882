/*
 * Holds an admin account name given at construction and supplies it under the qualifier
 * tz_admin_account, and binds the AdminAccountView interface to AdminAccountPresenter.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.tongzhuogame.international.ui.admin_account.AdminAccountPresenter;
import com.dalvebex.tongzhuogame.international.ui.admin_account.mvp.AdminAccountView;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class AdminAccountModule {

    private String adminAccountName;

    /**
     * A null name is accepted here but fails later, when the name factory checks the value it
     * returns.
     */
    public AdminAccountModule(String adminAccountName) {
        this.adminAccountName = adminAccountName;
    }

    @PerActivity
    @Provides
    @Named("tz_admin_account")
    String provideAdminAccountName() {
        return adminAccountName;
    }

    @PerActivity
    @Provides
    AdminAccountView provideAdminAccount(AdminAccountPresenter adminAccountPresenter) {
        return adminAccountPresenter;
    }
}
