/*
 * Injects a TopUpActivity from four Dagger providers. Three of them fill fields declared for the
 * base MVP activity, through the static setters of BaseMvpActivityMembersInjector. The fourth
 * fills the activity's own mBus through injectBus. Each provider's get is called once per
 * injectMembers call, in the order the setters appear.
 */
package com.dalvebex.tongzhuogame.international.ui.top_up;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TopUpActivityMembersInjector implements MembersInjector<TopUpActivity> {
    private final Provider<AppPreferences> routerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<ImNotificationManager> serviceProvider;

    private final Provider<EventBus> busProvider;

    public TopUpActivityMembersInjector(Provider<AppPreferences> routerProvider,
                                        Provider<Gson> gsonProvider,
                                        Provider<ImNotificationManager> serviceProvider,
                                        Provider<EventBus> busProvider) {
        this.routerProvider = routerProvider;
        this.gsonProvider = gsonProvider;
        this.serviceProvider = serviceProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<TopUpActivity> create(Provider<AppPreferences> routerProvider,
                                                        Provider<Gson> gsonProvider,
                                                        Provider<ImNotificationManager> serviceProvider,
                                                        Provider<EventBus> busProvider) {
        return new TopUpActivityMembersInjector(routerProvider, gsonProvider, serviceProvider, busProvider);
    }

    @Override
    public void injectMembers(TopUpActivity instance) {
        // Base-class fields are set before the activity's own field. The AppPreferences value from
        // routerProvider goes to injectTokenUtils.
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, routerProvider.get());
        BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, serviceProvider.get());
        injectBus(instance, busProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.top_up.TopUpActivity.mBus")
    public static void injectBus(TopUpActivity instance, EventBus bus) {
        // mBus is package-visible in TopUpActivity, so this same-package injector can assign it
        // directly. getEventBus returns null until this has run.
        instance.mBus = bus;
    }
}
