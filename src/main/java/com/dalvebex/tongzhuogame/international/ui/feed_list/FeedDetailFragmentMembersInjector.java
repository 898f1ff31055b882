/*
 * Fills FeedDetailFragment's injected fields from four Dagger providers: an event bus, a
 * sensitive-word filter, Android resources and a deep-link router. The constructor or create
 * captures the providers. injectMembers later asks each provider for a value and passes it to the
 * matching static inject method, which assigns exactly one field. Callers that already hold a
 * value can also call the static methods on their own.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.res.Resources;

import app.config.common.SensitiveWordFilter;

import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FeedDetailFragmentMembersInjector
    implements
        MembersInjector<FeedDetailFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches its values at
   * injection time instead of at construction.
   */
  private final Provider<EventBus> busProvider;

  private final Provider<SensitiveWordFilter> sensitiveWordsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<DeepLinkRouter> tzRouterProvider;

  public FeedDetailFragmentMembersInjector(
      Provider<EventBus> busProvider,
      Provider<SensitiveWordFilter> sensitiveWordsProvider,
      Provider<Resources> resourcesProvider,
      Provider<DeepLinkRouter> tzRouterProvider) {
    this.busProvider = busProvider;
    this.sensitiveWordsProvider = sensitiveWordsProvider;
    this.resourcesProvider = resourcesProvider;
    this.tzRouterProvider = tzRouterProvider;
  }

  public static MembersInjector<FeedDetailFragment> create(
      Provider<EventBus> busProvider,
      Provider<SensitiveWordFilter> sensitiveWordsProvider,
      Provider<Resources> resourcesProvider,
      Provider<DeepLinkRouter> tzRouterProvider) {
    return new FeedDetailFragmentMembersInjector(
        busProvider, sensitiveWordsProvider, resourcesProvider, tzRouterProvider);
  }

  /**
   * Calls get() on each provider once per injected instance, in the order bus, filter, resources,
   * router. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(FeedDetailFragment instance) {
    injectBus(instance, busProvider.get());
    injectSensitiveWords(instance, sensitiveWordsProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectTzRouter(instance, tzRouterProvider.get());
  }

  /**
   * The annotation records the target field. The field is assigned directly from this package, so
   * it must not be private.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.FeedDetailFragment.mEventBus")
  public static void injectBus(FeedDetailFragment instance, EventBus bus) {
    instance.mEventBus = bus;
  }

  /**
   * The filter value is stored in mCommentValidator.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.FeedDetailFragment.mCommentValidator")
  public static void injectSensitiveWords(
      FeedDetailFragment instance, SensitiveWordFilter sensitiveWords) {
    instance.mCommentValidator = sensitiveWords;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.FeedDetailFragment.resources")
  public static void injectResources(FeedDetailFragment instance, Resources resources) {
    instance.resources = resources;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.FeedDetailFragment.mLinkNavigator")
  public static void injectTzRouter(FeedDetailFragment instance, DeepLinkRouter tzRouter) {
    instance.mLinkNavigator = tzRouter;
  }
}
