/*
 * Dagger members injector for LoginActivity that draws from six providers. Three values go into
 * BaseMvpActivity fields through BaseMvpActivityMembersInjector's static setters. The other three
 * go into LoginActivity's own fields through the static setters below. Two separate providers both
 * yield ImNotificationManager: one feeds the base-class field and the other feeds imClient.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ConversationManager;
import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoginActivityInjector implements MembersInjector<LoginActivity> {
    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * Feeds the base-class ImNotificationManager field. It is kept apart from
     * imNotificationManagerProvider, so the two fields can hold different instances if the
     * providers differ.
     */
    private final Provider<ImNotificationManager> baseImNotificationManagerProvider;

    private final Provider<EventBus> busProvider;

    /**
     * Supplies the ConversationManager that injectIMProvider stores in the activity's
     * imLoginManager field.
     */
    private final Provider<ConversationManager> imProviderProvider;

    /**
     * Feeds the activity's own imClient field through injectIMNotificationManager.
     */
    private final Provider<ImNotificationManager> imNotificationManagerProvider;

    public LoginActivityInjector(
            Provider<AppPreferences> appPreferencesProvider,
            Provider<Gson> gsonProvider,
            Provider<ImNotificationManager> baseImNotificationManagerProvider,
            Provider<EventBus> busProvider,
            Provider<ConversationManager> imProviderProvider,
            Provider<ImNotificationManager> imNotificationManagerProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.gsonProvider = gsonProvider;
        this.baseImNotificationManagerProvider = baseImNotificationManagerProvider;
        this.busProvider = busProvider;
        this.imProviderProvider = imProviderProvider;
        this.imNotificationManagerProvider = imNotificationManagerProvider;
    }

    public static MembersInjector<LoginActivity> create(
            Provider<AppPreferences> appPreferencesProvider,
            Provider<Gson> gsonProvider,
            Provider<ImNotificationManager> baseImNotificationManagerProvider,
            Provider<EventBus> busProvider,
            Provider<ConversationManager> imProviderProvider,
            Provider<ImNotificationManager> imNotificationManagerProvider) {
        // Argument order must match the constructor. The two ImNotificationManager providers share
        // a type, so swapping them would still compile.
        return new LoginActivityInjector(appPreferencesProvider, gsonProvider, baseImNotificationManagerProvider, busProvider, imProviderProvider, imNotificationManagerProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // Base-class members are injected before the activity's own. The AppPreferences value goes
        // in through injectTokenUtils.
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, appPreferencesProvider.get());
        BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, baseImNotificationManagerProvider.get());
        // Activity-specific fields: eventBus, imLoginManager and imClient, each taken from its
        // own provider on every injectMembers call.
        injectBus(instance, busProvider.get());
        injectIMProvider(instance, imProviderProvider.get());
        injectIMNotificationManager(instance, imNotificationManagerProvider.get());
    }

    @InjectedFieldSignature(
            "com.dalvebex.tongzhuogame.international.ui.login.LoginActivity.mBus")
    public static void injectBus(LoginActivity instance, EventBus bus) {
        instance.eventBus = bus;
    }

    /**
     * Each static setter assigns one field directly, so eventBus, imLoginManager and imClient must
     * stay reachable from this package.
     */
    @InjectedFieldSignature(
            "com.dalvebex.tongzhuogame.international.ui.login.LoginActivity.mIMProvider")
    public static void injectIMProvider(
            LoginActivity instance,
            ConversationManager imProvider) {
        instance.imLoginManager = imProvider;
    }

    @InjectedFieldSignature(
            "com.dalvebex.tongzhuogame.international.ui.login.LoginActivity.mIMNotificationManager")
    public static void injectIMNotificationManager(
            LoginActivity instance,
            ImNotificationManager imNotificationManager) {
        instance.imClient = imNotificationManager;
    }
}
