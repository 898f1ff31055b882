/*
 * Supplies a ShareGroupView to the injection graph by passing a ShareInnerGroupPresenter to
 * ShareInnerModule.provideShareWithConversationPresenter. get() takes a presenter from the
 * Provider on each call and passes it, with the stored module, to the static provide method, which
 * rejects a null result.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner.di;

import com.dalvebex.tongzhuogame.international.ui.share_inner.ShareInnerGroupPresenter;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ShareGroupView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideShareGroupViewFactory implements Factory<ShareGroupView> {
  private final ShareInnerModule module;

  private final Provider<ShareInnerGroupPresenter> provider;

  public ProvideShareGroupViewFactory(ShareInnerModule module, Provider<ShareInnerGroupPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideShareGroupViewFactory create(ShareInnerModule module,
      Provider<ShareInnerGroupPresenter> provider) {
    return new ProvideShareGroupViewFactory(module, provider);
  }

  public static ShareGroupView provideShareGroupView(ShareInnerModule module,
      ShareInnerGroupPresenter presenter) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // instead of returning it.
    return Preconditions.checkNotNull(module.provideShareWithConversationPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public ShareGroupView get() {
    return provideShareGroupView(module, provider.get());
  }
}
