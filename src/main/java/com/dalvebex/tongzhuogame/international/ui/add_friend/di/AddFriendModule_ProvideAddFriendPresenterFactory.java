/*
 * Supplies FollowingPresenter by pulling an AddFriendPresenter from the given provider and handing
 * it to AddFriendModule.provideAddFriendPresenter. Nothing is cached here;
 * DaggerAddFriendComponent wraps this factory in DoubleCheck to keep one result per component.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend.di;

import com.dalvebex.tongzhuogame.international.ui.add_friend.AddFriendPresenter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.contract.FollowingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddFriendModule_ProvideAddFriendPresenterFactory implements Factory<FollowingPresenter> {
  private final AddFriendModule module;

  private final Provider<AddFriendPresenter> presenterProvider;

  public AddFriendModule_ProvideAddFriendPresenterFactory(
      AddFriendModule module, Provider<AddFriendPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FollowingPresenter get() {
    // Calls presenterProvider.get() on every invocation, so a fresh concrete presenter is
    // requested each time unless the caller caches.
    return provideAddFriendPresenter(module, presenterProvider.get());
  }

  public static AddFriendModule_ProvideAddFriendPresenterFactory create(
      AddFriendModule module, Provider<AddFriendPresenter> presenterProvider) {
    return new AddFriendModule_ProvideAddFriendPresenterFactory(module, presenterProvider);
  }

  public static FollowingPresenter provideAddFriendPresenter(
      AddFriendModule instance, AddFriendPresenter addFriendPresenter) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideAddFriendPresenter(addFriendPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
