/*
 * Supplies a CountryListPresenter by fetching an AllCountriesPresenter from its provider and
 * passing it through CountryLiveModule.provideInteractor. get delegates to the static
 * provideInstance, which also serves callers that already hold a presenter. create is a static
 * alternative to the constructor.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live.di;

import com.dalvebex.tongzhuogame.international.ui.country_live.AllCountriesPresenter;
import com.dalvebex.tongzhuogame.international.ui.country_live.countries.CountryListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryLiveModuleInteractorFactory implements Factory<CountryListPresenter> {
  private final CountryLiveModule module;

  private final Provider<AllCountriesPresenter> provider;

  public CountryLiveModuleInteractorFactory(CountryLiveModule module, Provider<AllCountriesPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CountryListPresenter get() {
    return provideInstance(module, provider.get());
  }

  public static CountryLiveModuleInteractorFactory create(CountryLiveModule module, Provider<AllCountriesPresenter> provider) {
    return new CountryLiveModuleInteractorFactory(module, provider);
  }

  public static CountryListPresenter provideInstance(CountryLiveModule module, AllCountriesPresenter presenter) {
    // checkNotNull throws NullPointerException with this message if the module returns null, since
    // the provider method is not marked Nullable.
    return Preconditions.checkNotNull(module.provideInteractor(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
