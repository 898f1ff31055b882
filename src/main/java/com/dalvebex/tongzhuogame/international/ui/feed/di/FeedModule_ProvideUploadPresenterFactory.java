/*
 * Supplies FeedUploadPresenter from a VoiceRecognizePresenter. get pulls the implementation from
 * voiceRecognizePresenterProvider, passes it through FeedModule.provideUploadPresenter, and
 * rejects a null result. Nothing is cached here, so the provider decides whether repeated calls
 * see the same presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.di;

import com.dalvebex.tongzhuogame.international.ui.feed.VoiceRecognizePresenter;
import com.dalvebex.tongzhuogame.international.ui.feed.presenter.FeedUploadPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedModule_ProvideUploadPresenterFactory implements Factory<FeedUploadPresenter> {
  private final FeedModule module;

  /**
   * Called once per get; the factory never stores what it returns.
   */
  private final Provider<VoiceRecognizePresenter> voiceRecognizePresenterProvider;

  public FeedModule_ProvideUploadPresenterFactory(FeedModule module, Provider<VoiceRecognizePresenter> provider) {
    this.module = module;
    this.voiceRecognizePresenterProvider = provider;
  }

  @Override
  public FeedUploadPresenter get() {
    return proxyProvideUploadPresenter(module, voiceRecognizePresenterProvider.get());
  }

  public static FeedModule_ProvideUploadPresenterFactory create(FeedModule module, Provider<VoiceRecognizePresenter> provider) {
    return new FeedModule_ProvideUploadPresenterFactory(module, provider);
  }

  public static FeedUploadPresenter proxyProvideUploadPresenter(FeedModule instance, VoiceRecognizePresenter voiceRecognizePresenter) {
    // The module method just returns its argument, so this throws only when the provider itself
    // yields null.
    return Preconditions.checkNotNull(instance.provideUploadPresenter(voiceRecognizePresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
