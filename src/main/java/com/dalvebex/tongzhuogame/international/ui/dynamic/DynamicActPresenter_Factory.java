/*
 * Builds DynamicActPresenter instances for the dependency graph from six providers, one per
 * constructor parameter. get resolves every provider at call time and passes the values to
 * newInstance in the constructor's parameter order. The factory keeps no instance, so any reuse
 * across calls, such as the presenter's activity scope, has to come from whatever wraps this
 * factory.
 */
package com.dalvebex.tongzhuogame.international.ui.dynamic;

import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.vip.VipApi;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DynamicActPresenter_Factory implements Factory<DynamicActPresenter> {
    private final Provider<EventBus> busProvider;
    private final Provider<UserRepo> userRepoProvider;
    private final Provider<VipApi> vipApiProvider;

    private final Provider<SelfInfoApi> selfInfoApiProvider;

    private final Provider<FollowRepo> followRepoProvider;

    private final Provider<ConversationManager> imManagerProvider;

    public DynamicActPresenter_Factory(Provider<EventBus> busProvider, Provider<UserRepo> userRepoProvider, Provider<VipApi> vipApiProvider, Provider<SelfInfoApi> selfInfoApiProvider, Provider<FollowRepo> followRepoProvider, Provider<ConversationManager> imManagerProvider) {
        this.busProvider = busProvider;
        this.userRepoProvider = userRepoProvider;
        this.vipApiProvider = vipApiProvider;
        this.selfInfoApiProvider = selfInfoApiProvider;
        this.followRepoProvider = followRepoProvider;
        this.imManagerProvider = imManagerProvider;
    }

    /**
     * Static entry point equivalent to the constructor; each call returns a new factory over the
     * given providers.
     */
    public static DynamicActPresenter_Factory create(Provider<EventBus> busProvider, Provider<UserRepo> userRepoProvider, Provider<VipApi> vipApiProvider,
                                                     Provider<SelfInfoApi> selfInfoApiProvider, Provider<FollowRepo> followRepoProvider, Provider<ConversationManager> imManagerProvider) {
        return new DynamicActPresenter_Factory(busProvider, userRepoProvider, vipApiProvider, selfInfoApiProvider, followRepoProvider, imManagerProvider);
    }

    /**
     * Reaches the package-private presenter constructor because it sits in the same package, which
     * lets callers build a presenter from concrete values without providers.
     */
    public static DynamicActPresenter newInstance(EventBus eventBus, UserRepo userRepo, VipApi vipApi,
                                                  SelfInfoApi selfInfoApi, FollowRepo followRepo, ConversationManager imManager) {
        return new DynamicActPresenter(eventBus, userRepo, vipApi, selfInfoApi, followRepo, imManager);
    }

    @Override
    public DynamicActPresenter get() {
        // Every call builds a new presenter and queries each of the six providers again, in the
        // constructor's argument order.
        return newInstance(busProvider.get(), userRepoProvider.get(), vipApiProvider.get(), selfInfoApiProvider.get(), followRepoProvider.get(), imManagerProvider.get());
    }
}
