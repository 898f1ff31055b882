/*
 * Dagger members injector for GameRankFragment: each injectMembers call takes one EventBus and one
 * Resources from its providers and writes them straight into the fragment's eventBus and resources
 * fields.
 */
package com.dalvebex.tongzhuogame.international.ui.game_rank;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GameRankFragmentMembersInjector implements MembersInjector<GameRankFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  public GameRankFragmentMembersInjector(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    this.mBusProvider = mBusProvider;
    this.mResourcesProvider = mResourcesProvider;
  }

  /**
   * Only wraps the providers; values are fetched later, once per injectMembers call.
   */
  public static MembersInjector<GameRankFragment> create(
      Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider) {
    return new GameRankFragmentMembersInjector(mBusProvider, mResourcesProvider);
  }

  @Override
  public void injectMembers(GameRankFragment instance) {
    injectMBus(instance, mBusProvider.get());
    injectMResources(instance, mResourcesProvider.get());
  }

  @InjectedFieldSignature(
      "com.dalvebex.tongzhuogame.international.ui.game_rank.GameRankFragment.eventBus")
  public static void injectMBus(GameRankFragment instance, EventBus mBus) {
    instance.eventBus = mBus;
  }

  @InjectedFieldSignature(
      "com.dalvebex.tongzhuogame.international.ui.game_rank.GameRankFragment.resources")
  public static void injectMResources(GameRankFragment instance, Resources mResources) {
    instance.resources = mResources;
  }
}
