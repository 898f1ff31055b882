/*
 * Sets the dependencies of an IMRedEnvelopeActivity as Dagger's MembersInjector for that type. It
 * holds one Provider per dependency, passed in through the constructor or create. Each
 * injectMembers call reads every provider once and writes the values into the activity. Three of
 * the values go through static setters of BaseMvpActivityMembersInjector, and the fourth goes
 * through this class's own injectBus.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class IMRedEnvelopeActivity_MembersInjector implements MembersInjector<IMRedEnvelopeActivity> {
  private final Provider<AppPreferences> appStorageProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> trackManagerProvider;

  private final Provider<EventBus> busProvider;

  public IMRedEnvelopeActivity_MembersInjector(Provider<AppPreferences> appStorageProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> trackManagerProvider,
      Provider<EventBus> busProvider) {  
    this.appStorageProvider = appStorageProvider;
    this.gsonProvider = gsonProvider;
    this.trackManagerProvider = trackManagerProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<IMRedEnvelopeActivity> create(
      Provider<AppPreferences> appStorageProvider, Provider<Gson> gsonProvider,
      Provider<ImNotificationManager> trackManagerProvider,
      Provider<EventBus> busProvider) {  
    return new IMRedEnvelopeActivity_MembersInjector(appStorageProvider, gsonProvider, trackManagerProvider, busProvider);
  }

  @Override
  public void injectMembers(IMRedEnvelopeActivity instance) {  
    // Base-class fields are set first, in the order injectTokenUtils, injectGson,
    // injectImNotificationManager, and the activity's own eventBus is set last; a provider that
    // throws leaves the later fields unset.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, appStorageProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, trackManagerProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Being public and static, this can be called without an injector instance; it writes eventBus
   * directly, so that field must be reachable from this package.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_red_envelope.IMRedEnvelopeActivity.eventBus")
  public static void injectBus(IMRedEnvelopeActivity instance, EventBus bus) {
    instance.eventBus = bus;
  }
}
