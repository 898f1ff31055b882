/*
 * Sets a WebViewFragment's eventBus and resources fields from two stored providers; each
 * injectMembers call fetches both once, event bus first.
 */
package com.dalvebex.tongzhuogame.international.ui.web_view;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resourcesProvider;

  public WebViewFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider) {
    return new WebViewFragment_MembersInjector(eventBusProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Static setters let other code inject a single field with a value it already holds; they assign
   * the fields directly, so those fragment fields must stay visible to this package.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.web_view.WebViewFragment.eventBus")
  public static void injectEventBus(WebViewFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.web_view.WebViewFragment.resources")
  public static void injectResources(WebViewFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
