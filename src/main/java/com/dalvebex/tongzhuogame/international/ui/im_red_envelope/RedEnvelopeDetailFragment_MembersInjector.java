/*
 * Injects a RedEnvelopeDetailFragment as Dagger's MembersInjector: it holds two providers, and
 * injectMembers takes one value from each and assigns the fragment's eventBus and then its
 * resources through the static setters.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RedEnvelopeDetailFragment_MembersInjector implements MembersInjector<RedEnvelopeDetailFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  public RedEnvelopeDetailFragment_MembersInjector(Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider) {  
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<RedEnvelopeDetailFragment> create(
      Provider<EventBus> busProvider, Provider<Resources> resourcesProvider) {  
    return new RedEnvelopeDetailFragment_MembersInjector(busProvider, resourcesProvider);
  }

  /**
   * Each provider is read once per call; if the bus provider throws, resources is left unset.
   */
  @Override
  public void injectMembers(RedEnvelopeDetailFragment instance) {  
    injectBus(instance, busProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_red_envelope.RedEnvelopeDetailFragment.mBus")
  public static void injectBus(RedEnvelopeDetailFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  /**
   * This is a plain field write with no null check, so a null Resources from the provider is
   * stored as is.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_red_envelope.RedEnvelopeDetailFragment.mResources")
  public static void injectResources(RedEnvelopeDetailFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
