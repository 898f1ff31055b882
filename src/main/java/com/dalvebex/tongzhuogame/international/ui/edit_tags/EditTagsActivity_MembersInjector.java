/*
 * Fills an EditTagsActivity's injected fields. The constructor and create only store the four
 * providers, and nothing is fetched until injectMembers runs. injectMembers then pulls one
 * instance from each provider, hands three of them to the base-activity injector for fields
 * declared higher up the hierarchy, and writes the bus directly.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_tags;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EditTagsActivity_MembersInjector implements MembersInjector<EditTagsActivity> {
    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<ImNotificationManager> notificationManagerProvider;

    private final Provider<EventBus> busProvider;

    public EditTagsActivity_MembersInjector(Provider<AppPreferences> appPreferencesProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> notificationManagerProvider, Provider<EventBus> busProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.gsonProvider = gsonProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<EditTagsActivity> create(Provider<AppPreferences> appPreferencesProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> notificationManagerProvider, Provider<EventBus> busProvider) {
        return new EditTagsActivity_MembersInjector(appPreferencesProvider, gsonProvider, notificationManagerProvider, busProvider);
    }

    @Override
    public void injectMembers(EditTagsActivity instance) {
        // Each call asks every provider again, so whether instances are shared depends on how each
        // provider is bound, not on this class.
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, appPreferencesProvider.get());
        BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, notificationManagerProvider.get());
        injectBus(instance, busProvider.get());
    }

    /**
     * Assigns the field directly, which requires mBus in EditTagsActivity to stay non-private; the
     * annotation string names that exact field, so renaming the field means updating both.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.edit_tags.EditTagsActivity.mBus")
    public static void injectBus(EditTagsActivity instance, EventBus bus) {
        instance.mBus = bus;
    }
}
