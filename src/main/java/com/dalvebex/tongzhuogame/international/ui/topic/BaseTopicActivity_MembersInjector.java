/*
 * Fills a BaseTopicActivity's injected fields from four providers. injectMembers first sets the
 * three fields inherited from the MVP base activity through BaseMvpActivityMembersInjector, then
 * the activity's own mBus through injectBus, so base-class state is in place before the subclass
 * field is written.
 */
package com.dalvebex.tongzhuogame.international.ui.topic;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseTopicActivity_MembersInjector implements MembersInjector<BaseTopicActivity> {
    private final Provider<AppPreferences> helperProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<ImNotificationManager> routerProvider;
    private final Provider<EventBus> busProvider;

    public BaseTopicActivity_MembersInjector(Provider<AppPreferences> helperProvider, Provider<Gson> gsonProvider,
                                             Provider<ImNotificationManager> routerProvider, Provider<EventBus> busProvider) {
        this.helperProvider = helperProvider;
        this.gsonProvider = gsonProvider;
        this.routerProvider = routerProvider;
        this.busProvider = busProvider;
    }

    /**
     * Static factory equivalent to the constructor; the providers must be given in the same order:
     * preferences, Gson, notification manager, then bus.
     */
    public static MembersInjector<BaseTopicActivity> create(Provider<AppPreferences> helperProvider, Provider<Gson> gsonProvider,
                                                Provider<ImNotificationManager> routerProvider, Provider<EventBus> busProvider) {
        return new BaseTopicActivity_MembersInjector(helperProvider, gsonProvider, routerProvider, busProvider);
    }

    @Override
    public void injectMembers(BaseTopicActivity instance) {
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, helperProvider.get());
        BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, routerProvider.get());
        injectBus(instance, busProvider.get());
    }

    /**
     * Assigns the field directly, which is why BaseTopicActivity.mBus must stay non-private and
     * this class must stay in the same package; the annotation records which field is written.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.topic.BaseTopicActivity.mBus")
    public static void injectBus(BaseTopicActivity instance, EventBus bus) {
        instance.mBus = bus;
    }
}
