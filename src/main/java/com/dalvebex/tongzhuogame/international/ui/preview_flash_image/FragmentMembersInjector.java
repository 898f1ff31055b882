/*
 * Gives a PreviewFlashImageFragment its EventBus and Resources. injectMembers takes one value from
 * each of the two providers and writes it straight into the fragment's fields through the two
 * static setters, which can also be called on their own to set a single field.
 */
package com.dalvebex.tongzhuogame.international.ui.preview_flash_image;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FragmentMembersInjector implements MembersInjector<PreviewFlashImageFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Resources> resourcesProvider;

  public FragmentMembersInjector(Provider<EventBus> eventBusProvider, Provider<Resources> resourcesProvider) {
      this.eventBusProvider = eventBusProvider;
      this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<PreviewFlashImageFragment> create(Provider<EventBus> eventBusProvider, Provider<Resources> resourcesProvider) {
      return new FragmentMembersInjector(eventBusProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(PreviewFlashImageFragment instance) {
    // EventBus is set before Resources, but neither setter reads the other field, so the order
    // carries no dependency.
    injectEventBus(instance, eventBusProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.preview_flash_image.PreviewFlashImageFragment.mBus")
  public static void injectEventBus(PreviewFlashImageFragment instance, EventBus eventBus) {
    // Sets the fragment's eventBus field, which its eventBus() override returns to the base
    // fragment.
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.preview_flash_image.PreviewFlashImageFragment.mResources")
  public static void injectResources(PreviewFlashImageFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
