/*
 * Dagger factory for LocationHelper. Each get() call takes the current SelfInfoApi and EventBus
 * from its two providers and builds a new helper through newInstance. create() wraps the
 * providers, and newInstance builds a helper from dependencies already in hand.
 */
package com.dalvebex.tongzhuogame.international.utils.location;

import com.dalvebex.model.user_info.SelfInfoApi;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationHelperFactory implements Factory<LocationHelper> {
    private final Provider<SelfInfoApi> selfInfoApiProvider;
    private final Provider<EventBus> busProvider;

    public LocationHelperFactory(Provider<SelfInfoApi> selfInfoApiProvider, Provider<EventBus> busProvider) {
        this.selfInfoApiProvider = selfInfoApiProvider;
        this.busProvider = busProvider;
    }

    @Override
    public LocationHelper get() {
        return newInstance(selfInfoApiProvider.get(), busProvider.get());
    }

    public static LocationHelperFactory create(Provider<SelfInfoApi> selfInfoApiProvider, Provider<EventBus> busProvider) {
        return new LocationHelperFactory(selfInfoApiProvider, busProvider);
    }

    /**
     * Used by get(), and can be called directly when both dependencies are already available.
     */
    public static LocationHelper newInstance(SelfInfoApi selfInfoApi, EventBus bus) {
        return new LocationHelper(selfInfoApi, bus);
    }
}
