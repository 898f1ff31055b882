/*
 * Fills the injected members of a ReportUserActivity from four Dagger providers. The token
 * preferences, Gson and notification manager go in through BaseMvpActivityMembersInjector, then
 * the activity's own mBus is set. create is the factory that builds this injector. injectMembers
 * calls get on each provider once per injection, so whether instances are shared depends on how
 * those providers are scoped.
 */
package com.dalvebex.tongzhuogame.international.ui.report_user;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ReportUserActivity_MembersInjector implements MembersInjector<ReportUserActivity> {
    private final Provider<AppPreferences> prefsProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<ImNotificationManager> serviceProvider;
    private final Provider<EventBus> busProvider;

    public ReportUserActivity_MembersInjector(Provider<AppPreferences> prefsProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> serviceProvider, Provider<EventBus> busProvider) {
        this.prefsProvider = prefsProvider;
        this.gsonProvider = gsonProvider;
        this.serviceProvider = serviceProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<ReportUserActivity> create(Provider<AppPreferences> prefsProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> serviceProvider, Provider<EventBus> busProvider) {
        return new ReportUserActivity_MembersInjector(prefsProvider, gsonProvider, serviceProvider, busProvider);
    }

    @Override
    public void injectMembers(ReportUserActivity instance) {
        // Base-class members are set first, then the activity's own field.
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, prefsProvider.get());
        BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, serviceProvider.get());
        injectBus(instance, busProvider.get());
    }

    /**
     * The annotation records which field this setter writes. It assigns the package-private mBus
     * directly, which works only because this class shares the activity's package.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.report_user.ReportUserActivity.mBus")
    public static void injectBus(ReportUserActivity instance, EventBus bus) {
        instance.mBus = bus;
    }
}
