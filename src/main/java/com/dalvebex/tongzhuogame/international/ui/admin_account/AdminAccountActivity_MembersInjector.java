/*
 * Fills the injected fields of AdminAccountActivity from four providers. Three values go to
 * base-class fields through the shared base injector helpers; the fourth is written straight into
 * the activity's own event bus field. Each provider's get is called once per injectMembers call.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AdminAccountActivity_MembersInjector implements MembersInjector<AdminAccountActivity> {
    private final Provider<AppPreferences> helperProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<app.chat.notify.ImNotificationManager> serviceProvider;

    private final Provider<EventBus> eventBusProvider;

    /**
     * Providers are only stored here; no value is resolved until injectMembers runs.
     */
    public AdminAccountActivity_MembersInjector(Provider<AppPreferences> helperProvider,
                                                Provider<Gson> gsonProvider, Provider<app.chat.notify.ImNotificationManager> serviceProvider,
                                                Provider<EventBus> eventBusProvider) {
        this.helperProvider = helperProvider;
        this.gsonProvider = gsonProvider;
        this.serviceProvider = serviceProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<AdminAccountActivity> create(
            Provider<AppPreferences> helperProvider,
            Provider<Gson> gsonProvider, Provider<app.chat.notify.ImNotificationManager> serviceProvider,
            Provider<EventBus> eventBusProvider) {
        return new AdminAccountActivity_MembersInjector(helperProvider, gsonProvider, serviceProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(AdminAccountActivity instance) {
        // Base-class fields are set first, in the order the constructor takes the providers; the
        // activity's own event bus is set last.
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, helperProvider.get());
        BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, serviceProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }

    /**
     * Assigns the package-visible mBus field directly; making that field private would break this
     * assignment.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.admin_account.AdminAccountActivity.mBus")
    public static void injectEventBus(AdminAccountActivity instance, EventBus eventBus) {
        instance.mBus = eventBus;
    }
}
