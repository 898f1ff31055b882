/*
 * Fills a RegisterFragment's injected fields by passing an event bus and a NetUtils, each fetched
 * once per injectMembers call, to SocialLoginFragmentInjector's setters. It has no setters of its
 * own and uses the same two shared setters as LoginFragmentMembersInjector.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import com.dalvebex.common.utils.net.NetUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RegisterFragmentMembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetUtils> netUtilsProvider;

  public RegisterFragmentMembersInjector(Provider<EventBus> eventBusProvider,
      Provider<NetUtils> netUtilsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.netUtilsProvider = netUtilsProvider;
  }

  public static MembersInjector<RegisterFragment> create(Provider<EventBus> eventBusProvider,
      Provider<NetUtils> netUtilsProvider) {
    return new RegisterFragmentMembersInjector(eventBusProvider, netUtilsProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    SocialLoginFragmentInjector.injectBus(instance, eventBusProvider.get());
    SocialLoginFragmentInjector.injectNetUtils(instance, netUtilsProvider.get());
  }
}
