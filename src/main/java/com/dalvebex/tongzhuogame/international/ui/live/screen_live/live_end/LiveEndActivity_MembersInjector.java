/*
 * Fills LiveEndActivity's inherited fields by taking one value from each of three providers and
 * handing each to a BaseMvpActivityMembersInjector helper. create only wraps the constructor, and
 * injectMembers must run on an instance before code reads those fields.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.live_end;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import app.chat.notify.ImNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveEndActivity_MembersInjector implements MembersInjector<LiveEndActivity> {
    private final Provider<AppPreferences> preferencesProvider;
    private final Provider<Gson> gsonProvider;
    /**
     * Supplies the ImNotificationManager instance.
     */
    private final Provider<ImNotificationManager> analyticsProvider;

    public LiveEndActivity_MembersInjector(Provider<AppPreferences> preferencesProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> analyticsProvider) {
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
        this.analyticsProvider = analyticsProvider;

    }

    public static MembersInjector<LiveEndActivity> create(Provider<AppPreferences> preferencesProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> analyticsProvider) {
        return new LiveEndActivity_MembersInjector(preferencesProvider, gsonProvider, analyticsProvider);
    }


    @Override
    public void injectMembers(LiveEndActivity instance) {
        // Each provider is called once per injection, and the AppPreferences value goes to
        // injectTokenUtils.
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, preferencesProvider.get());
        BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, analyticsProvider.get());
    }
}
