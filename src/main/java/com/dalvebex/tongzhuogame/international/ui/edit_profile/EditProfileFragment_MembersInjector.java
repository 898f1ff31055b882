package com.dalvebex.tongzhuogame.international.ui.edit_profile;

import android.content.res.Resources;

import app.config.common.SensitiveWordFilter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills EditProfileFragment's mBus, mResources and mSensitiveWords from providers. Each
 * injectMembers call asks every provider again.
 */
public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SensitiveWordFilter> sensitiveWordsProvider;

  public EditProfileFragment_MembersInjector(
      Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider,
      Provider<SensitiveWordFilter> sensitiveWordsProvider) {
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
    this.sensitiveWordsProvider = sensitiveWordsProvider;
  }

  /**
   * All three fields are overwritten, so a second call replaces the values from the first.
   */
  @Override
  public void injectMembers(EditProfileFragment instance) {
    instance.mBus = busProvider.get();
    instance.mResources = resourcesProvider.get();
    instance.mSensitiveWords = sensitiveWordsProvider.get();
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider,
      Provider<SensitiveWordFilter> sensitiveWordsProvider) {
    return new EditProfileFragment_MembersInjector(busProvider, resourcesProvider, sensitiveWordsProvider);
  }

  /**
   * These single-field setters let each field be injected on its own without touching the others.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.edit_profile.EditProfileFragment.mBus")
  public static void injectEventBus(EditProfileFragment instance, EventBus eventBus) {
    instance.mBus = eventBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.edit_profile.EditProfileFragment.mResources")
  public static void injectResources(EditProfileFragment instance, Resources resources) {
    instance.mResources = resources;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.edit_profile.EditProfileFragment.mSensitiveWords")
  public static void injectSensitiveWords(EditProfileFragment instance, SensitiveWordFilter sensitiveWords) {
    instance.mSensitiveWords = sensitiveWords;
  }
}
