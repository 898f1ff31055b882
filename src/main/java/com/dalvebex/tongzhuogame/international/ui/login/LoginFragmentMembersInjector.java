/*
 * Fills a LoginFragment's injected fields from an event bus provider, a NetUtils provider and a
 * second event bus provider. injectMembers first applies SocialLoginFragmentInjector's bus and
 * NetUtils setters. It then writes the fragment's own eventBus field from the second bus provider,
 * asking each provider once per call.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import com.dalvebex.common.utils.net.NetUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<EventBus> eventBus;

  private final Provider<NetUtils> netUtils;

  /**
   * A separate provider from eventBus; its value is the one injectMBus stores.
   */
  private final Provider<EventBus> bus;

  public LoginFragmentMembersInjector(Provider<EventBus> eventBus, Provider<NetUtils> netUtils,
      Provider<EventBus> bus) {
    this.eventBus = eventBus;
    this.netUtils = netUtils;
    this.bus = bus;
  }

  public static MembersInjector<LoginFragment> create(Provider<EventBus> eventBus,
      Provider<NetUtils> netUtils, Provider<EventBus> bus) {
    return new LoginFragmentMembersInjector(eventBus, netUtils, bus);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    SocialLoginFragmentInjector.injectBus(instance, eventBus.get());
    SocialLoginFragmentInjector.injectNetUtils(instance, netUtils.get());
    injectMBus(instance, bus.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.login.LoginFragment.mBus")
  public static void injectMBus(LoginFragment instance, EventBus mBus) {
    instance.eventBus = mBus;
  }
}
