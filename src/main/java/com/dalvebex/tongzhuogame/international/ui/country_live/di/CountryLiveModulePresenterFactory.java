/*
 * Supplies a LiveRoomPresenter by taking a CountryLivePresenter from its provider on each get and
 * passing it through CountryLiveModule.providePresenter. The factory keeps no instance of its own.
 * Whether calls share one presenter depends on the provider passed in and on how the component
 * wraps this factory.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live.di;

import com.dalvebex.tongzhuogame.international.ui.country_live.CountryLivePresenter;
import com.dalvebex.tongzhuogame.international.ui.country_live.countries.LiveRoomPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryLiveModulePresenterFactory implements Factory<LiveRoomPresenter> {
  private final CountryLiveModule module;

  private final Provider<CountryLivePresenter> provider;

  public CountryLiveModulePresenterFactory(CountryLiveModule module,
      Provider<CountryLivePresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public LiveRoomPresenter get() {
    return provideInstance(module, provider.get());
  }

  public static CountryLiveModulePresenterFactory create(CountryLiveModule module,
      Provider<CountryLivePresenter> provider) {
    return new CountryLiveModulePresenterFactory(module, provider);
  }

  public static LiveRoomPresenter provideInstance(CountryLiveModule module,
      CountryLivePresenter presenter) {
    // A null result from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
