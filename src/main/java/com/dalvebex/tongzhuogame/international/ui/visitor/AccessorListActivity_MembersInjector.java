/*
 * Fills an AccessorListActivity's injected fields from four providers. Three fields declared in
 * the base activity are set through BaseMvpActivityMembersInjector, then the activity's own mBus
 * is set. Each injectMembers call asks every provider once, so whether instances are shared
 * depends on how those providers are scoped.
 */
package com.dalvebex.tongzhuogame.international.ui.visitor;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import app.chat.notify.ImNotificationManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AccessorListActivity_MembersInjector implements MembersInjector<AccessorListActivity> {
    private final Provider<AppPreferences> tokenUtilsProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<ImNotificationManager> imNotificationManagerProvider;

    private final Provider<EventBus> mBusProvider;

    /**
     * Providers are stored in parameter order: AppPreferences, Gson, ImNotificationManager,
     * EventBus; create() takes them in the same order.
     */
    public AccessorListActivity_MembersInjector(Provider<AppPreferences> provider, Provider<Gson> provider2, Provider<ImNotificationManager> provider3, Provider<EventBus> provider4) {
        this.tokenUtilsProvider = provider;
        this.gsonProvider = provider2;
        this.imNotificationManagerProvider = provider3;
        this.mBusProvider = provider4;
    }

    public static MembersInjector<AccessorListActivity> create(Provider<AppPreferences> provider, Provider<Gson> provider2, Provider<ImNotificationManager> provider3, Provider<EventBus> provider4) {
        return new AccessorListActivity_MembersInjector(provider, provider2, provider3, provider4);
    }

    @Override
    public void injectMembers(AccessorListActivity accessorListActivity) {
            BaseMvpActivityMembersInjector.injectTokenUtils(accessorListActivity, tokenUtilsProvider.get());
            BaseMvpActivityMembersInjector.injectGson(accessorListActivity, gsonProvider.get());
            BaseMvpActivityMembersInjector.injectImNotificationManager(accessorListActivity, imNotificationManagerProvider.get());
            injectMBus(accessorListActivity, mBusProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.visitor.AccessorListActivity.mBus")
    public static void injectMBus(AccessorListActivity instance, EventBus mBus) {
        instance.mBus = mBus;
    }
}
