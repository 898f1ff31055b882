/*
 * Injects the event bus into an existing MultiGameSelectLanguageDialog, reading the provider once
 * per injectMembers call.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MultiGameSelectLanguageDialogMembersInjector implements MembersInjector<MultiGameSelectLanguageDialog> {
  private final Provider<EventBus> busProvider;

  public MultiGameSelectLanguageDialogMembersInjector(Provider<EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(MultiGameSelectLanguageDialog instance) {
    // Only the bus is injected; gameId comes from the fragment arguments instead.
    injectBus(instance, busProvider.get());
  }

  public static MembersInjector<MultiGameSelectLanguageDialog> create(
      Provider<EventBus> busProvider) {
    return new MultiGameSelectLanguageDialogMembersInjector(busProvider);
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.game_detail.MultiGameSelectLanguageDialog.mBus")
  public static void injectBus(MultiGameSelectLanguageDialog instance, EventBus bus) {
    instance.bus = bus;
  }
}
