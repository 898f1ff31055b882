/*
 * Adapts TopUpModule.provideHelper to a Provider: each get pulls a TopUpPresenterImpl from the
 * given provider, hands it to the module and rejects a null result.
 */
package com.dalvebex.tongzhuogame.international.ui.top_up.di;

import com.dalvebex.tongzhuogame.international.ui.top_up.TopUpPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.top_up.vip.TopUpPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class TopUpModuleProvideFactory implements dagger.internal.Factory<TopUpPresenter> {
  private final TopUpModule module;

  private final Provider<TopUpPresenterImpl> presenterProvider;

  public TopUpModuleProvideFactory(
      TopUpModule module,
      Provider<TopUpPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TopUpPresenter get() {
    // This reads presenterProvider on every get. In DaggerTopUpComponent both this factory and its
    // presenter provider are wrapped in DoubleCheck, so repeated getHelper calls reach here once.
    return provideHelper(module, presenterProvider.get());
  }

  public static TopUpModuleProvideFactory create(
      TopUpModule module,
      Provider<TopUpPresenterImpl> presenterProvider) {
    return new TopUpModuleProvideFactory(module, presenterProvider);
  }

  public static TopUpPresenter provideHelper(
      TopUpModule instance, TopUpPresenterImpl presenter) {
    // A null from the module raises NullPointerException with this message instead of reaching
    // callers.
    return Preconditions.checkNotNull(instance.provideHelper(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
  }
}
