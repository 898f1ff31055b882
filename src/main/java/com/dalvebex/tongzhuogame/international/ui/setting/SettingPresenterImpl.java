/*
 * Presenter for the settings screen. It runs the cache size read, cache clearing, logout, the
 * push-setting update and the upgrade check as Rx streams registered through addSubscription, and
 * reports to the SettingView only while isViewAttached holds. The two API objects arrive as fields
 * after construction, so the methods that use them must not run before injection. Three of the
 * five flows send failures only to IgnoreErrorProcessor, which gives the view no callback.
 */
package com.dalvebex.tongzhuogame.international.ui.setting;

import androidx.annotation.NonNull;

import app.chat.notify.ImNotificationManager;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.file.CacheCleaner;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.auth.AuthRepo;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.types.PatchSetting;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.setting.view.SettingPresenter;
import com.dalvebex.tongzhuogame.international.ui.setting.view.SettingView;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;

@PerActivity
public class SettingPresenterImpl extends BaseEventPresenter<SettingView> implements SettingPresenter {

    private final EventBus eventBus;
    private final AuthRepo authRepo;
    private final AppPreferences helper;
    private final ImNotificationManager api;
    /**
     * Field-injected, so it stays null after construction until the factory or
     * SettingPresenterImpl_MembersInjector sets it; only updatePushSetting reads it, and only
     * checkUpgrade reads mCommonApi.
     */
    @Inject
    SelfInfoApi mSelfInfoApi;
    @Inject
    CommonApi mCommonApi;

    @Inject
    SettingPresenterImpl(EventBus eventBus, AuthRepo authRepo, AppPreferences helper, ImNotificationManager api) {
        this.eventBus = eventBus;
        this.authRepo = authRepo;
        this.helper = helper;
        this.api = api;
    }

    @Override
    public void clearCache() {
        // Errors from clearing go to IgnoreErrorProcessor, so onCacheCleared is called only when
        // clearing completes.
        addSubscription(Observable.fromCallable((Callable<Boolean>) () -> CacheCleaner.clearAllCache(AppLike.getContext())).compose(RxUtils.rxSchedulerHelper()).subscribe(cleared -> {
            // The Boolean from clearAllCache is ignored, so any normal completion counts as
            // cleared, whatever value it returns.
            if (isViewAttached()) {
                getMvpView().onCacheCleared();
            }
        }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void logout() {
        // The token is read from AppLike when logout is called, not when the request finishes.
        addSubscription(authRepo.logout(AppLike.selfInfo().token())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The view is told first; the error then goes to NetErrorProcessor, which
                        // runs even when no view is attached.
                        if (isViewAttached()) {
                            getMvpView().onLogoutFailed();
                        }
                        RxUtils.NetErrorProcessor.call(throwable);
                    }

                    @Override
                    public void onNext(Object objectBaseResponse) {
                        // App logout and clearUserData run only inside this check, so if the view
                        // detaches before the response arrives neither happens. When it is
                        // attached, the order is app logout, then clearUserData, then
                        // onLogoutSuccess.
                        if (isViewAttached()) {
                            //全局退出
                            AppLike.getInstance().logout();
                            SettingPresenterImpl.this.helper.clearUserData();
                            getMvpView().onLogoutSuccess();
                        }
                    }

                }));
    }

    @Override
    public void loadCacheSize() {
        // read the cache size and format it for display
        addSubscription(Observable.fromCallable((Callable<Long>) ()->CacheCleaner.getCacheSize(AppLike.getContext())).map(size->{
            return CacheCleaner.formatSize(AppLike.getContext(),size);
        }).compose(RxUtils.rxSchedulerHelper()).subscribe(message -> {
            // A failure in reading or formatting goes to IgnoreErrorProcessor, so showCacheSize is
            // not called at all.
            if (isViewAttached()) {
                getMvpView().showCacheSize(message);
            }
        }, RxUtils.IgnoreErrorProcessor));
    }

    @Override
    public void updatePushSetting(boolean silent, int gameVoice, int shareLocation) {
        // Defaults to 1 when "SETTING_PERSON_IMAGE" has never been stored. It is sent along with
        // gameVoice and shareLocation, so the patch carries all three values.
        int personImage = PreferenceUtils2.getInt("SETTING_PERSON_IMAGE", 1);
        addSubscription(mSelfInfoApi.updateMyselfSetting(AppLike.selfUid(), PatchSetting.create(gameVoice, shareLocation, personImage))
                .compose(RxUtils.rxSchedulerHelper())
                .filter(setting -> isViewAttached())
                .subscribe(setting -> {
                    // silent is never sent to the server and is only handed back with the saved
                    // setting. For example, updatePushSetting(true, 0, 1) with no stored image
                    // value sends (0, 1, 1) and later calls onSettingSaved(true, setting).
                    getMvpView().onSettingSaved(silent, setting);
                }, throwable -> {
                    if (isViewAttached()) {
                        getMvpView().onSaveFailed();
                    }
                    RxUtils.IgnoreErrorProcessor.call(throwable);
                }));
    }

    @Override
    public void checkUpgrade() {
        // The same request as the login screen's: the latest release for "android" against this
        // version, "5.6.0".
        addSubscription(mCommonApi.latestVersion("android", "5.6.0")
                .compose(RxUtils.rxSchedulerHelper())
                .filter(versionInfo -> isViewAttached())
                .subscribe(versionInfo -> getMvpView().showVersionInfo(versionInfo), RxUtils.IgnoreErrorProcessor));
    }
}
