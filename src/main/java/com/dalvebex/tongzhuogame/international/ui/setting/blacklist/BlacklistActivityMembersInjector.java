/*
 * Fills the activity's injected fields from four providers. Three values go to the base activity's
 * static injection helpers, and the event bus is written straight into mBus. Each provider is read
 * once per injectMembers call.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.blacklist;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import app.chat.notify.ImNotificationManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BlacklistActivityMembersInjector implements MembersInjector<BlacklistActivity> {
    private final Provider<AppPreferences> utilsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<ImNotificationManager> imHelperProvider;
    private final Provider<EventBus> eventBusProvider;

    public BlacklistActivityMembersInjector(Provider<AppPreferences> utilsProvider, Provider<Gson> gsonProvider,
            Provider<ImNotificationManager> imHelperProvider, Provider<EventBus> eventBusProvider) {
        this.utilsProvider = utilsProvider;
        this.gsonProvider = gsonProvider;
        this.imHelperProvider = imHelperProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static factory that returns a new injector over the same four providers.
     */
    public static MembersInjector<BlacklistActivity> create(Provider<AppPreferences> utilsProvider, Provider<Gson> gsonProvider,
            Provider<ImNotificationManager> imHelperProvider, Provider<EventBus> eventBusProvider) {
        return new BlacklistActivityMembersInjector(utilsProvider, gsonProvider, imHelperProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(BlacklistActivity instance) {
        // Base-class fields are filled first and the activity's own field last. Each field takes
        // whatever its provider's get returns at that call.
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, utilsProvider.get());
        BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, imHelperProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.setting.blacklist.BlacklistActivity.mBus")
    public static void injectEventBus(BlacklistActivity instance, EventBus eventBus) {
        instance.mBus = eventBus;
    }
}
