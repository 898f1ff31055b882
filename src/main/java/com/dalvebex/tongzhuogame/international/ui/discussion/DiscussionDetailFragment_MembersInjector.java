/*
 * Fills a DiscussionDetailFragment's three injected fields: the event bus, Android Resources and a
 * sensitive-word filter. During injectMembers it calls get() on the matching provider and assigns
 * each value directly to a package-visible field of the fragment. The public static inject methods
 * let the same assignments be made one at a time without building an injector.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion;

import android.content.res.Resources;

import app.config.common.SensitiveWordFilter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiscussionDetailFragment_MembersInjector implements MembersInjector<DiscussionDetailFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SensitiveWordFilter> sensitiveWordsProvider;

  public DiscussionDetailFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider, Provider<SensitiveWordFilter> sensitiveWordsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.sensitiveWordsProvider = sensitiveWordsProvider;
  }

  public static MembersInjector<DiscussionDetailFragment> create(
      Provider<EventBus> eventBusProvider, Provider<Resources> resourcesProvider,
      Provider<SensitiveWordFilter> sensitiveWordsProvider) {
    return new DiscussionDetailFragment_MembersInjector(eventBusProvider, resourcesProvider, sensitiveWordsProvider);
  }

  @Override
  public void injectMembers(DiscussionDetailFragment instance) {
    // Fields are set in the order bus, resources, filter, and each value comes from its provider
    // at the moment of injection.
    injectBus(instance, eventBusProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectSensitiveWords(instance, sensitiveWordsProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionDetailFragment.eventBus")
  public static void injectBus(DiscussionDetailFragment instance, EventBus mBus) {
    instance.eventBus = mBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionDetailFragment.resources")
  public static void injectResources(DiscussionDetailFragment instance, Resources mResources) {
    instance.resources = mResources;
  }

  /**
   * The sensitive-word filter is stored in the fragment's commentValidator field, so code reading
   * that field gets the SensitiveWordFilter passed here.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionDetailFragment.commentValidator")
  public static void injectSensitiveWords(DiscussionDetailFragment instance,
      SensitiveWordFilter mSensitiveWords) {
    instance.commentValidator = mSensitiveWords;
  }
}
