/*
 * Supplies UserSearchPresenter by pulling an AddFriendPresenter2 from the given provider and
 * handing it to AddFriendModule.provideSearchFriendPresenter. Nothing is cached here;
 * DaggerAddFriendComponent wraps this factory in DoubleCheck to keep one result per component.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend.di;

import com.dalvebex.tongzhuogame.international.ui.add_friend.AddFriendPresenter2;
import com.dalvebex.tongzhuogame.international.ui.add_friend.contract.UserSearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddFriendModule_ProvideSearchFriendPresenterFactory implements Factory<UserSearchPresenter> {
  private final AddFriendModule module;

  private final Provider<AddFriendPresenter2> presenterProvider;

  public AddFriendModule_ProvideSearchFriendPresenterFactory(
      AddFriendModule module, Provider<AddFriendPresenter2> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserSearchPresenter get() {
    // Calls presenterProvider.get() on every invocation, so a fresh AddFriendPresenter2 is
    // requested each time unless the caller caches.
    return provideSearchFriendPresenter(module, presenterProvider.get());
  }

  public static AddFriendModule_ProvideSearchFriendPresenterFactory create(
      AddFriendModule module, Provider<AddFriendPresenter2> presenterProvider) {
    return new AddFriendModule_ProvideSearchFriendPresenterFactory(module, presenterProvider);
  }

  public static UserSearchPresenter provideSearchFriendPresenter(
      AddFriendModule instance, AddFriendPresenter2 searchFriendPresenter) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideSearchFriendPresenter(searchFriendPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
