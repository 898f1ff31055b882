/*
 * Fills the injected fields of a ViewBigImageActivity from four providers held since construction.
 * Three values go through the base activity's static inject helpers, and the event bus goes
 * through this class's own injectBus. create and the constructor do the same thing. Dagger calls
 * injectMembers once per activity instance, and each call runs get on every provider, so whether
 * values are shared depends on each provider's scope.
 */
package com.dalvebex.tongzhuogame.international.ui.view_big_image;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ViewBigImageActivity_MembersInjector implements MembersInjector<ViewBigImageActivity> {

  /**
   * Supplies the value passed to injectTokenUtils; this is its only source here.
   */
  private final Provider<AppPreferences> dataProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<ImNotificationManager> serviceProvider;
  private final Provider<EventBus> eventBusProvider;

  public ViewBigImageActivity_MembersInjector(Provider<AppPreferences> dataProvider,
                                              Provider<Gson> gsonProvider,
                                              Provider<ImNotificationManager> serviceProvider,
                                              Provider<EventBus> eventBusProvider) {
    this.dataProvider = dataProvider;
    this.gsonProvider = gsonProvider;
    this.serviceProvider = serviceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ViewBigImageActivity> create(
      Provider<AppPreferences> dataProvider,
      Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> serviceProvider,
      Provider<EventBus> eventBusProvider) {
    return new ViewBigImageActivity_MembersInjector(
        dataProvider, gsonProvider, serviceProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ViewBigImageActivity instance) {
    // Base-class fields are set first, in this order, and the activity's own bus field comes last;
    // each provider's get runs once per injection.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, dataProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, serviceProvider.get());
    injectBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewBigImageActivity.mBus")
  public static void injectBus(ViewBigImageActivity instance, EventBus bus) {
    instance.eventBus = bus;
  }
}
