/*
 * Fills the EventBus and Resources fields of an AuthCodeFragment from two providers held since
 * construction. create builds the injector from those providers. injectMembers asks each provider
 * once per call and hands the values to the two static setters, which write the fragment's
 * eventBus and resources fields. The setters can also be called directly with ready values.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AuthCodeFragmentMembersInjector implements MembersInjector<AuthCodeFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Resources> resourcesProvider;

  public AuthCodeFragmentMembersInjector(Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<AuthCodeFragment> create(Provider<EventBus> eventBusProvider,
      Provider<Resources> resourcesProvider) {
    return new AuthCodeFragmentMembersInjector(eventBusProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(AuthCodeFragment instance) {
    injectMBus(instance, eventBusProvider.get());
    injectMResources(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.login.AuthCodeFragment.mBus")
  public static void injectMBus(AuthCodeFragment instance, EventBus mBus) {
    instance.eventBus = mBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.login.AuthCodeFragment.mResources")
  public static void injectMResources(AuthCodeFragment instance, Resources mResources) {
    instance.resources = mResources;
  }
}
