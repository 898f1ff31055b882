/*
 * Supplies a ShareInnerContract.ShareInnerView to the injection graph by passing a
 * ShareInnerFriendPresenter to ShareInnerModule.provideShareInnerPresenter. get() takes a
 * presenter from the Provider on each call and passes it, with the stored module, to the static
 * provide method, which rejects a null result.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner.di;

import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerFriendPresenter;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ShareInnerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideShareViewFactory implements Factory<ShareInnerContract.ShareInnerView> {
  private final ShareInnerModule module;

  private final Provider<ShareInnerFriendPresenter> provider;

  public ProvideShareViewFactory(ShareInnerModule module, Provider<ShareInnerFriendPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideShareViewFactory create(ShareInnerModule module, Provider<ShareInnerFriendPresenter> provider) {
    return new ProvideShareViewFactory(module, provider);
  }

  public static ShareInnerContract.ShareInnerView provideShareView(
      ShareInnerModule module, ShareInnerFriendPresenter presenter) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // get() never yields null.
    return Preconditions.checkNotNull(module.provideShareInnerPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public ShareInnerContract.ShareInnerView get() {
    return provideShareView(module, provider.get());
  }
}
