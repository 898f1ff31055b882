/*
 * Injects GiftDialog's @Inject fields for Dagger. It holds one provider per field, and
 * injectMembers takes an instance from each provider and writes it straight into mSelfInfoApi and
 * mBus. The static inject methods set a single field, which is why those fields must not be
 * private.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift;

import com.dalvebex.model.user_info.SelfInfoApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GiftDialog_MembersInjector implements MembersInjector<GiftDialog> {
  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<EventBus> eventBusProvider;

  public GiftDialog_MembersInjector(Provider<SelfInfoApi> selfInfoApiProvider, Provider<EventBus> eventBusProvider) {
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<GiftDialog> create(Provider<SelfInfoApi> selfInfoApiProvider, Provider<EventBus> eventBusProvider) {
    return new GiftDialog_MembersInjector(selfInfoApiProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(GiftDialog instance) {
    // Each field is set independently, so the order of these calls has no effect.
    injectSelfInfoApi(instance, selfInfoApiProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.GiftDialog.mSelfInfoApi")
  public static void injectSelfInfoApi(GiftDialog instance, SelfInfoApi selfInfoApi) {
    instance.mSelfInfoApi = selfInfoApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.GiftDialog.mBus")
  public static void injectEventBus(GiftDialog instance, EventBus eventBus) {
    instance.mBus = eventBus;
  }
}
