/*
 * Sets the event bus and Android Resources fields on a FeedVoiceRecordFragment from two Dagger
 * providers. injectMembers pulls one value from each provider, bus first, and assigns it through
 * static setters that can also be called directly with explicit values.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FeedVoiceRecordFragment_MembersInjector
    implements MembersInjector<FeedVoiceRecordFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resourcesProvider;

  public FeedVoiceRecordFragment_MembersInjector(
      Provider<EventBus> eventBusProvider, Provider<Resources> resourcesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<FeedVoiceRecordFragment> create(
      Provider<EventBus> eventBusProvider, Provider<Resources> resourcesProvider) {
    return new FeedVoiceRecordFragment_MembersInjector(eventBusProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(FeedVoiceRecordFragment instance) {
    // Each injection calls get again, so reinjecting the same fragment can replace both fields
    // with whatever the providers return at that time.
    injectBus(instance, eventBusProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.FeedVoiceRecordFragment.eventBus")
  public static void injectBus(FeedVoiceRecordFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  /**
   * The field is assigned directly, so it must be at least package-visible in the fragment.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.FeedVoiceRecordFragment.resources")
  public static void injectResources(FeedVoiceRecordFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
