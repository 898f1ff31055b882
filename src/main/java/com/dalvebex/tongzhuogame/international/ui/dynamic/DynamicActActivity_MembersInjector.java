/*
 * Fills the injectable fields of a DynamicActActivity from four providers held since construction.
 * The AppPreferences, Gson and ImNotificationManager values are written through the base
 * activity's injector helpers, and the EventBus is assigned straight to the activity's mBus field.
 * Each provider is asked for a value on every injectMembers call, so whether instances are shared
 * between activities depends on how those providers are scoped.
 */
package com.dalvebex.tongzhuogame.international.ui.dynamic;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DynamicActActivity_MembersInjector implements MembersInjector<DynamicActActivity> {
    private final Provider<AppPreferences> appSettingsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<ImNotificationManager> imProvider;
    private final Provider<EventBus> busProvider;

    public DynamicActActivity_MembersInjector(Provider<AppPreferences> appSettingsProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> imProvider, Provider<EventBus> busProvider) {
        this.appSettingsProvider = appSettingsProvider;
        this.gsonProvider = gsonProvider;
        this.imProvider = imProvider;
        this.busProvider = busProvider;
    }

    /**
     * Static factory that returns a new injector on each call over the given providers; nothing is
     * cached here.
     */
    public static MembersInjector<DynamicActActivity> create(Provider<AppPreferences> appSettingsProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> imProvider, Provider<EventBus> busProvider) {
        return new DynamicActActivity_MembersInjector(appSettingsProvider, gsonProvider, imProvider, busProvider);
    }

    @Override
    public void injectMembers(DynamicActActivity instance) {
        // The base-class fields are filled before the subclass's own field. The AppPreferences
        // value lands in the field the base helper calls token utils.
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, this.appSettingsProvider.get());
        BaseMvpActivityMembersInjector.injectGson(instance, this.gsonProvider.get());
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, this.imProvider.get());
        injectMBus(instance, this.busProvider.get());
    }

    /**
     * Static and public, so a caller can set this field with any value without an injector. It
     * only assigns the field and checks nothing, so a null bus is stored as null.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActActivity.mBus")
    public static void injectMBus(DynamicActActivity instance, EventBus mBus) {
        instance.mBus = mBus;
    }
}
