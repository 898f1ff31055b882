/*
 * Dagger factory for VisitorApi. Each get call takes a Retrofit from the provider, passes it to
 * the module's provideVisitorApi through the static proxy, and returns the result. Nothing is
 * cached here, so any reuse of instances depends on the provider.
 */
package com.dalvebex.model.visitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VisitorModule_ProvideVisitorApiFactory implements Factory<VisitorApi> {
    private final VisitorModule module;
    private final Provider<Retrofit> retrofitProvider;

    public VisitorModule_ProvideVisitorApiFactory(VisitorModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public VisitorApi get() {
        // The provider is queried on every call rather than once at construction.
        return provideVisitorApi(module, retrofitProvider.get());
    }

    public static VisitorModule_ProvideVisitorApiFactory create(VisitorModule module, Provider<Retrofit> retrofitProvider) {
        return new VisitorModule_ProvideVisitorApiFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link VisitorModule#provideVisitorApi(Retrofit retrofit)}.
     */
    public static VisitorApi provideVisitorApi(VisitorModule instance, Retrofit retrofit) {
        // A null result from the module is rejected with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideVisitorApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
