/*
 * Dagger members injector for PostPublishFragment that fills its gson and eventBus fields. The
 * constructor and create only keep the two Providers. Values are fetched in injectMembers, once
 * per call, and written through the static setters, which assign the fields directly.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PostPublishFragment_MembersInjector implements MembersInjector<PostPublishFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<EventBus> busProvider;

  public PostPublishFragment_MembersInjector(
      Provider<Gson> gsonProvider, Provider<EventBus> busProvider) {
    this.gsonProvider = gsonProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<PostPublishFragment> create(
      Provider<Gson> gsonProvider, Provider<EventBus> busProvider) {
    return new PostPublishFragment_MembersInjector(gsonProvider, busProvider);
  }

  @Override
  public void injectMembers(PostPublishFragment instance) {
    // Gson is set before the EventBus. Neither setter checks for null, so whatever each provider
    // returns is stored.
    injectGson(instance, gsonProvider.get());
    injectBus(instance, busProvider.get());
  }

  @InjectedFieldSignature(
      "com.dalvebex.tongzhuogame.international.ui.discussion_group.PostPublishFragment.gson")
  public static void injectGson(PostPublishFragment instance, Gson gson) {
    instance.gson = gson;
  }

  @InjectedFieldSignature(
      "com.dalvebex.tongzhuogame.international.ui.discussion_group.PostPublishFragment.eventBus")
  public static void injectBus(PostPublishFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }
}
