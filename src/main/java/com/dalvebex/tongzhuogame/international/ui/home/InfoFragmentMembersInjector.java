/*
 * Dagger members injector that fills four fields of an existing InfoFragment from providers.
 * injectMembers resolves each provider once per call and hands the value to a static setter. That
 * setter assigns the value straight to the fragment field named in its InjectedFieldSignature
 * annotation. Because the setters are static, they can also be called without an injector
 * instance.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.content.res.Resources;

import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import app.chat.notify.ConversationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class InfoFragmentMembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<DeepLinkRouter> mTzRouterProvider;

  private final Provider<ConversationManager> mIMProvider;

  public InfoFragmentMembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Resources> mResourcesProvider,
      Provider<DeepLinkRouter> mTzRouterProvider,
      Provider<ConversationManager> mIMProvider) {
    this.mBusProvider = mBusProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mTzRouterProvider = mTzRouterProvider;
    this.mIMProvider = mIMProvider;
  }

  public static MembersInjector<InfoFragment> create(Provider<EventBus> mBusProvider, Provider<Resources> mResourcesProvider, Provider<DeepLinkRouter> mTzRouterProvider, Provider<ConversationManager> mIMProvider) {
    return new InfoFragmentMembersInjector(mBusProvider, mResourcesProvider, mTzRouterProvider, mIMProvider);
  }

  /**
   * Fields are set in a fixed order: bus, resources, router, conversation manager. The providers
   * are called on every injection, so a second call assigns whatever the providers return then.
   */
  @Override
  public void injectMembers(InfoFragment instance) {
    injectMBus(instance, mBusProvider.get());
    injectMResources(instance, mResourcesProvider.get());
    injectMTzRouter(instance, mTzRouterProvider.get());
    injectMIMProvider(instance, mIMProvider.get());
  }

  /**
   * Assigns the bus to InfoFragment.componentProvider, so that field's type must accept an
   * EventBus.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.InfoFragment.componentProvider")
  public static void injectMBus(InfoFragment instance, EventBus mBus) {
    instance.componentProvider = mBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.InfoFragment.resources")
  public static void injectMResources(InfoFragment instance, Resources mResources) {
    instance.resources = mResources;
  }

  /**
   * The DeepLinkRouter is stored in the fragment's webNavigator field.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.InfoFragment.webNavigator")
  public static void injectMTzRouter(InfoFragment instance, DeepLinkRouter mTzRouter) {
    instance.webNavigator = mTzRouter;
  }

  /**
   * The ConversationManager is stored in the field eventBusHelper, whose type must accept it.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.InfoFragment.eventBusHelper")
  public static void injectMIMProvider(InfoFragment instance, ConversationManager mIMProvider) {
    instance.eventBusHelper = mIMProvider;
  }
}
