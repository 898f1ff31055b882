/*
 * Dagger members injector that fills a DiscussionGroupRecordActivity after it is created. Three
 * values go through the static helpers of BaseMvpActivityMembersInjector, and the event bus goes
 * through this class's own injectBus. Each injectMembers call asks every provider for a value
 * once, in field order. Nothing is cached here.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.record;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the activity's injected fields. Providers are taken by position: AppPreferences, Gson,
 * ImNotificationManager, then EventBus.
 */
public final class DiscussionGroupRecordActivity_MembersInjector implements MembersInjector<DiscussionGroupRecordActivity> {
    private final Provider<AppPreferences> dataManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<ImNotificationManager> appExecutorProvider;

    private final Provider<EventBus> busProvider;

    public DiscussionGroupRecordActivity_MembersInjector(Provider<AppPreferences> dataManagerProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> appExecutorProvider, Provider<EventBus> busProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.gsonProvider = gsonProvider;
        this.appExecutorProvider = appExecutorProvider;
        this.busProvider = busProvider;
    }

    /**
     * Static factory that does the same as the constructor. Arguments must keep the same provider
     * order, because all four are typed differently and are matched by position.
     */
    public static MembersInjector<DiscussionGroupRecordActivity> create(Provider<AppPreferences> dataManagerProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> appExecutorProvider, Provider<EventBus> busProvider) {
        return new DiscussionGroupRecordActivity_MembersInjector(dataManagerProvider, gsonProvider, appExecutorProvider, busProvider);
    }

    @Override
    public void injectMembers(DiscussionGroupRecordActivity instance) {
        // The AppPreferences value is handed to the base injector's injectTokenUtils, and the Gson
        // and ImNotificationManager values follow. Base-class fields are filled before the
        // subclass's own field.
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, dataManagerProvider.get());
        BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, appExecutorProvider.get());
        injectBus(instance, busProvider.get());
    }

    /**
     * Assigns the package-visible eventBus11 field directly. The annotation records that field's
     * full name so Dagger can match it.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion_group.record.DiscussionGroupRecordActivity.eventBus11")
    public static void injectBus(DiscussionGroupRecordActivity instance, EventBus bus) {
        instance.eventBus11 = bus;
    }
}
