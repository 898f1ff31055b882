/*
 * Fills the result activity's injected fields from four providers. Three base-activity fields are
 * set through BaseMvpActivityMembersInjector, then the activity's own mBus. Each injectMembers
 * call takes one value from every provider, so sharing of instances depends on how the providers
 * are scoped.
 */
package com.dalvebex.tongzhuogame.international.ui.match;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MatchResultActivity_MembersInjector implements MembersInjector<MatchResultActivity> {

    private final Provider<Gson> gsonProvider;
    /**
     * Named router but supplies AppPreferences, which injectMembers hands to injectTokenUtils.
     */
    private final Provider<AppPreferences> routerProvider;
    private final Provider<ImNotificationManager> imNotificationManagerProvider;
    private final Provider<EventBus> busProvider;

    /**
     * The parameters come in router, gson, notification manager, bus order, which is not the field
     * order; create forwards them in this same order.
     */
    public MatchResultActivity_MembersInjector(
            Provider<AppPreferences> routerProvider,
            Provider<Gson> gsonProvider,
            Provider<ImNotificationManager> imNotificationManagerProvider,
            Provider<EventBus> busProvider) {
        this.routerProvider = routerProvider;
        this.gsonProvider = gsonProvider;
        this.imNotificationManagerProvider = imNotificationManagerProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<MatchResultActivity> create(
            Provider<AppPreferences> routerProvider,
            Provider<Gson> gsonProvider,
            Provider<ImNotificationManager> imNotificationManagerProvider,
            Provider<EventBus> busProvider) {
        return new MatchResultActivity_MembersInjector(
                routerProvider, gsonProvider, imNotificationManagerProvider, busProvider);
    }

    @Override
    public void injectMembers(MatchResultActivity instance) {
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, routerProvider.get());
        BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, imNotificationManagerProvider.get());
        // The bus goes to the activity's package-visible mBus, which getEventBus returns.
        injectBus(instance, busProvider.get());
    }

    /**
     * Static so that it can write mBus without an instance of this class; the annotation names
     * that field.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.match.MatchResultActivity.mBus")
    public static void injectBus(MatchResultActivity instance, EventBus bus) {
        instance.mBus = bus;
    }
}
