/*
 * Sets the three injected fields of an EditSignatureFragment (eventBus, sensitiveWordChecker and
 * resources) from providers held since construction. injectMembers pulls one value per provider
 * and assigns each field once. The static inject methods set a single field from a caller-supplied
 * value. No field depends on another, so assignment order has no effect.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import android.content.res.Resources;

import app.config.common.SensitiveWordFilter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EditSignatureFragment_MembersInjector implements MembersInjector<EditSignatureFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<SensitiveWordFilter> sensitiveWordsProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Provider order is bus, sensitive words, resources, which differs from
   * EditProfileFragment_MembersInjector. Arguments must be passed positionally in this order.
   */
  public EditSignatureFragment_MembersInjector(
      Provider<EventBus> busProvider,
      Provider<SensitiveWordFilter> sensitiveWordsProvider,
      Provider<Resources> resourcesProvider) {
    this.busProvider = busProvider;
    this.sensitiveWordsProvider = sensitiveWordsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public void injectMembers(EditSignatureFragment instance) {
    // Each get() happens at injection time, not at construction, so the provider's own scoping
    // decides whether instances are shared.
    instance.eventBus = busProvider.get();
    instance.sensitiveWordChecker = sensitiveWordsProvider.get();
    instance.resources = resourcesProvider.get();
  }

  public static MembersInjector<EditSignatureFragment> create(
      Provider<EventBus> busProvider,
      Provider<SensitiveWordFilter> sensitiveWordsProvider,
      Provider<Resources> resourcesProvider) {
    // Stores the providers without calling any of them.
    return new EditSignatureFragment_MembersInjector(busProvider, sensitiveWordsProvider, resourcesProvider);
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.edit_profile.EditSignatureFragment.eventBus")
  public static void injectBus(EditSignatureFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.edit_profile.EditSignatureFragment.sensitiveWordChecker")
  public static void injectSensitiveWords(EditSignatureFragment instance, SensitiveWordFilter sensitiveWords) {
    instance.sensitiveWordChecker = sensitiveWords;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.edit_profile.EditSignatureFragment.resources")
  public static void injectResources(EditSignatureFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
