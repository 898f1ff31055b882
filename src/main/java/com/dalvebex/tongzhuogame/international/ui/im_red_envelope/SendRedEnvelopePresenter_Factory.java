/*
 * Builds SendRedEnvelopePresenter objects for Dagger from five providers: EventBus, SelfInfoApi,
 * RedEnvelopesApi, ConversationManager and CommonApi. get reads each provider once and passes the
 * values to newInstance. newInstance calls the presenter's package-private constructor with the
 * arguments in the same order.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope;

import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.red_envelopes.RedEnvelopesApi;
import com.dalvebex.model.user_info.SelfInfoApi;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SendRedEnvelopePresenter_Factory implements Factory<SendRedEnvelopePresenter> {
  private final Provider<EventBus> busProvider;

  private final Provider<SelfInfoApi> selfInfoApiProvider;

  private final Provider<RedEnvelopesApi> redEnvelopesApiProvider;

  private final Provider<ConversationManager> wordFilterProvider;

  private final Provider<CommonApi> commonApiProvider;

  public SendRedEnvelopePresenter_Factory(Provider<EventBus> busProvider,
      Provider<SelfInfoApi> selfInfoApiProvider, Provider<RedEnvelopesApi> redEnvelopesApiProvider,
      Provider<ConversationManager> wordFilterProvider, Provider<CommonApi> commonApiProvider) {  
    this.busProvider = busProvider;
    this.selfInfoApiProvider = selfInfoApiProvider;
    this.redEnvelopesApiProvider = redEnvelopesApiProvider;
    this.wordFilterProvider = wordFilterProvider;
    this.commonApiProvider = commonApiProvider;
  }

  /**
   * There is no caching: each call reads all five providers and returns a new presenter.
   */
  @Override
  public SendRedEnvelopePresenter get() {  
    return newInstance(busProvider.get(), selfInfoApiProvider.get(), redEnvelopesApiProvider.get(), wordFilterProvider.get(), commonApiProvider.get());
  }

  /**
   * Equivalent to the constructor: the providers are stored here and not read until get is called.
   */
  public static SendRedEnvelopePresenter_Factory create(
      Provider<EventBus> busProvider,
      Provider<SelfInfoApi> selfInfoApiProvider,
      Provider<RedEnvelopesApi> redEnvelopesApiProvider,
      Provider<ConversationManager> wordFilterProvider,
      Provider<CommonApi> commonApiProvider) {  
    return new SendRedEnvelopePresenter_Factory(busProvider, selfInfoApiProvider, redEnvelopesApiProvider, wordFilterProvider, commonApiProvider);
  }

  /**
   * The argument order must match the constructor's: bus, selfInfoApi, redEnvelopesApi,
   * wordFilter, commonApi. The ConversationManager is passed as wordFilter, the name the presenter
   * uses for it.
   */
  public static SendRedEnvelopePresenter newInstance(EventBus bus,
      SelfInfoApi selfInfoApi, RedEnvelopesApi redEnvelopesApi, ConversationManager wordFilter,
      CommonApi commonApi) {  
    return new SendRedEnvelopePresenter(bus, selfInfoApi, redEnvelopesApi, wordFilter, commonApi);
  }
}
