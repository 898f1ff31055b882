/*
 * Fills in the dependencies of a PreviewFlashImageActivity. It holds four providers, and
 * injectMembers asks each one for a value and passes it to a setter. Three values go to the base
 * activity's fields through BaseMvpActivityMembersInjector, and the EventBus goes into the
 * activity's own mBus field. An injector is built through create or the constructor, with the same
 * four providers in the same order.
 */
package com.dalvebex.tongzhuogame.international.ui.preview_flash_image;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ActivityMembersInjector implements MembersInjector<PreviewFlashImageActivity> {
  private final Provider<AppPreferences> appDataManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<ImNotificationManager> serviceProvider;
  private final Provider<EventBus> eventBusProvider;

  /**
   * The providers are only stored here; none is asked for a value until injectMembers runs.
   */
  public ActivityMembersInjector(Provider<AppPreferences> appDataManagerProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> serviceProvider, Provider<EventBus> eventBusProvider) {
      this.appDataManagerProvider = appDataManagerProvider;
      this.gsonProvider = gsonProvider;
      this.serviceProvider = serviceProvider;
      this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PreviewFlashImageActivity> create(Provider<AppPreferences> appDataManagerProvider, Provider<Gson> gsonProvider, Provider<ImNotificationManager> serviceProvider, Provider<EventBus> eventBusProvider) {
      return new ActivityMembersInjector(appDataManagerProvider, gsonProvider, serviceProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(PreviewFlashImageActivity instance) {
    // Each get() is called once per field for every instance injected. The AppPreferences value is
    // handed to injectTokenUtils.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, appDataManagerProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, serviceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.preview_flash_image.PreviewFlashImageActivity.mBus")
  public static void injectEventBus(PreviewFlashImageActivity instance, EventBus eventBus) {
    // The field is assigned directly from this class, which is why mBus in the activity cannot be
    // private.
    instance.mBus = eventBus;
  }
}
