/*
 * Sets three injected fields on a ViewBigImageFragment: its event bus, its Android Resources and
 * its ConversationManager. Each field has its own public static setter. injectMembers calls the
 * three setters in turn, with values taken from the providers stored at construction.
 */
package com.dalvebex.tongzhuogame.international.ui.view_big_image;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ViewBigImageFragment_MembersInjector implements MembersInjector<ViewBigImageFragment> {

  private final Provider<EventBus> eventBusProvider;
  private final Provider<Resources> resourcesProvider;
  /**
   * Provider for the ConversationManager that injectImProvider writes into the fragment's
   * conversationManager field.
   */
  private final Provider<ConversationManager> imProvider;

  public ViewBigImageFragment_MembersInjector(Provider<EventBus> eventBusProvider,
                                              Provider<Resources> resourcesProvider,
                                              Provider<ConversationManager> imProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
    this.imProvider = imProvider;
  }

  public static MembersInjector<ViewBigImageFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider,
      Provider<ConversationManager> imProvider) {
    return new ViewBigImageFragment_MembersInjector(
        eventBusProvider, resourcesProvider, imProvider);
  }

  @Override
  public void injectMembers(ViewBigImageFragment instance) {
    // The three setters write separate fields, so their order matters only if a provider's get has
    // side effects; each provider is asked once per injection.
    injectBus(instance, eventBusProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectImProvider(instance, imProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewBigImageFragment.mBus")
  public static void injectBus(ViewBigImageFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewBigImageFragment.mResources")
  public static void injectResources(ViewBigImageFragment instance, Resources resources) {
    instance.resources = resources;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.view_big_image.ViewBigImageFragment.mIMProvider")
  public static void injectImProvider(ViewBigImageFragment instance, ConversationManager imProvider) {
    instance.conversationManager = imProvider;
  }
}
