package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift;

import com.dalvebex.model.gift.BackPackGiftRepo;
import com.dalvebex.model.gift.LiveGiftInfoRepo;
import com.dalvebex.model.user_info.SelfInfoApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the four injected fields of ChatGiftTabFragment. Each field must stay non-private for the
 * direct writes below.
 */
public final class ChatGiftTabFragment_MembersInjector implements MembersInjector<ChatGiftTabFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<LiveGiftInfoRepo> liveGiftInfoRepoProvider;

  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<BackPackGiftRepo> backPackGiftRepoProvider;

  public ChatGiftTabFragment_MembersInjector(Provider<EventBus> busProvider,
      Provider<LiveGiftInfoRepo> liveGiftInfoRepoProvider,
      Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<BackPackGiftRepo> backPackGiftRepoProvider) {
    this.busProvider = busProvider;
    this.liveGiftInfoRepoProvider = liveGiftInfoRepoProvider;
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.backPackGiftRepoProvider = backPackGiftRepoProvider;
  }

  public static MembersInjector<ChatGiftTabFragment> create(Provider<EventBus> busProvider,
      Provider<LiveGiftInfoRepo> liveGiftInfoRepoProvider,
      Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<BackPackGiftRepo> backPackGiftRepoProvider) {
    return new ChatGiftTabFragment_MembersInjector(busProvider, liveGiftInfoRepoProvider, selfInfoApiProvider, backPackGiftRepoProvider);
  }

  @Override
  public void injectMembers(ChatGiftTabFragment instance) {
    // Fields are set in this order, each from a fresh provider.get(). Whether instances are shared
    // depends on the providers' scope.
    injectBus(instance, busProvider.get());
    injectLiveGiftInfoRepo(instance, liveGiftInfoRepoProvider.get());
    injectSelfInfoApi(instance, selfInfoApiProvider.get());
    injectBackPackGiftRepo(instance, backPackGiftRepoProvider.get());
  }

  /**
   * Each signature string must match the declared field name.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.ChatGiftTabFragment.mBus")
  public static void injectBus(ChatGiftTabFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.ChatGiftTabFragment.mLiveGiftInfoRepo")
  public static void injectLiveGiftInfoRepo(ChatGiftTabFragment instance,
      LiveGiftInfoRepo liveGiftInfoRepo) {
    instance.liveGiftRepo = liveGiftInfoRepo;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.ChatGiftTabFragment.mSelfInfoApi")
  public static void injectSelfInfoApi(ChatGiftTabFragment instance, SelfInfoApi selfInfoApi) {
    instance.selfInfoApi = selfInfoApi;
  }

  /**
   * mBackPackGiftRepo is written here although the view binding above covers only the two views.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.gift.ChatGiftTabFragment.mBackPackGiftRepo")
  public static void injectBackPackGiftRepo(ChatGiftTabFragment instance,
      BackPackGiftRepo backPackGiftRepo) {
    instance.backPackGiftRepo = backPackGiftRepo;
  }
}
