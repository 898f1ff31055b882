/*
 * Factory for the DiscussionDetailView binding: it pulls a PostPublishImpl from its provider and
 * passes it through DiscussionGroupModule.providePostPublishPresenter.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.di;

import com.dalvebex.tongzhuogame.international.ui.discussion_group.PostPublishImpl;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePostPublishPresenterFactory implements Factory<DiscussionDetailView> {
  private final DiscussionGroupModule module;

  private final Provider<PostPublishImpl> presenterProvider;

  public ProvidePostPublishPresenterFactory(
      DiscussionGroupModule module, Provider<PostPublishImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DiscussionDetailView get() {
    // Each get() asks presenterProvider for a presenter; keeping one instance is left to the
    // DoubleCheck wrapper the component puts around this factory.
    return providePostPublishPresenter(module, presenterProvider.get());
  }

  public static ProvidePostPublishPresenterFactory create(
      DiscussionGroupModule module, Provider<PostPublishImpl> presenterProvider) {
    return new ProvidePostPublishPresenterFactory(module, presenterProvider);
  }

  /**
   * A null from the module method throws NullPointerException with the given message.
   */
  public static DiscussionDetailView providePostPublishPresenter(
      DiscussionGroupModule instance, PostPublishImpl presenter) {
    return Preconditions.checkNotNull(
        instance.providePostPublishPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
