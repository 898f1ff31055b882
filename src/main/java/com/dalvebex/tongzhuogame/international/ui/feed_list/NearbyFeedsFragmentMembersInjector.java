/*
 * Fills the injected fields of any NearbyFeedsFragment subclass from five stored providers. The
 * create factory and the constructor only keep the providers. injectMembers calls get() on each
 * provider once per call and passes the value to a static setter. Four of these setters live in
 * BaseFeedListFragmentInjector. The fifth, injectTzRouter, is public and static, so other
 * injectors, such as the one for AllMomentsFragment, can reuse it for the mTzRouter field.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListView;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * The type parameters only mirror those of NearbyFeedsFragment, so the injector can be typed for
 * any of its parameterisations.
 */
public final class NearbyFeedsFragmentMembersInjector<V extends FeedListView, P extends FeedListPresenter>
        implements MembersInjector<NearbyFeedsFragment<V,P>> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Resources> resourcesProvider;

    /**
     * Has the same DeepLinkRouter type as tzRouterProvider, so the two are told apart only by
     * constructor position. The fourth argument goes to the base-class router and the fifth to
     * mTzRouter.
     */
    private final Provider<DeepLinkRouter> appRouterProvider;

    private final Provider<DeepLinkRouter> tzRouterProvider;

    public NearbyFeedsFragmentMembersInjector(Provider<EventBus> eventBusProvider,
                                              Provider<Gson> gsonProvider,
                                              Provider<Resources> resourcesProvider,
                                              Provider<DeepLinkRouter> appRouterProvider,
                                              Provider<DeepLinkRouter> tzRouterProvider) {
        this.eventBusProvider = eventBusProvider;
        this.gsonProvider = gsonProvider;
        this.resourcesProvider = resourcesProvider;
        this.appRouterProvider = appRouterProvider;
        this.tzRouterProvider = tzRouterProvider;
    }

    public static <V extends FeedListView, P extends FeedListPresenter> MembersInjector<NearbyFeedsFragment<V,P>> create(Provider<EventBus> eventBusProvider,
                                                             Provider<Gson> gsonProvider,
                                                             Provider<Resources> resourcesProvider,
                                                             Provider<DeepLinkRouter> appRouterProvider,
                                                             Provider<DeepLinkRouter> tzRouterProvider) {
        return new NearbyFeedsFragmentMembersInjector<V,P>(
                eventBusProvider,
                gsonProvider,
                resourcesProvider,
                appRouterProvider,
                tzRouterProvider);
    }

    @Override
    public void injectMembers(NearbyFeedsFragment <V,P> instance) {
        BaseFeedListFragmentInjector.injectMBus(instance, eventBusProvider.get());
        BaseFeedListFragmentInjector.injectMGson(instance, gsonProvider.get());
        BaseFeedListFragmentInjector.injectMResources(instance, resourcesProvider.get());
        BaseFeedListFragmentInjector.injectMTzRouter(instance, appRouterProvider.get());
        // Runs last, after the base-class fields. The two router fields are filled from separate
        // providers, so each gets its own get() result.
        injectTzRouter(instance, tzRouterProvider.get());
    }

    /**
     * The annotation records which field this setter writes. The plain assignment relies on
     * mTzRouter having package access, which this class has because it sits in the same package as
     * NearbyFeedsFragment.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.feed_list.NearbyFeedsFragment.mTzRouter")
    public static <V extends FeedListView, P extends FeedListPresenter> void injectTzRouter(NearbyFeedsFragment<V, P> instance, DeepLinkRouter tzRouter) {
        instance.mTzRouter = tzRouter;
    }
}
