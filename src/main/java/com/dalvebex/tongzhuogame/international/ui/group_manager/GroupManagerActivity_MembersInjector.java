/*
 * Fills a GroupManagerActivity's injected fields from four providers. Three values go through
 * base-class setters on BaseMvpActivityMembersInjector, and the EventBus goes straight into the
 * activity's mBus field. Each injectMembers call asks every provider for a value again, so the
 * providers' own scoping decides whether instances are shared.
 */
package com.dalvebex.tongzhuogame.international.ui.group_manager;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GroupManagerActivity_MembersInjector implements MembersInjector<GroupManagerActivity> {
    private final Provider<AppPreferences> sessionProvider;
    private final Provider<ImNotificationManager> userStoreProvider;
    private final Provider<EventBus> mBusProvider;
    private final Provider<Gson> mGsonProvider;


    /**
     * Parameters arrive as preferences, Gson, notification manager, bus, which differs from the
     * field order; each field is assigned by name, so the assignment order has no effect.
     */
    public GroupManagerActivity_MembersInjector(Provider<AppPreferences> session,
                                                Provider<Gson> mGson,
                                                Provider<ImNotificationManager> userStore,
                                                Provider<EventBus> mBus) {
        this.sessionProvider = session;
        this.userStoreProvider = userStore;
        this.mBusProvider = mBus;
        this.mGsonProvider = mGson;
    }


    public static MembersInjector<GroupManagerActivity> create(Provider<AppPreferences> session,
                                                   Provider<Gson> mGson,
                                                   Provider<ImNotificationManager> userStore,
                                                   Provider<EventBus> mBus) {
        return new GroupManagerActivity_MembersInjector(session, mGson, userStore, mBus);
    }

    @Override
    public void injectMembers(GroupManagerActivity instance) {
        // The AppPreferences value from sessionProvider is handed to injectTokenUtils, and
        // userStoreProvider's ImNotificationManager goes to injectImNotificationManager.
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, sessionProvider.get());
        BaseMvpActivityMembersInjector.injectGson(instance, mGsonProvider.get());
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, userStoreProvider.get());
        injectEventBus(instance, mBusProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.group_manager.GroupManagerActivity.mBus")
    public static void injectEventBus(GroupManagerActivity instance, EventBus bus) {
        instance.mBus = bus;
    }
}
