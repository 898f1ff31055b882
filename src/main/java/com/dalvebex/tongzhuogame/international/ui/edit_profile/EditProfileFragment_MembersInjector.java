/*
 * Sets the three injected fields of an EditProfileFragment (eventBus, resources and
 * sensitiveWordChecker) from providers captured at construction. injectMembers takes one value
 * from each provider and assigns the fields in turn. The static inject methods each assign a
 * single field from a value the caller already has, without building an injector. No field is read
 * back, so the order of assignment does not change the result.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import android.content.res.Resources;

import app.config.common.SensitiveWordFilter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SensitiveWordFilter> sensitiveWordsProvider;

  /**
   * Provider order here is bus, resources, sensitive words, which differs from
   * EditSignatureFragment_MembersInjector. Callers must pass them positionally in this order.
   */
  public EditProfileFragment_MembersInjector(
      Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider,
      Provider<SensitiveWordFilter> sensitiveWordsProvider) {
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
    this.sensitiveWordsProvider = sensitiveWordsProvider;
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // Each provider is queried on every injectMembers call, so repeated injection takes whatever
    // each provider returns at that time.
    instance.eventBus = busProvider.get();
    instance.resources = resourcesProvider.get();
    instance.sensitiveWordChecker = sensitiveWordsProvider.get();
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider,
      Provider<SensitiveWordFilter> sensitiveWordsProvider) {
    // Only stores the providers; none of them is called until injectMembers runs.
    return new EditProfileFragment_MembersInjector(busProvider, resourcesProvider, sensitiveWordsProvider);
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.edit_profile.EditProfileFragment.eventBus")
  public static void injectEventBus(EditProfileFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.edit_profile.EditProfileFragment.resources")
  public static void injectResources(EditProfileFragment instance, Resources resources) {
    instance.resources = resources;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.edit_profile.EditProfileFragment.sensitiveWordChecker")
  public static void injectSensitiveWords(EditProfileFragment instance, SensitiveWordFilter sensitiveWords) {
    instance.sensitiveWordChecker = sensitiveWords;
  }
}
