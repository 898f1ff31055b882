/*
 * Fills five fields of a GooglePayFragment from Dagger providers. The constructor, or the static
 * create, stores one Provider for each dependency. injectMembers then calls get on each provider
 * in a fixed order (bus, resources, gson, net utils, router) and passes each value to a public
 * static setter. Each setter does one direct field assignment, so other code can also set a single
 * field without building an injector.
 */
package com.dalvebex.tongzhuogame.international.ui.top_up;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GooglePayFragmentMembersInjector implements MembersInjector<GooglePayFragment> {
    private final Provider<EventBus> busProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<NetUtils> netUtilsProvider;

    private final Provider<DeepLinkRouter> tzRouterProvider;

    public GooglePayFragmentMembersInjector(Provider<EventBus> busProvider,
                                            Provider<Resources> resourcesProvider,
                                            Provider<Gson> gsonProvider,
                                            Provider<NetUtils> netUtilsProvider,
                                            Provider<DeepLinkRouter> tzRouterProvider) {
        this.busProvider = busProvider;
        this.resourcesProvider = resourcesProvider;
        this.gsonProvider = gsonProvider;
        this.netUtilsProvider = netUtilsProvider;
        this.tzRouterProvider = tzRouterProvider;
    }

    /**
     * Returns a new injector holding the given five providers. Nothing is cached, so each call
     * builds a separate injector object.
     */
    public static MembersInjector<GooglePayFragment> create(Provider<EventBus> busProvider,
                                                            Provider<Resources> resourcesProvider,
                                                            Provider<Gson> gsonProvider,
                                                            Provider<NetUtils> netUtilsProvider,
                                                            Provider<DeepLinkRouter> tzRouterProvider) {
        return new GooglePayFragmentMembersInjector(busProvider, resourcesProvider, gsonProvider, netUtilsProvider, tzRouterProvider);
    }

    @Override
    public void injectMembers(GooglePayFragment instance) {
        // get is called once per provider on every injection, so whether two fragments share an
        // object depends on how each provider is scoped, not on this class.
        injectBus(instance, busProvider.get());
        injectResources(instance, resourcesProvider.get());
        injectGson(instance, gsonProvider.get());
        injectNetUtils(instance, netUtilsProvider.get());
        injectTzRouter(instance, tzRouterProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.top_up.GooglePayFragment.mBus")
    public static void injectBus(GooglePayFragment instance, EventBus bus) {
        // Plain field assignment with no setter method, so eventBus must be accessible from this
        // package.
        instance.eventBus = bus;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.top_up.GooglePayFragment.mResources")
    public static void injectResources(GooglePayFragment instance, Resources resources) {
        instance.resources = resources;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.top_up.GooglePayFragment.mGson")
    public static void injectGson(GooglePayFragment instance, Gson gson) {
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.top_up.GooglePayFragment.mNetUtils")
    public static void injectNetUtils(GooglePayFragment instance, NetUtils netUtils) {
        instance.netUtils = netUtils;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.top_up.GooglePayFragment.mTzRouter")
    public static void injectTzRouter(GooglePayFragment instance, DeepLinkRouter tzRouter) {
        // The router value ends up in the fragment's pageRouter field.
        instance.pageRouter = tzRouter;
    }
}
