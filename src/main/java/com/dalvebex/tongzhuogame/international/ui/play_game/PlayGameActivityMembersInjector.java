/*
 * Dagger members injector for PlayGameActivity. It keeps five providers and, in injectMembers,
 * takes one value from each and writes it into the activity. The first three values go through the
 * base activity injector's static helpers. The last two go through this class's own static
 * injectBus and injectGson, which write the presenter and gson3 fields. create is the static
 * factory that the generated graph calls.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import app.chat.notify.ImNotificationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PlayGameActivityMembersInjector implements MembersInjector<PlayGameActivity> {
  private final Provider<AppPreferences> utilsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ImNotificationManager> dataProvider;

  private final Provider<EventBus> busProvider;

  /**
   * A second Gson provider, kept separate from gsonProvider, feeds only the gson3 field.
   */
  private final Provider<Gson> secondGsonProvider;

  public PlayGameActivityMembersInjector(Provider<AppPreferences> utilsProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> dataProvider,
      Provider<EventBus> busProvider, Provider<Gson> secondGsonProvider) {
    this.utilsProvider = utilsProvider;
    this.gsonProvider = gsonProvider;
    this.dataProvider = dataProvider;
    this.busProvider = busProvider;
    this.secondGsonProvider = secondGsonProvider;
  }

  public static MembersInjector<PlayGameActivity> create(Provider<AppPreferences> utilsProvider,
      Provider<Gson> gsonProvider, Provider<ImNotificationManager> dataProvider,
      Provider<EventBus> busProvider, Provider<Gson> secondGsonProvider) {
    return new PlayGameActivityMembersInjector(utilsProvider, gsonProvider, dataProvider, busProvider, secondGsonProvider);
  }

  @Override
  public void injectMembers(PlayGameActivity instance) {
    // Base-class fields are filled first, then this class's own fields; each provider's get() is
    // called once per injection.
    BaseMvpActivityMembersInjector.injectTokenUtils(instance, utilsProvider.get());
    BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
    BaseMvpActivityMembersInjector.injectImNotificationManager(instance, dataProvider.get());
    injectBus(instance, busProvider.get());
    injectGson(instance, secondGsonProvider.get());
  }

  /**
   * The annotation names the field this method writes: the EventBus instance is stored in the
   * activity's presenter field.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameActivity.presenter")
  public static void injectBus(PlayGameActivity instance, EventBus bus) {
    instance.presenter = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameActivity.gson3")
  public static void injectGson(PlayGameActivity instance, Gson gson) {
    instance.gson3 = gson;
  }
}
