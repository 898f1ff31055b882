package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift;

import com.dalvebex.model.user_info.SelfInfoApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills ChatGiftDialog's mSelfInfoApi and mBus. Both fields must stay non-private for the direct
 * writes below.
 */
public final class ChatGiftDialog_MembersInjector implements MembersInjector<ChatGiftDialog> {
  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<EventBus> busProvider;

  public ChatGiftDialog_MembersInjector(
      Provider<SelfInfoApi> selfInfoApiProvider, Provider<EventBus> busProvider) {
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<ChatGiftDialog> create(
      Provider<SelfInfoApi> selfInfoApiProvider, Provider<EventBus> busProvider) {
    return new ChatGiftDialog_MembersInjector(selfInfoApiProvider, busProvider);
  }

  @Override
  public void injectMembers(ChatGiftDialog instance) {
    // Each injection asks the providers again, so their scoping, not this class, decides whether
    // instances are shared.
    injectSelfInfoApi(instance, selfInfoApiProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * The signature string must name the field exactly as declared.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.ChatGiftDialog.mSelfInfoApi")
  public static void injectSelfInfoApi(ChatGiftDialog instance, SelfInfoApi selfInfoApi) {
    instance.selfInfoApi = selfInfoApi;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.ChatGiftDialog.mBus")
  public static void injectBus(ChatGiftDialog instance, EventBus bus) {
    instance.eventBus = bus;
  }
}
