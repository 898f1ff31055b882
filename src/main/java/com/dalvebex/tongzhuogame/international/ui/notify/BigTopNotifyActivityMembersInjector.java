/*
 * Dagger members injector for BigTopNotifyActivity. It holds four providers. On each injectMembers
 * call it takes one value from each provider. Three of those values go through
 * BaseMvpActivityMembersInjector's static inject methods into base-class fields. The EventBus is
 * written into the activity's own bus field. create is a static factory that wraps the
 * constructor.
 */
package com.dalvebex.tongzhuogame.international.ui.notify;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BigTopNotifyActivityMembersInjector implements MembersInjector<BigTopNotifyActivity> {
    /**
     * Supplies the AppPreferences value that injectMembers passes to injectTokenUtils.
     */
    private final Provider<AppPreferences> helperProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * Supplies the ImNotificationManager value that injectMembers passes to
     * injectImNotificationManager.
     */
    private final Provider<ImNotificationManager> componentProvider;

    private final Provider<EventBus> busProvider;

    public BigTopNotifyActivityMembersInjector(Provider<AppPreferences> helperProvider,
                                               Provider<Gson> gsonProvider,
                                               Provider<ImNotificationManager> componentProvider,
                                               Provider<EventBus> busProvider) {
        this.helperProvider = helperProvider;
        this.gsonProvider = gsonProvider;
        this.componentProvider = componentProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<BigTopNotifyActivity> create(Provider<AppPreferences> helperProvider,
                                                   Provider<Gson> gsonProvider,
                                                   Provider<ImNotificationManager> componentProvider,
                                                   Provider<EventBus> busProvider) {
        return new BigTopNotifyActivityMembersInjector(helperProvider, gsonProvider, componentProvider, busProvider);
    }

    /**
     * Each call asks every provider for a value, so scoping in the providers decides whether
     * instances are shared between activities.
     */
    @Override
    public void injectMembers(BigTopNotifyActivity instance) {
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, helperProvider.get());
        BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, componentProvider.get());
        // The bus is assigned last, after the base-class fields.
        injectBus(instance, busProvider.get());
    }

    /**
     * Assigns the package-private bus field directly, so that field must stay non-private and in
     * this package for this to compile.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.notify.BigTopNotifyActivity.mBus")
    public static void injectBus(BigTopNotifyActivity instance, EventBus bus) {
        instance.bus = bus;
    }
}
