/*
 * Supplies VoiceCardTagPresenter from a VoiceCardPresenter. get pulls the implementation from its
 * provider, passes it through FeedModule.provideVoiceCardTagPresenter, and fails on a null result.
 * The factory caches nothing, so instance sharing depends on the provider.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.di;

import com.dalvebex.tongzhuogame.international.ui.feed.VoiceCardPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.VoiceCardTagPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedModule_ProvideVoiceCardTagPresenterFactory implements Factory<VoiceCardTagPresenter> {
  private final FeedModule module;

  private final Provider<VoiceCardPresenter> providerProvider;

  public FeedModule_ProvideVoiceCardTagPresenterFactory(FeedModule module, Provider<VoiceCardPresenter> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public VoiceCardTagPresenter get() {
    // Every call reaches the provider again; a scoped provider returns its cached instance, and an
    // unscoped one may build a new one.
    return proxyProvideVoiceCardTagPresenter(module, providerProvider.get());
  }

  public static FeedModule_ProvideVoiceCardTagPresenterFactory create(FeedModule module, Provider<VoiceCardPresenter> provider) {
    return new FeedModule_ProvideVoiceCardTagPresenterFactory(module, provider);
  }

  public static VoiceCardTagPresenter proxyProvideVoiceCardTagPresenter(FeedModule instance, VoiceCardPresenter presenter) {
    // A null from provideVoiceCardTagPresenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideVoiceCardTagPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
