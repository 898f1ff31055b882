/*
 * Adapts the module's provideRedEnvelopeDetailPresenter to a Factory: it pulls the concrete detail
 * presenter from a provider and returns it as the mvp interface.
 */
package com.dalvebex.tongzhuogame.international.ui.im_red_envelope.di;

import com.dalvebex.tongzhuogame.international.ui.im_red_envelope.mvp.RedEnvelopeDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedEnvelopeDetailPresenterFactory implements Factory<RedEnvelopeDetailPresenter> {
  private final RedEnvelopeModule module;

  private final Provider<com.dalvebex.tongzhuogame.international.ui.im_red_envelope.RedEnvelopeDetailPresenter> detailPresenterProvider;

  public RedEnvelopeDetailPresenterFactory(
      RedEnvelopeModule module,
      Provider<com.dalvebex.tongzhuogame.international.ui.im_red_envelope.RedEnvelopeDetailPresenter> detailPresenterProvider) {
    this.module = module;
    this.detailPresenterProvider = detailPresenterProvider;
  }

  @Override
  public RedEnvelopeDetailPresenter get() {
    // Reads the provider on every get; the same object comes back only if that provider caches, as
    // the DoubleCheck wrapper in the component does.
    return provideRedEnvelopeDetailPresenter(module, detailPresenterProvider.get());
  }

  public static RedEnvelopeDetailPresenterFactory create(
      RedEnvelopeModule module,
      Provider<com.dalvebex.tongzhuogame.international.ui.im_red_envelope.RedEnvelopeDetailPresenter> detailPresenterProvider) {
    return new RedEnvelopeDetailPresenterFactory(module, detailPresenterProvider);
  }

  /**
   * Static, so it can run without a factory instance; a null from the module method becomes a
   * NullPointerException carrying this message.
   */
  public static RedEnvelopeDetailPresenter provideRedEnvelopeDetailPresenter(
      RedEnvelopeModule instance, com.dalvebex.tongzhuogame.international.ui.im_red_envelope.RedEnvelopeDetailPresenter detailRepository) {
    return Preconditions.checkNotNull(instance.provideRedEnvelopeDetailPresenter(detailRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
