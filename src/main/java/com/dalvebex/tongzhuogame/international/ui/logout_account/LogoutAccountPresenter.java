/*
 * Asks AuthRepo to close the account for a password and reports true or false to the attached
 * LogoutAccountView. On success it first runs the app-wide logout and clears stored user data
 * through AppPreferences, then notifies the view. The injected event bus is handed to the base
 * class through getEventBus.
 */
package com.dalvebex.tongzhuogame.international.ui.logout_account;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.auth.AuthRepo;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.logout_account.contract.LogoutAccountView;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class LogoutAccountPresenter extends BaseEventPresenter<LogoutAccountView> implements com.dalvebex.tongzhuogame.international.ui.logout_account.contract.LogoutAccountPresenter {

    private final AuthRepo authRepo;
    private final AppPreferences sessionManager;
    private final EventBus eventBus;

    @Inject
    LogoutAccountPresenter(EventBus eventBus, AuthRepo authRepo, AppPreferences sessionManager) {
        this.eventBus = eventBus;
        this.authRepo = authRepo;
        this.sessionManager = sessionManager;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void logoutAccount(String password) {
        // The filter drops any result that arrives while no view is attached, so in that case the
        // success branch, including logout and clearing, does not run. Errors bypass the filter
        // and still reach the error handler.
        addSubscription(
                authRepo.logoutAccount(password)
                        .compose(RxUtils.rxSchedulerHelper())
                        .filter(res -> {
                            return isViewAttached();
                        })
                        .subscribe(result -> {
                            if (result.isSuccess()) {
                                // Logout and clearing happen before the view is told of success,
                                // so the view responds to an already-cleared session.
                                AppLike.getInstance().logout();
                                sessionManager.clearUserData();
                            }
                            getMvpView().onLogoutResult(result.isSuccess());
                        }, e -> {
                            getMvpView().onLogoutResult(false);
                            RxUtils.NetErrorProcessor.call(e);
                        })
        );
    }
}
