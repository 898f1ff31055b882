/*
 * Fills a GroupListActivity's @Inject fields. Three fields declared on the base activity are set
 * through BaseMvpActivityMembersInjector's static methods, then mBus is set directly. Each
 * injectMembers call reads every provider once, so an unscoped provider gives the activity fresh
 * objects on each injection.
 */
package com.dalvebex.tongzhuogame.international.ui.group_list;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GroupListActivity_MembersInjector implements MembersInjector<GroupListActivity> {
    private final Provider<AppPreferences> utilsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<ImNotificationManager> serviceProvider;
    private final Provider<EventBus> busProvider;

    public GroupListActivity_MembersInjector(Provider<AppPreferences> utilsProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> serviceProvider, Provider<EventBus> busProvider) {
        this.utilsProvider = utilsProvider;
        this.gsonProvider = gsonProvider;
        this.serviceProvider = serviceProvider;
        this.busProvider = busProvider;
    }

    @Override
    public void injectMembers(GroupListActivity instance) {
        // Base-class fields go first, in the order preferences, Gson, notification manager, before
        // the subclass's own field.
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, this.utilsProvider.get());
        BaseMvpActivityMembersInjector.injectGson(instance, this.gsonProvider.get());
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, this.serviceProvider.get());
        injectBus(instance, this.busProvider.get());
    }

    public static MembersInjector<GroupListActivity> create(Provider<AppPreferences> utilsProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> serviceProvider, Provider<EventBus> busProvider) {
        return new GroupListActivity_MembersInjector(utilsProvider, gsonProvider, serviceProvider, busProvider);
    }

    /**
     * Names the exact field written, so this must stay in step with GroupListActivity.mBus; the
     * direct assignment works only because mBus is package-private and this class sits in the same
     * package.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.group_list.GroupListActivity.mBus")
    public static void injectBus(GroupListActivity instance, EventBus mBus) {
        instance.mBus = mBus;
    }
}
