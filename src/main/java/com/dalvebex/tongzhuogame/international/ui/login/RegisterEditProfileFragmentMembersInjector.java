/*
 * Fills a RegisterEditProfileFragment's event bus and sensitive-word filter fields from two
 * providers. injectMembers asks each provider once per call and passes the values to the two
 * static setters. Those setters write the fragment's eventBus and usernameValidator fields, and
 * can also be called directly with ready values.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import app.config.common.SensitiveWordFilter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RegisterEditProfileFragmentMembersInjector
    implements MembersInjector<RegisterEditProfileFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SensitiveWordFilter> sensitiveWordsProvider;

  public RegisterEditProfileFragmentMembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SensitiveWordFilter> sensitiveWordsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sensitiveWordsProvider = sensitiveWordsProvider;
  }

  public static MembersInjector<RegisterEditProfileFragment> create(
      Provider<EventBus> eventBusProvider, Provider<SensitiveWordFilter> sensitiveWordsProvider) {
    return new RegisterEditProfileFragmentMembersInjector(eventBusProvider, sensitiveWordsProvider);
  }

  @Override
  public void injectMembers(RegisterEditProfileFragment instance) {
    injectMBus(instance, eventBusProvider.get());
    injectMSensitiveWords(instance, sensitiveWordsProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.login.RegisterEditProfileFragment.mBus")
  public static void injectMBus(RegisterEditProfileFragment instance, EventBus mBus) {
    instance.eventBus = mBus;
  }

  /**
   * The SensitiveWordFilter goes into the field named usernameValidator, so code in the fragment
   * reads the filter through that name.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.login.RegisterEditProfileFragment.mSensitiveWords")
  public static void injectMSensitiveWords(
      RegisterEditProfileFragment instance, SensitiveWordFilter mSensitiveWords) {
    instance.usernameValidator = mSensitiveWords;
  }
}
