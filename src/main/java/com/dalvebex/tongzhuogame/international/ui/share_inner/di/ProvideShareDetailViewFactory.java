/*
 * Supplies a ShareDetailView to the injection graph by passing a ShareInnerPresenter to
 * ShareInnerModule.provideShareBottomPresenter. get() takes a presenter from the Provider on each
 * call and hands it, with the stored module, to the static provide method, which rejects a null
 * result.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner.di;

import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerPresenter;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ShareDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideShareDetailViewFactory implements Factory<ShareDetailView> {
  private final ShareInnerModule module;

  private final Provider<ShareInnerPresenter> provider;

  public ProvideShareDetailViewFactory(ShareInnerModule module, Provider<ShareInnerPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideShareDetailViewFactory create(ShareInnerModule module,
      Provider<ShareInnerPresenter> provider) {
    return new ProvideShareDetailViewFactory(module, provider);
  }

  public static ShareDetailView provideShareDetailView(ShareInnerModule module,
      ShareInnerPresenter presenter) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message, so callers never get a null view.
    return Preconditions.checkNotNull(module.provideShareBottomPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public ShareDetailView get() {
    return provideShareDetailView(module, provider.get());
  }
}
