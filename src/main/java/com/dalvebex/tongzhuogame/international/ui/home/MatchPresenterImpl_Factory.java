/*
 * Builds MatchPresenterImpl instances for Dagger from three providers. The constructor or create
 * stores the providers. get resolves each provider and calls newInstance, which runs the
 * presenter's constructor, so each get call returns a new presenter.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import com.dalvebex.model.match.MatchApi;
import com.dalvebex.model.user_info.FollowingDbAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MatchPresenterImpl_Factory implements Factory<MatchPresenterImpl> {
    private final Provider<EventBus> busProvider;

    private final Provider<MatchApi> matchApiProvider;

    private final Provider<FollowingDbAccessor> followingDbAccessorProvider;

    public MatchPresenterImpl_Factory(Provider<EventBus> busProvider,
                                      Provider<MatchApi> matchApiProvider,
                                      Provider<FollowingDbAccessor> followingDbAccessorProvider) {
        this.busProvider = busProvider;
        this.matchApiProvider = matchApiProvider;
        this.followingDbAccessorProvider = followingDbAccessorProvider;
    }

    public static MatchPresenterImpl_Factory create(Provider<EventBus> busProvider,
                                                    Provider<MatchApi> matchApiProvider,
                                                    Provider<FollowingDbAccessor> followingDbAccessorProvider) {
        return new MatchPresenterImpl_Factory(busProvider, matchApiProvider, followingDbAccessorProvider);
    }

    /**
     * Because this method is static, a caller that already holds the three values can build a
     * presenter without providers; it reaches the package-private constructor from the same
     * package.
     */
    public static MatchPresenterImpl newInstance(EventBus eventBus,
                                                 MatchApi matchApi,
                                                 FollowingDbAccessor followingDbAccessor) {
        return new MatchPresenterImpl(eventBus, matchApi, followingDbAccessor);
    }

    @Override
    public MatchPresenterImpl get() {
        // The argument order must match the constructor: bus, API, then following accessor; each
        // provider is read once per call.
        return newInstance(busProvider.get(), matchApiProvider.get(), followingDbAccessorProvider.get());
    }
}
