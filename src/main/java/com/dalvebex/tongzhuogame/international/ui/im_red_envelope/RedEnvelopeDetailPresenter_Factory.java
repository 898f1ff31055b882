/*
 * Builds RedEnvelopeDetailPresenter objects for Dagger: it holds providers for the EventBus and
 * the RedEnvelopesApi, and get pulls one value from each and passes them to newInstance.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope;

import com.dalvebex.model.red_envelopes.RedEnvelopesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RedEnvelopeDetailPresenter_Factory implements Factory<RedEnvelopeDetailPresenter> {
  private final Provider<EventBus> busProvider;

  private final Provider<RedEnvelopesApi> redEnvelopesApiProvider;

  public RedEnvelopeDetailPresenter_Factory(Provider<EventBus> busProvider,
      Provider<RedEnvelopesApi> redEnvelopesApiProvider) {  
    this.busProvider = busProvider;
    this.redEnvelopesApiProvider = redEnvelopesApiProvider;
  }

  /**
   * get does no caching itself, so every call makes a new presenter.
   */
  @Override
  public RedEnvelopeDetailPresenter get() {  
    return newInstance(busProvider.get(), redEnvelopesApiProvider.get());
  }

  public static RedEnvelopeDetailPresenter_Factory create(
      Provider<EventBus> busProvider,
      Provider<RedEnvelopesApi> redEnvelopesApiProvider) {  
    return new RedEnvelopeDetailPresenter_Factory(busProvider, redEnvelopesApiProvider);
  }

  /**
   * Arguments go to the package-private constructor in the same order, bus first.
   */
  public static RedEnvelopeDetailPresenter newInstance(EventBus bus,
      RedEnvelopesApi redEnvelopesApi) {  
    return new RedEnvelopeDetailPresenter(bus, redEnvelopesApi);
  }
}
