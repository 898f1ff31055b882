/*
 * Dagger factory for CountryCodePresenter. It holds providers for the EventBus and Gson, and get
 * draws one of each and builds a presenter through newInstance, which calls the package-private
 * constructor.
 */
package com.dalvebex.tongzhuogame.international.ui.login;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CountryCodePresenterFactory implements Factory<CountryCodePresenter> {
    private final Provider<EventBus> busProvider;

    private final Provider<Gson> gsonProvider;

    public CountryCodePresenterFactory(Provider<EventBus> busProvider, Provider<Gson> gsonProvider) {
        this.busProvider = busProvider;
        this.gsonProvider = gsonProvider;
    }

    public static CountryCodePresenterFactory create(Provider<EventBus> busProvider, Provider<Gson> gsonProvider) {
        return new CountryCodePresenterFactory(busProvider, gsonProvider);
    }

    public static CountryCodePresenter newInstance(EventBus bus, Gson gson) {
        return new CountryCodePresenter(bus, gson);
    }

    @Override
    public CountryCodePresenter get() {
        // get itself caches nothing. Each call reads both providers and returns a new presenter.
        return newInstance(busProvider.get(), gsonProvider.get());
    }
}
