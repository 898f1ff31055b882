/*
 * Fills EditRemarkFragment's injected fields from two providers. injectMembers calls get() on the
 * EventBus provider and the Resources provider each time it runs, and assigns the results through
 * the static setters injectMBus and injectMResources. Those setters can also set either field on
 * its own. Each InjectedFieldSignature annotation names the fragment field that its setter writes.
 * The fields are package-visible, so this injector must live in the fragment's package.
 */
package com.dalvebex.tongzhuogame.international.ui.profile_setting;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EditRemarkFragment_MembersInjector implements MembersInjector<EditRemarkFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  public EditRemarkFragment_MembersInjector(
      Provider<EventBus> busProvider, Provider<Resources> resourcesProvider) {
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<EditRemarkFragment> create(
      Provider<EventBus> busProvider, Provider<Resources> resourcesProvider) {
    return new EditRemarkFragment_MembersInjector(busProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(EditRemarkFragment instance) {
    injectMBus(instance, busProvider.get());
    injectMResources(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.profile_setting.EditRemarkFragment.mBus")
  public static void injectMBus(EditRemarkFragment instance, EventBus mBus) {
    instance.mBus = mBus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.profile_setting.EditRemarkFragment.mResources")
  public static void injectMResources(EditRemarkFragment instance, Resources mResources) {
    instance.mResources = mResources;
  }
}
