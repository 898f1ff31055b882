/*
 * Supplies a SameVoterPresenter by handing a DiscussionSameVotersPresenter, taken from its
 * provider, to the module's provideSameVoterPresenter method. get forwards to the static
 * provideSameVoterPresenter, so every call ends in that single module method with a freshly
 * fetched argument, and the result is not kept between calls.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.di;

import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionSameVotersPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp.SameVoterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Turns the module's SameVoterPresenter binding into a Provider; it has no caching of its own,
 * and the component wraps it in DoubleCheck for that.
 */
public final class ProvideSecondaryPresenterFactory implements Factory<SameVoterPresenter> {
  private final DiscussionGroupModule module;

  private final Provider<DiscussionSameVotersPresenter> providerProvider;

  public ProvideSecondaryPresenterFactory(DiscussionGroupModule module,
      Provider<DiscussionSameVotersPresenter> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public SameVoterPresenter get() {
    // providerProvider is asked for its value at each call, not when the factory is built.
    return provideSameVoterPresenter(module, providerProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly with these two arguments.
   */
  public static ProvideSecondaryPresenterFactory create(DiscussionGroupModule module,
      Provider<DiscussionSameVotersPresenter> providerProvider) {
    return new ProvideSecondaryPresenterFactory(module, providerProvider);
  }

  public static SameVoterPresenter provideSameVoterPresenter(DiscussionGroupModule instance,
      DiscussionSameVotersPresenter provider) {
    // If the module method returns null, checkNotNull throws with this message, so callers never
    // receive a null SameVoterPresenter.
    return Preconditions.checkNotNull(instance.provideSameVoterPresenter(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
