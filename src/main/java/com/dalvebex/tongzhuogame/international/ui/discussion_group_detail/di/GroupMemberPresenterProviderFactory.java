/*
 * Dagger-style factory that turns the concrete DiscussionGroupMemberPresenter into a
 * GroupMemberPresenter through DiscussionGroupModule. get() pulls the presenter from the given
 * provider and passes it through the module. Caching is left to the caller, which wraps this
 * factory in DoubleCheck.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.di;

import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionGroupMemberPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp.GroupMemberPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupMemberPresenterProviderFactory implements Factory<GroupMemberPresenter> {
  private final DiscussionGroupModule module;

  private final Provider<DiscussionGroupMemberPresenter> providerProvider;

  public GroupMemberPresenterProviderFactory(DiscussionGroupModule module,
      Provider<DiscussionGroupMemberPresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public GroupMemberPresenter get() {
    // Each get() asks providerProvider again. Whether the same presenter comes back depends on
    // that provider, which the component caches.
    return provideGroupMemberPresenter(module, providerProvider.get());
  }

  public static GroupMemberPresenterProviderFactory create(DiscussionGroupModule module,
      Provider<DiscussionGroupMemberPresenter> providerProvider) {
    return new GroupMemberPresenterProviderFactory(module, providerProvider);
  }

  public static GroupMemberPresenter provideGroupMemberPresenter(DiscussionGroupModule instance,
      DiscussionGroupMemberPresenter provider) {
    // The module method must not return null; if it does, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGroupMemberPresenter(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
