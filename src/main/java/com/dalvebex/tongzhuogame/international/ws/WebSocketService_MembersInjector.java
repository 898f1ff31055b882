/*
 * Fills the four injectable fields of a WebSocketService from Dagger providers stored at
 * construction. injectMembers takes one value from each provider, in the order Gson, EventBus,
 * NetUtils, OkHttpClient, and hands each to a static setter that writes the matching field
 * directly. The static setters can also be called alone to set a single field.
 */
package com.dalvebex.tongzhuogame.international.ws;

import com.google.gson.Gson;
import com.dalvebex.common.utils.net.NetUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public final class WebSocketService_MembersInjector implements MembersInjector<WebSocketService> {
    private final Provider<Gson> gsonProvider;

    private final Provider<EventBus> busProvider;

    private final Provider<NetUtils> netUtilsProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Providers are only stored here, and nothing is fetched until injectMembers runs.
     */
    public WebSocketService_MembersInjector(Provider<Gson> gsonProvider, Provider<EventBus> busProvider,
                                            Provider<NetUtils> netUtilsProvider,
                                            Provider<OkHttpClient> okHttpClientProvider) {
        this.gsonProvider = gsonProvider;
        this.busProvider = busProvider;
        this.netUtilsProvider = netUtilsProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    /**
     * Static factory with the same effect as the constructor, returned through the MembersInjector
     * interface.
     */
    public static MembersInjector<WebSocketService> create(Provider<Gson> gsonProvider,
                                                           Provider<EventBus> busProvider,
                                                           Provider<NetUtils> netUtilsProvider,
                                                           Provider<OkHttpClient> okHttpClientProvider) {
        return new WebSocketService_MembersInjector(gsonProvider, busProvider, netUtilsProvider, okHttpClientProvider);
    }

    @Override
    public void injectMembers(WebSocketService instance) {
        // Each call asks every provider again, so whether repeated injections share instances
        // depends on how those providers are scoped. A provider that throws leaves the earlier
        // fields already set.
        injectGson(instance, gsonProvider.get());
        injectBus(instance, busProvider.get());
        injectNetUtils(instance, netUtilsProvider.get());
        injectOkHttpClient(instance, okHttpClientProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ws.WebSocketService.mGson")
    public static void injectGson(WebSocketService instance, Gson gson) {
        // Plain field assignment, so a null argument is stored as is.
        instance.gson = gson;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ws.WebSocketService.mBus")
    public static void injectBus(WebSocketService instance, EventBus bus) {
        instance.eventBus = bus;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ws.WebSocketService.mNetUtils")
    public static void injectNetUtils(WebSocketService instance, NetUtils netUtils) {
        instance.netUtils = netUtils;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ws.WebSocketService.mOkHttpClient")
    public static void injectOkHttpClient(WebSocketService instance, OkHttpClient okHttpClient) {
        instance.httpClient = okHttpClient;
    }
}
