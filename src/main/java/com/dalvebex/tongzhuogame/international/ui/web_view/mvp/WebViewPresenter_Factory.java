/*
 * Builds WebViewPresenter instances for the dependency graph. get() pulls an EventBus from the
 * provider on each call and constructs a fresh presenter, while the static newWebViewPresenter
 * builds one directly from a bus already in hand.
 */
package com.dalvebex.tongzhuogame.international.ui.web_view.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  private final Provider<EventBus> eventBusProvider;

  public WebViewPresenter_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public WebViewPresenter get() {
    return newWebViewPresenter(eventBusProvider.get());
  }

  public static WebViewPresenter_Factory create(Provider<EventBus> eventBusProvider) {
    return new WebViewPresenter_Factory(eventBusProvider);
  }

  public static WebViewPresenter newWebViewPresenter(EventBus eventBus) {
    return new WebViewPresenter(eventBus);
  }
}
