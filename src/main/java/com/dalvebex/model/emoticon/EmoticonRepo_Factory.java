/*
 * Dagger factory that supplies EmoticonRepo instances from a provider of the database accessor and
 * a provider of SelfInfoApi.
 */
package com.dalvebex.model.emoticon;

import com.dalvebex.model.user_info.SelfInfoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmoticonRepo_Factory implements Factory<EmoticonRepo> {

    private final Provider<EmoticonDbAccessor> emoticonDbAccessorProvider;
    private final Provider<SelfInfoApi> selfInfoApiProvider;

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public EmoticonRepo_Factory(Provider<EmoticonDbAccessor> emoticonDbAccessorProvider, Provider<SelfInfoApi> selfInfoApiProvider) {
        this.emoticonDbAccessorProvider = emoticonDbAccessorProvider;
        this.selfInfoApiProvider = selfInfoApiProvider;
    }

    public static EmoticonRepo_Factory create(Provider<EmoticonDbAccessor> emoticonDbAccessorProvider,
                                              Provider<SelfInfoApi> selfInfoApiProvider) {
        return new EmoticonRepo_Factory(emoticonDbAccessorProvider, selfInfoApiProvider);
    }

    public static EmoticonRepo newInstance(Object emoticonDbAccessor, SelfInfoApi api) {
        return new EmoticonRepo((EmoticonDbAccessor) emoticonDbAccessor, api);
    }

    @Override
    public EmoticonRepo get() {
        // Each get resolves both providers and builds a new EmoticonRepo, passing the accessor
        // first and the api second, as the constructor expects.
        return newInstance(emoticonDbAccessorProvider.get(), selfInfoApiProvider.get());
    }
}
