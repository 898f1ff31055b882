/*
 * Fills a TopicListActivity's injected fields from four providers. It sets the three
 * BaseMvpActivity fields first and then the bus field used by topic activities. Each injectMembers
 * call asks every provider for a new get(), so whether instances are shared depends on how the
 * providers are scoped.
 */
package com.dalvebex.tongzhuogame.international.ui.topic;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TopicListActivityMembersInjector implements MembersInjector<TopicListActivity> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<ImNotificationManager> serviceProvider;

    private final Provider<AppPreferences> repositoryProvider;

    public TopicListActivityMembersInjector(Provider<AppPreferences> repositoryProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> serviceProvider, Provider<EventBus> eventBusProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
        this.serviceProvider = serviceProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<TopicListActivity> create(Provider<AppPreferences> repositoryProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> serviceProvider, Provider<EventBus> eventBusProvider) {
        return new TopicListActivityMembersInjector(repositoryProvider, gsonProvider, serviceProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(TopicListActivity instance) {
        // The AppPreferences value goes to the field that the base setter calls token utils.
        // Injection follows the class hierarchy, from the base activity down to the topic
        // activity.
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, this.repositoryProvider.get());
        BaseMvpActivityMembersInjector.injectGson(instance, this.gsonProvider.get());
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, this.serviceProvider.get());
        // Only the bus comes from BaseTopicActivity's injector, and this injector sets no field
        // declared on TopicListActivity itself.
        BaseTopicActivity_MembersInjector.injectBus(instance, this.eventBusProvider.get());
    }
}
