/*
 * Adapts the module's provideSendRedEnvelopePresenter to a Factory: it pulls the concrete send
 * presenter from a provider and returns it as the mvp interface.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope.di;

import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.mvp.SendRedEnvelopePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendRedEnvelopePresenterFactory implements Factory<SendRedEnvelopePresenter> {
  private final RedEnvelopeModule module;

  private final Provider<com.dalvebex.tongzhuogame.international.ui.im_red_envelope.SendRedEnvelopePresenter> sendPresenterProvider;

  public SendRedEnvelopePresenterFactory(
      RedEnvelopeModule module,
      Provider<com.dalvebex.tongzhuogame.international.ui.im_red_envelope.SendRedEnvelopePresenter> sendPresenterProvider) {
    this.module = module;
    this.sendPresenterProvider = sendPresenterProvider;
  }

  @Override
  public SendRedEnvelopePresenter get() {
    // Reads the provider on every get; the same object comes back only if that provider caches, as
    // the DoubleCheck wrapper in the component does.
    return provideSendRedEnvelopePresenter(module, sendPresenterProvider.get());
  }

  public static SendRedEnvelopePresenterFactory create(
      RedEnvelopeModule module,
      Provider<com.dalvebex.tongzhuogame.international.ui.im_red_envelope.SendRedEnvelopePresenter> sendPresenterProvider) {
    return new SendRedEnvelopePresenterFactory(module, sendPresenterProvider);
  }

  /**
   * Static, so it can run without a factory instance; a null from the module method becomes a
   * NullPointerException carrying this message.
   */
  public static SendRedEnvelopePresenter provideSendRedEnvelopePresenter(
      RedEnvelopeModule instance, com.dalvebex.tongzhuogame.international.ui.im_red_envelope.SendRedEnvelopePresenter sendRepository) {
    return Preconditions.checkNotNull(instance.provideSendRedEnvelopePresenter(sendRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
