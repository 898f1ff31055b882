/*
 * Fills the dependency fields of a PlayGameFragment in the Dagger members-injector pattern. Four
 * providers are captured at construction. injectMembers pulls one value from each, in the order
 * bus, router, statistics repo and Gson, and hands it to a static setter that writes the matching
 * fragment field. The setters are public static, so a value already in hand can also be assigned
 * directly.
 */
package com.dalvebex.tongzhuogame.international.ui.play_game;

import com.google.gson.Gson;
import com.dalvebex.model.statistic.StatisticRepo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

public final class PlayGameFragmentMembersInjector implements MembersInjector<PlayGameFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<DeepLinkRouter> tzRouterProvider;

  private final Provider<StatisticRepo> statisticRepoProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Providers are stored, not resolved; nothing is fetched until injectMembers runs, so each
   * binding's scope decides whether an injection gets a fresh or a shared instance.
   */
  public PlayGameFragmentMembersInjector(
      Provider<EventBus> busProvider,
      Provider<DeepLinkRouter> tzRouterProvider,
      Provider<StatisticRepo> statisticRepoProvider,
      Provider<Gson> gsonProvider) {
    this.busProvider = busProvider;
    this.tzRouterProvider = tzRouterProvider;
    this.statisticRepoProvider = statisticRepoProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory with the same effect as the constructor, for callers that hold only the
   * providers.
   */
  public static MembersInjector<PlayGameFragment> create(
      Provider<EventBus> busProvider,
      Provider<DeepLinkRouter> tzRouterProvider,
      Provider<StatisticRepo> statisticRepoProvider,
      Provider<Gson> gsonProvider) {
      return new PlayGameFragmentMembersInjector(
          busProvider, tzRouterProvider, statisticRepoProvider, gsonProvider);
  }

  @Override
  public void injectMembers(PlayGameFragment instance) {
    // Each provider's get() is called once per injected fragment.
    injectBus(instance, busProvider.get());
    injectTzRouter(instance, tzRouterProvider.get());
    injectStatisticRepo(instance, statisticRepoProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The annotation records the target field, and the setter and field names differ here: injectBus
   * writes eventBus and injectTzRouter writes pageRouter. The fields are assigned directly, so
   * they must be visible from this package.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameFragment.eventBus")
  public static void injectBus(PlayGameFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameFragment.pageRouter")
  public static void injectTzRouter(PlayGameFragment instance, DeepLinkRouter tzRouter) {
    instance.pageRouter = tzRouter;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameFragment.statisticRepo")
  public static void injectStatisticRepo(PlayGameFragment instance, StatisticRepo statisticRepo) {
    instance.statisticRepo = statisticRepo;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.play_game.PlayGameFragment.gson")
  public static void injectGson(PlayGameFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
