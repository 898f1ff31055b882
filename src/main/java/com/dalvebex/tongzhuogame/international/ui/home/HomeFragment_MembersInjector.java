/*
 * Fills five fields of a HomeFragment: an EventBus, a Gson, Android Resources, a LocationHelper
 * and a DeepLinkRouter. The constructor and create store one provider per dependency.
 * injectMembers pulls a value from each provider, once per call and in that order, and passes it
 * to a static setter. Each setter is a single field assignment, so one dependency can be replaced
 * on its own without touching the providers.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;
import com.dalvebex.tongzhuogame.international.utils.location.LocationHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<EventBus> busProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<LocationHelper> locationProvider;

    private final Provider<DeepLinkRouter> tzRouterProvider;

    /**
     * The providers are only stored here; nothing is resolved until injectMembers runs.
     */
    public HomeFragment_MembersInjector(Provider<EventBus> busProvider, Provider<Gson> gsonProvider,
                                        Provider<Resources> resourcesProvider,
                                        Provider<LocationHelper> locationProvider,
                                        Provider<DeepLinkRouter> tzRouterProvider) {
        this.busProvider = busProvider;
        this.gsonProvider = gsonProvider;
        this.resourcesProvider = resourcesProvider;
        this.locationProvider = locationProvider;
        this.tzRouterProvider = tzRouterProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<EventBus> busProvider,
                                           Provider<Gson> gsonProvider,
                                           Provider<Resources> resourcesProvider,
                                           Provider<LocationHelper> locationProvider,
                                           Provider<DeepLinkRouter> tzRouterProvider) {
        return new HomeFragment_MembersInjector(busProvider, gsonProvider, resourcesProvider, locationProvider, tzRouterProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // Each get() happens per injection, so injecting the same fragment twice reads all five
        // providers again and overwrites the fields.
        injectMBus(instance, busProvider.get());
        injectMGson(instance, gsonProvider.get());
        injectMResources(instance, resourcesProvider.get());
        // The setter names differ from the field names: the LocationHelper goes to
        // locationRequester and the router goes to gameRouter.
        injectMLocationProvider(instance, locationProvider.get());
        injectMTzRouter(instance, tzRouterProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.HomeFragment.eventBus")
    public static void injectMBus(HomeFragment instance, EventBus mBus) {
        // Writes the bus to the fragment field eventBus; a null argument simply stores null.
        instance.eventBus = mBus;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.HomeFragment.gson")
    public static void injectMGson(HomeFragment instance, Gson mGson) {
        instance.gson = mGson;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.HomeFragment.resources")
    public static void injectMResources(HomeFragment instance, Resources mResources) {
        // Resources comes from its own provider, not from the fragment's context, so it is set as
        // soon as injection has run.
        instance.resources = mResources;
    }

    /**
     * The field locationRequester receives the LocationHelper itself, resolved at injection
     * time.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.HomeFragment.locationRequester")
    public static void injectMLocationProvider(HomeFragment instance, LocationHelper mLocationProvider) {
        instance.locationRequester = mLocationProvider;
    }

    /**
     * The field gameRouter receives the DeepLinkRouter instance.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.HomeFragment.gameRouter")
    public static void injectMTzRouter(HomeFragment instance, DeepLinkRouter mTzRouter) {
        instance.gameRouter = mTzRouter;
    }
}
