/*
 * Factory for the DiscussionPresenter binding: it pulls a MyCommentsPresenter from its provider
 * and passes it through DiscussionGroupModule.provideRecordPresenter.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group.di;

import com.dalvebex.tongzhuogame.international.ui.discussion_group.MyCommentsPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.contract.DiscussionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRecordPresenterFactory implements Factory<DiscussionPresenter> {
  private final DiscussionGroupModule module;

  private final Provider<MyCommentsPresenter> presenterProvider;

  public ProvideRecordPresenterFactory(
      DiscussionGroupModule module, Provider<MyCommentsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DiscussionPresenter get() {
    // Each get() asks presenterProvider for a presenter; keeping one instance is left to the
    // DoubleCheck wrapper the component adds.
    return provideRecordPresenter(module, presenterProvider.get());
  }

  public static ProvideRecordPresenterFactory create(
      DiscussionGroupModule module, Provider<MyCommentsPresenter> presenterProvider) {
    return new ProvideRecordPresenterFactory(module, presenterProvider);
  }

  /**
   * A null from the module method throws NullPointerException with the given message.
   */
  public static DiscussionPresenter provideRecordPresenter(
      DiscussionGroupModule instance, MyCommentsPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.provideRecordPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
