/*
 * Supplies GroupSearchPresenter by pulling a SearchGroupPresenter from the given provider and
 * handing it to AddFriendModule.provideSearchGroupPresenter. Nothing is cached here;
 * DaggerAddFriendComponent wraps this factory in DoubleCheck to keep one result per component.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend.di;

import com.dalvebex.tongzhuogame.international.ui.add_friend.SearchGroupPresenter;
import com.dalvebex.tongzhuogame.international.ui.add_friend.contract.GroupSearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddFriendModule_ProvideSearchGroupPresenterFactory implements Factory<GroupSearchPresenter> {
  private final AddFriendModule module;

  private final Provider<SearchGroupPresenter> presenterProvider;

  public AddFriendModule_ProvideSearchGroupPresenterFactory(
      AddFriendModule module, Provider<SearchGroupPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GroupSearchPresenter get() {
    // Calls presenterProvider.get() on every invocation, so a fresh SearchGroupPresenter is
    // requested each time unless the caller caches.
    return provideSearchGroupPresenter(module, presenterProvider.get());
  }

  public static AddFriendModule_ProvideSearchGroupPresenterFactory create(
      AddFriendModule module, Provider<SearchGroupPresenter> presenterProvider) {
    return new AddFriendModule_ProvideSearchGroupPresenterFactory(module, presenterProvider);
  }

  public static GroupSearchPresenter provideSearchGroupPresenter(
      AddFriendModule instance, SearchGroupPresenter searchGroupPresenter) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideSearchGroupPresenter(searchGroupPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
