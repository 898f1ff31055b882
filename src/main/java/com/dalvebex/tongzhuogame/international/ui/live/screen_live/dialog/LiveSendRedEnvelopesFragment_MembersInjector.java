package com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog;

import com.dalvebex.model.red_envelopes.RedEnvelopesApi;
import com.dalvebex.model.user_info.SelfInfoApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills three fields on the fragment: the red envelope API, the event bus and the self info API.
 */
public final class LiveSendRedEnvelopesFragment_MembersInjector implements MembersInjector<LiveSendRedEnvelopesFragment> {
  private final Provider<RedEnvelopesApi> redEnvelopesApiProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SelfInfoApi> selfInfoApiProvider;

  public LiveSendRedEnvelopesFragment_MembersInjector(
      Provider<RedEnvelopesApi> redEnvelopesApiProvider, Provider<EventBus> eventBusProvider,
      Provider<SelfInfoApi> selfInfoApiProvider) {
    this.redEnvelopesApiProvider = redEnvelopesApiProvider;
    this.eventBusProvider = eventBusProvider;
    this.selfInfoApiProvider = selfInfoApiProvider;
  }

  public static MembersInjector<LiveSendRedEnvelopesFragment> create(
      Provider<RedEnvelopesApi> redEnvelopesApiProvider, Provider<EventBus> eventBusProvider,
      Provider<SelfInfoApi> selfInfoApiProvider) {
    return new LiveSendRedEnvelopesFragment_MembersInjector(redEnvelopesApiProvider, eventBusProvider, selfInfoApiProvider);
  }

  @Override
  public void injectMembers(LiveSendRedEnvelopesFragment instance) {
    // Injection order is API, then bus, then self info. Nothing here makes one field depend on
    // another.
    injectRedEnvelopesApi(instance, redEnvelopesApiProvider.get());
    injectBus(instance, eventBusProvider.get());
    injectSelfInfoApi(instance, selfInfoApiProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.LiveSendRedEnvelopesFragment.mRedEnvelopesApi")
  public static void injectRedEnvelopesApi(LiveSendRedEnvelopesFragment instance,
      RedEnvelopesApi redEnvelopesApi) {
    instance.redEnvelopesApi = redEnvelopesApi;
  }

  /**
   * The method is named injectBus but writes the fragment's mBus field. The signature string must
   * stay in step with that field name.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.LiveSendRedEnvelopesFragment.mBus")
  public static void injectBus(LiveSendRedEnvelopesFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  /**
   * The same rule applies here: the signature string must match mSelfInfoApi, the field actually
   * assigned.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.screen_live.dialog.LiveSendRedEnvelopesFragment.mSelfInfoApi")
  public static void injectSelfInfoApi(LiveSendRedEnvelopesFragment instance,
      SelfInfoApi selfInfoApi) {
    instance.selfInfoApi = selfInfoApi;
  }
}
