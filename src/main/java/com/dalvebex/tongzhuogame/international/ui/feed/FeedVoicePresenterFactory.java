/*
 * Dagger factory that builds a VoiceRecognizePresenter from six providers: event bus, feed API,
 * Android context, common API, multimedia API and statistics repository. get pulls one value from
 * each provider and passes them to newInstance, which calls the presenter's constructor directly.
 * Each call to get therefore produces a new presenter, and any scoping has to come from whatever
 * wraps this factory.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.content.Context;

import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.multimedia.MultiMediaApi;
import com.dalvebex.model.statistic.StatisticRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FeedVoicePresenterFactory implements Factory<VoiceRecognizePresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FeedApi> feedApiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<MultiMediaApi> multiMediaApiProvider;

  private final Provider<StatisticRepo> statisticRepoProvider;

  public FeedVoicePresenterFactory(
      Provider<EventBus> eventBusProvider,
      Provider<FeedApi> feedApiProvider,
      Provider<Context> contextProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<MultiMediaApi> multiMediaApiProvider,
      Provider<StatisticRepo> statisticRepoProvider) {
    this.eventBusProvider = eventBusProvider;
    this.feedApiProvider = feedApiProvider;
    this.contextProvider = contextProvider;
    this.commonApiProvider = commonApiProvider;
    this.multiMediaApiProvider = multiMediaApiProvider;
    this.statisticRepoProvider = statisticRepoProvider;
  }

  @Override
  public VoiceRecognizePresenter get() {
    // Providers are read in constructor order; all six types differ, so a mismatch with the
    // presenter's constructor shows up as a compile error.
    return newInstance(
        eventBusProvider.get(),
        feedApiProvider.get(),
        contextProvider.get(),
        commonApiProvider.get(),
        multiMediaApiProvider.get(),
        statisticRepoProvider.get());
  }

  /**
   * Static entry point for building the factory; it only stores the providers and resolves none of
   * them until get is called.
   */
  public static FeedVoicePresenterFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<FeedApi> feedApiProvider,
      Provider<Context> contextProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<MultiMediaApi> multiMediaApiProvider,
      Provider<StatisticRepo> statisticRepoProvider) {
    return new FeedVoicePresenterFactory(
        eventBusProvider,
        feedApiProvider,
        contextProvider,
        commonApiProvider,
        multiMediaApiProvider,
        statisticRepoProvider);
  }

  /**
   * Also usable without providers when the six dependencies are already at hand.
   */
  public static VoiceRecognizePresenter newInstance(
      EventBus eventBus,
      FeedApi feedApi,
      Context context,
      CommonApi commonApi,
      MultiMediaApi multiMediaApi,
      StatisticRepo statisticRepo) {
    return new VoiceRecognizePresenter(
        eventBus, feedApi, context, commonApi, multiMediaApi, statisticRepo);
  }
}
