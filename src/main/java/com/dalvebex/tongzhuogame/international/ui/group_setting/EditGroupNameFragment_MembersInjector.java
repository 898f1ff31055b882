/*
 * Fills three fields of an EditGroupNameFragment from Dagger providers: the event bus, the Android
 * Resources and a SensitiveWordFilter. On every call, injectMembers asks each provider for a value
 * and passes it to one static setter per field, in the order bus, resources, filter. The static
 * setters can also be called alone with a value already in hand.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import android.content.res.Resources;

import app.config.common.SensitiveWordFilter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EditGroupNameFragment_MembersInjector
    implements MembersInjector<EditGroupNameFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * The value from this provider lands in the fragment's inputChecker field, not in a field named
   * after the provider.
   */
  private final Provider<SensitiveWordFilter> sensitiveWordsProvider;

  public EditGroupNameFragment_MembersInjector(
      Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider,
      Provider<SensitiveWordFilter> sensitiveWordsProvider) {
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
    this.sensitiveWordsProvider = sensitiveWordsProvider;
  }

  public static MembersInjector<EditGroupNameFragment> create(
      Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider,
      Provider<SensitiveWordFilter> sensitiveWordsProvider) {
    return new EditGroupNameFragment_MembersInjector(
        busProvider, resourcesProvider, sensitiveWordsProvider);
  }

  /**
   * Each provider is queried once per call, so injecting the same fragment twice can hand it new
   * instances if a provider returns a new object on each get().
   */
  @Override
  public void injectMembers(EditGroupNameFragment instance) {
    injectBus(instance, busProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectSensitiveWords(instance, sensitiveWordsProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes. The direct
   * assignment below needs that field to be visible from this package.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.group_setting.EditGroupNameFragment.eventBus")
  public static void injectBus(EditGroupNameFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.group_setting.EditGroupNameFragment.resources")
  public static void injectResources(EditGroupNameFragment instance, Resources resources) {
    instance.resources = resources;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.group_setting.EditGroupNameFragment.inputChecker")
  public static void injectSensitiveWords(EditGroupNameFragment instance, SensitiveWordFilter sensitiveWords) {
    instance.inputChecker = sensitiveWords;
  }
}
