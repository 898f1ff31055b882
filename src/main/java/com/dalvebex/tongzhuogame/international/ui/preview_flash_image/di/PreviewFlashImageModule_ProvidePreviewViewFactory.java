/*
 * Produces the PreviewFlashImageView by taking a presenter from its provider and passing it to the
 * module's providePreviewView. It caches nothing itself; the component wraps it in DoubleCheck to
 * get the per-activity scope.
 */
package com.dalvebex.tongzhuogame.international.ui.preview_flash_image.di;

import com.dalvebex.tongzhuogame.international.ui.preview_flash_image.PreviewFlashImagePresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.preview_flash_image.mvp.PreviewFlashImageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreviewFlashImageModule_ProvidePreviewViewFactory implements Factory<PreviewFlashImageView> {
  private final PreviewFlashImageModule module;

  private final Provider<PreviewFlashImagePresenterImpl> presenterProvider;

  public PreviewFlashImageModule_ProvidePreviewViewFactory(PreviewFlashImageModule module, Provider<PreviewFlashImagePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PreviewFlashImageView get() {
    // Asks presenterProvider on each call, so the presenter is shared only when that provider
    // caches.
    return proxyProvidePreviewView(module, presenterProvider.get());
  }

  public static PreviewFlashImageModule_ProvidePreviewViewFactory create(PreviewFlashImageModule module, Provider<PreviewFlashImagePresenterImpl> presenterProvider) {
    return new PreviewFlashImageModule_ProvidePreviewViewFactory(module, presenterProvider);
  }

  /**
   * Static, so it can be used without a factory instance. A null from the module method becomes a
   * NullPointerException, because the binding is not marked nullable.
   */
  public static PreviewFlashImageView proxyProvidePreviewView(PreviewFlashImageModule instance, PreviewFlashImagePresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.providePreviewView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
