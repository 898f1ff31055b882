/*
 * Dagger members injector that writes an event bus and a Gson instance into a
 * FeedFrameListFragment's eventBus and gson fields. injectMembers fetches both values from their
 * providers on every call and assigns the bus before the gson. The static inject methods can also
 * set one field on their own.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FrameListFragmentMembersInjector implements MembersInjector<FeedFrameListFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Gson> gsonProvider;

  public FrameListFragmentMembersInjector(Provider<EventBus> busProvider, Provider<Gson> gsonProvider) {
    this.busProvider = busProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<FeedFrameListFragment> create(Provider<EventBus> busProvider, Provider<Gson> gsonProvider) {
    return new FrameListFragmentMembersInjector(busProvider, gsonProvider);
  }

  @Override
  public void injectMembers(FeedFrameListFragment instance) {
    injectBus(instance, busProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The annotation string names the exact fragment field that this method assigns.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.FeedFrameListFragment.eventBus")
  public static void injectBus(FeedFrameListFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed.FeedFrameListFragment.gson")
  public static void injectGson(FeedFrameListFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
