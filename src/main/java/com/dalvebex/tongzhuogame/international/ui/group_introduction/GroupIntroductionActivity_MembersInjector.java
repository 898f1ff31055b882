/*
 * Injects a GroupIntroductionActivity with four values, one from each of four providers. Three of
 * them go to fields declared on the base activity, through the static setters of
 * BaseMvpActivityMembersInjector. The last one, the event bus, goes to the activity's own field
 * through injectBus.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the fields inherited from the base activity through BaseMvpActivityMembersInjector, then
 * the activity's own bus.
 */
public final class GroupIntroductionActivity_MembersInjector implements MembersInjector<GroupIntroductionActivity> {
    /**
     * Holds the AppPreferences source that is passed to injectTokenUtils.
     */
    private final Provider<AppPreferences> utilsProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * Holds the ImNotificationManager source that is passed to injectImNotificationManager.
     */
    private final Provider<ImNotificationManager> serviceProvider;

    private final Provider<EventBus> busProvider;

    public GroupIntroductionActivity_MembersInjector(Provider<AppPreferences> utilsProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> serviceProvider, Provider<EventBus> busProvider) {
        this.utilsProvider = utilsProvider;
        this.gsonProvider = gsonProvider;
        this.serviceProvider = serviceProvider;
        this.busProvider = busProvider;
    }

    /**
     * Only wraps the four providers; none of them is read until injectMembers runs.
     */
    public static MembersInjector<GroupIntroductionActivity> create(Provider<AppPreferences> utilsProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> serviceProvider, Provider<EventBus> busProvider) {
        return new GroupIntroductionActivity_MembersInjector(utilsProvider, gsonProvider, serviceProvider, busProvider);
    }

    @Override
    public void injectMembers(GroupIntroductionActivity instance) {
        // The base fields are filled before the bus, and each call reads its provider again.
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, utilsProvider.get());
        BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, serviceProvider.get());
        injectBus(instance, busProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.group_introduction.GroupIntroductionActivity.eventBus")
    public static void injectBus(GroupIntroductionActivity instance, EventBus mBus) {
        // Writes the activity's eventBus field directly, so that field must be visible from this
        // package and must not be private.
        instance.eventBus = mBus;
    }
}
