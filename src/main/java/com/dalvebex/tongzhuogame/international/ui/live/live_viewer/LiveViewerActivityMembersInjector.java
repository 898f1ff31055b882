/*
 * Sets the fields of a LiveViewerActivity from seven Providers. injectMembers first fills the
 * three fields inherited from the base MVP activity through the static setters of
 * BaseMvpActivityMembersInjector. It then fills the four fields declared by this activity through
 * its own static setters. Two separate Gson providers are kept, one for the base class field and
 * one for this activity's gson field, so each can be bound on its own.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import com.google.gson.Gson;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import app.chat.notify.ImNotificationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LiveViewerActivityMembersInjector implements MembersInjector<LiveViewerActivity> {
    /**
     * Supplies the AppPreferences value that injectMembers passes to
     * BaseMvpActivityMembersInjector.injectTokenUtils.
     */
    private final Provider<AppPreferences> routerProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * Supplies the ImNotificationManager for the base class field written by
     * injectImNotificationManager.
     */
    private final Provider<ImNotificationManager> navigatorProvider;

    private final Provider<EventBus> busProvider;

    private final Provider<CommonApi> commonApiProvider;

    /**
     * Second Gson provider, used only for LiveViewerActivity's own gson field; gsonProvider feeds
     * the base class field instead.
     */
    private final Provider<Gson> viewerGsonProvider;

    private final Provider<ScreenLiveApi> screenLiveApiProvider;

    public LiveViewerActivityMembersInjector(Provider<AppPreferences> routerProvider,
            Provider<Gson> gsonProvider, Provider<ImNotificationManager> navigatorProvider,
            Provider<EventBus> busProvider, Provider<CommonApi> commonApiProvider,
            Provider<Gson> viewerGsonProvider, Provider<ScreenLiveApi> screenLiveApiProvider) {
        this.routerProvider = routerProvider;
        this.gsonProvider = gsonProvider;
        this.navigatorProvider = navigatorProvider;
        this.busProvider = busProvider;
        this.commonApiProvider = commonApiProvider;
        this.viewerGsonProvider = viewerGsonProvider;
        this.screenLiveApiProvider = screenLiveApiProvider;
    }

    public static MembersInjector<LiveViewerActivity> create(Provider<AppPreferences> routerProvider,
            Provider<Gson> gsonProvider, Provider<ImNotificationManager> navigatorProvider,
            Provider<EventBus> busProvider, Provider<CommonApi> commonApiProvider,
            Provider<Gson> viewerGsonProvider, Provider<ScreenLiveApi> screenLiveApiProvider) {
        return new LiveViewerActivityMembersInjector(routerProvider, gsonProvider, navigatorProvider, busProvider, commonApiProvider, viewerGsonProvider, screenLiveApiProvider);
    }

    @Override
    public void injectMembers(LiveViewerActivity instance) {
        // Base class fields are set first, then this class's fields. Each get() runs in turn, so a
        // provider that throws leaves every later field unset.
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, this.routerProvider.get());
        BaseMvpActivityMembersInjector.injectGson(instance, this.gsonProvider.get());
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, this.navigatorProvider.get());
        injectBus(instance, this.busProvider.get());
        injectCommonApi(instance, this.commonApiProvider.get());
        // This is the injectGson declared in this class and it writes LiveViewerActivity.gson, not
        // the base class field set by BaseMvpActivityMembersInjector.injectGson above.
        injectGson(instance, this.viewerGsonProvider.get());
        injectScreenLiveApi(instance, this.screenLiveApiProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity.mBus")
    public static void injectBus(LiveViewerActivity instance, EventBus bus) {
        instance.eventBus = bus;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity.mCommonApi")
    public static void injectCommonApi(LiveViewerActivity instance, CommonApi commonApi) {
        instance.commonApi = commonApi;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity.mGson")
    public static void injectGson(LiveViewerActivity instance, Gson gson) {
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity.mScreenLiveApi")
    public static void injectScreenLiveApi(LiveViewerActivity instance,
            ScreenLiveApi screenLiveApi) {
        instance.screenLiveApi = screenLiveApi;
    }
}
