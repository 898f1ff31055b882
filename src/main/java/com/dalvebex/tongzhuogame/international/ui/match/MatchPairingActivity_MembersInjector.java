/*
 * Fills the pairing activity's injected fields from four providers. Three are base-activity fields
 * set through BaseMvpActivityMembersInjector, and the fourth is the activity's own mBus. Each
 * injectMembers call asks every provider for one value, so whether instances are shared depends on
 * how those providers are scoped.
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

public final class MatchPairingActivity_MembersInjector implements MembersInjector<MatchPairingActivity> {

    private final Provider<Gson> gsonProvider;
    /**
     * Named router but supplies AppPreferences, which injectMembers passes to injectTokenUtils.
     */
    private final Provider<AppPreferences> routerProvider;
    private final Provider<ImNotificationManager> imNotificationManagerProvider;
    private final Provider<EventBus> busProvider;

    /**
     * The parameter order is router, gson, notification manager, bus, which differs from the field
     * order; create and every caller must pass providers in this parameter order.
     */
    public MatchPairingActivity_MembersInjector(
            Provider<AppPreferences> routerProvider,
            Provider<Gson> gsonProvider,
            Provider<ImNotificationManager> imNotificationManagerProvider,
            Provider<EventBus> busProvider) {
        this.routerProvider = routerProvider;
        this.gsonProvider = gsonProvider;
        this.imNotificationManagerProvider = imNotificationManagerProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<MatchPairingActivity> create(
            Provider<AppPreferences> routerProvider,
            Provider<Gson> gsonProvider,
            Provider<ImNotificationManager> imNotificationManagerProvider,
            Provider<EventBus> busProvider) {
        return new MatchPairingActivity_MembersInjector(
                routerProvider, gsonProvider, imNotificationManagerProvider, busProvider);
    }

    @Override
    public void injectMembers(MatchPairingActivity instance) {
        // The base-class fields are set before the activity's own bus field; each setter writes an
        // independent field.
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, routerProvider.get());
        BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, imNotificationManagerProvider.get());
        // The bus lands in the activity's package-visible mBus field, which getEventBus returns.
        injectBus(instance, busProvider.get());
    }

    /**
     * Static so that it can set mBus without an instance of this class; the annotation names the
     * field it writes.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.match.MatchPairingActivity.mBus")
    public static void injectBus(MatchPairingActivity instance, EventBus bus) {
        instance.mBus = bus;
    }
}
