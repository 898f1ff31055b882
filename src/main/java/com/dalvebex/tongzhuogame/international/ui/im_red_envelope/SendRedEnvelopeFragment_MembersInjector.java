/*
 * Injects a SendRedEnvelopeFragment as Dagger's MembersInjector: it holds providers for an
 * EventBus, Resources and a SensitiveWordFilter. injectMembers takes one value from each provider
 * and hands it to the matching static setter. The setters write the fragment's eventBus, resources
 * and rewardValidator fields, in that order.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope;

import android.content.res.Resources;

import app.config.common.SensitiveWordFilter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SendRedEnvelopeFragment_MembersInjector implements MembersInjector<SendRedEnvelopeFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SensitiveWordFilter> sensitiveWordsProvider;

  public SendRedEnvelopeFragment_MembersInjector(Provider<EventBus> busProvider,
      Provider<Resources> resourcesProvider,
      Provider<SensitiveWordFilter> sensitiveWordsProvider) {  
    this.busProvider = busProvider;
    this.resourcesProvider = resourcesProvider;
    this.sensitiveWordsProvider = sensitiveWordsProvider;
  }

  public static MembersInjector<SendRedEnvelopeFragment> create(
      Provider<EventBus> busProvider, Provider<Resources> resourcesProvider,
      Provider<SensitiveWordFilter> sensitiveWordsProvider) {  
    return new SendRedEnvelopeFragment_MembersInjector(busProvider, resourcesProvider, sensitiveWordsProvider);
  }

  /**
   * Fields are set in a fixed order and each provider is read once per call; a provider that
   * throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(SendRedEnvelopeFragment instance) {  
    injectBus(instance, busProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectSensitiveWords(instance, sensitiveWordsProvider.get());
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_red_envelope.SendRedEnvelopeFragment.mBus")
  public static void injectBus(SendRedEnvelopeFragment instance, EventBus bus) {
    instance.eventBus = bus;
  }

  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_red_envelope.SendRedEnvelopeFragment.mResources")
  public static void injectResources(SendRedEnvelopeFragment instance, Resources resources) {
    instance.resources = resources;
  }

  /**
   * The SensitiveWordFilter is stored in the fragment's rewardValidator field, so code in the
   * fragment reaches it under that name.
   */
  @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_red_envelope.SendRedEnvelopeFragment.mSensitiveWords")
  public static void injectSensitiveWords(SendRedEnvelopeFragment instance,
      SensitiveWordFilter sensitiveWords) {
    instance.rewardValidator = sensitiveWords;
  }
}
