/*
 * Dagger factory for MatchingPresenterImpl: get() fetches a MatchApi and an EventBus from the
 * providers and passes both to the constructor through newInstance, returning a new presenter each
 * time. Unlike MatchUserPresenterImplFactory it has no field-injection step, because this
 * presenter receives its EventBus only through the constructor.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

import com.dalvebex.model.match.MatchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MatchingPresenterImplFactory implements Factory<MatchingPresenterImpl> {
  private final Provider<MatchApi> matchApiProvider;

  private final Provider<EventBus> busProvider;

  public MatchingPresenterImplFactory(Provider<MatchApi> matchApiProvider,
      Provider<EventBus> busProvider) {
    this.matchApiProvider = matchApiProvider;
    this.busProvider = busProvider;
  }

  @Override
  public MatchingPresenterImpl get() {
    MatchingPresenterImpl instance = newInstance(matchApiProvider.get(), busProvider.get());
    return instance;
  }

  public static MatchingPresenterImplFactory create(Provider<MatchApi> matchApiProvider,
      Provider<EventBus> busProvider) {
    return new MatchingPresenterImplFactory(matchApiProvider, busProvider);
  }

  public static MatchingPresenterImpl newInstance(MatchApi matchApi, EventBus eventBus) {
    return new MatchingPresenterImpl(matchApi, eventBus);
  }
}
