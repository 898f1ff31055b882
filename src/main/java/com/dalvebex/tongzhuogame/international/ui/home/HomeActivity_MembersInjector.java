/*
 * Injects a HomeActivity with the same three base-activity values as the other activity injectors,
 * routed through BaseMvpActivityMembersInjector, plus one EventBus for the activity itself. The
 * constructor and create keep four providers. injectMembers reads each provider once per call and
 * hands the result to a setter, setting the base values first.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
    private final Provider<AppPreferences> preferencesProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<ImNotificationManager> imProvider;

    private final Provider<EventBus> busProvider;

    public HomeActivity_MembersInjector(Provider<AppPreferences> preferencesProvider,
                                        Provider<Gson> gsonProvider,
                                        Provider<ImNotificationManager> imProvider,
                                        Provider<EventBus> busProvider) {
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
        this.imProvider = imProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<HomeActivity> create(Provider<AppPreferences> preferencesProvider,
                                           Provider<Gson> gsonProvider, Provider<ImNotificationManager> imProvider,
                                           Provider<EventBus> busProvider) {
        return new HomeActivity_MembersInjector(preferencesProvider, gsonProvider, imProvider, busProvider);
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        // AppPreferences goes to the base setter injectTokenUtils, which decides the field it
        // fills.
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, preferencesProvider.get());
        BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, imProvider.get());
        // The bus is injected last, through this class's own setter rather than the base injector.
        injectMBus(instance, busProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.HomeActivity.presenter")
    public static void injectMBus(HomeActivity instance, EventBus mBus) {
        // The EventBus is stored in the activity field named presenter, as the annotation above
        // records, so that field's type must accept an EventBus.
        instance.presenter = mBus;
    }
}
