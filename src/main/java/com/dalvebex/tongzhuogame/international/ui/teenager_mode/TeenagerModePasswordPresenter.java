/*
 * Sends teenager mode on and off requests for the current user and reports the outcome to the
 * password view. Each call subscribes to a SelfInfoApi request through addSubscription, applies
 * RxUtils' scheduler helper and drops results that arrive after the view has detached. On success
 * it stores the SETTING_TEENAGER_MODE preference, which the status screen reads, and sets
 * LiveHomeState's flag, then calls onTeenagerModeChanged. A result whose isSuccess is false
 * triggers no view call at all.
 */
package com.dalvebex.tongzhuogame.international.ui.teenager_mode;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.display.ToastUtils;
import com.dalvebex.common.utils.net.RetrofitUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.LiveHomeState;
import com.dalvebex.tongzhuogame.international.ui.teenager_mode.password.TeenagerModePresenter;
import com.dalvebex.tongzhuogame.international.ui.teenager_mode.password.TeenagerModeView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class TeenagerModePasswordPresenter extends BaseEventPresenter<TeenagerModeView> implements TeenagerModePresenter {

    private final EventBus eventBus;
    private final SelfInfoApi selfInfoApi;

    @Inject
    TeenagerModePasswordPresenter(EventBus eventBus, SelfInfoApi selfInfoApi) {
        this.eventBus = eventBus;
        this.selfInfoApi = selfInfoApi;
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void closeTeenagerMode(String password) {
        // Uses AppLike.selfUid() as the user, so the request always targets the logged-in account.
        addSubscription(selfInfoApi.stopTeenagerMode(AppLike.selfUid(), password)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(o -> isViewAttached())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        // Both the stored preference and the in-memory LiveHomeState are set, so
                        // readers of either one see the mode as off.
                        PreferenceUtils2.putBoolean("SETTING_TEENAGER_MODE", false);
                        LiveHomeState.setTeenagerMode(false);
                        getView().onTeenagerModeChanged();
                    }
                }, e -> {
                    // When RetrofitUtils reports error code 28001, a wrong-password toast is
                    // shown; every error, that one included, then reaches
                    // onTeenagerModeChangeFailed.
                    if (RetrofitUtils.getErrorCode(e) == 28001) {
                        ToastUtils.showError(R.string.password_error);
                    }
                    getView().onTeenagerModeChangeFailed();
                }));
    }

    @Override
    public void openTeenagerMode(String password) {
        addSubscription(selfInfoApi.startTeenagerMode(AppLike.selfUid(), password)
                .compose(RxUtils.rxSchedulerHelper())
                .filter(o -> isViewAttached())
                .subscribe(result -> {
                    // Same ordering as closeTeenagerMode: the stored flag is written before the view
                    // hears of success.
                    if (result.isSuccess()) {
                        PreferenceUtils2.putBoolean("SETTING_TEENAGER_MODE", true);
                        LiveHomeState.setTeenagerMode(true);
                        getView().onTeenagerModeChanged();
                    }
                }, e -> {
                    // Unlike the close path, no error code is checked here; any failure goes
                    // straight to the view.
                    getView().onTeenagerModeChangeFailed();
                }));
    }
}
