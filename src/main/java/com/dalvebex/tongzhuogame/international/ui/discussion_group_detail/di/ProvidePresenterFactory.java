/*
 * Supplies a RewardMemberPresenter by passing a DiscussionRewardMembersPresenter from its provider
 * to the module's provideRewardMemberPresenter method. The instance get and the static
 * provideRewardMemberPresenter both end in that one module call, so each get asks the provider
 * again and returns whatever the module builds from it.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.di;

import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionRewardMembersPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp.RewardMemberPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Turns the module's RewardMemberPresenter binding into a Provider; it has no caching of its own,
 * and the component wraps it in DoubleCheck for that.
 */
public final class ProvidePresenterFactory implements Factory<RewardMemberPresenter> {
  private final DiscussionGroupModule module;

  private final Provider<DiscussionRewardMembersPresenter> providerProvider;

  public ProvidePresenterFactory(DiscussionGroupModule module,
      Provider<DiscussionRewardMembersPresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public RewardMemberPresenter get() {
    // The argument is taken from providerProvider on every get, not once at construction.
    return provideRewardMemberPresenter(module, providerProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly with these two arguments.
   */
  public static ProvidePresenterFactory create(DiscussionGroupModule module,
      Provider<DiscussionRewardMembersPresenter> providerProvider) {
    return new ProvidePresenterFactory(module, providerProvider);
  }

  public static RewardMemberPresenter provideRewardMemberPresenter(DiscussionGroupModule instance,
      DiscussionRewardMembersPresenter provider) {
    // A null from the module method throws here with this message instead of reaching the caller,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideRewardMemberPresenter(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
