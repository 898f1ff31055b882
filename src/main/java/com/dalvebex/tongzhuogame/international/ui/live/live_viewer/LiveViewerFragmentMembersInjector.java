/*
 * Sets the fields of a LiveViewerFragment from seven Providers. The four fields it shares with
 * BasicViewerFragment (bus, Gson, sensitive-word filter and router) are written through the static
 * setters of BasicViewerFragmentMembersInjector. Its own three fields (Resources, StatisticRepo
 * and UserRepo) are written through the setters below. Passing the fragment to those base setters
 * requires LiveViewerFragment to be a BasicViewerFragment subtype.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.model.statistic.StatisticRepo;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import app.config.common.SensitiveWordFilter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LiveViewerFragmentMembersInjector implements MembersInjector<LiveViewerFragment> {
    private final Provider<EventBus> busProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<SensitiveWordFilter> sensitiveWordsProvider;

    private final Provider<DeepLinkRouter> tzRouterProvider;

    /**
     * The Resources, StatisticRepo and UserRepo providers serve only this fragment's own fields;
     * the first four providers mirror those held by BasicViewerFragmentMembersInjector.
     */
    private final Provider<Resources> resourcesProvider;

    private final Provider<StatisticRepo> statisticRepoProvider;

    private final Provider<UserRepo> userRepoProvider;

    public LiveViewerFragmentMembersInjector(Provider<EventBus> busProvider,
            Provider<Gson> gsonProvider, Provider<SensitiveWordFilter> sensitiveWordsProvider,
            Provider<DeepLinkRouter> tzRouterProvider, Provider<Resources> resourcesProvider,
            Provider<StatisticRepo> statisticRepoProvider, Provider<UserRepo> userRepoProvider) {
        this.busProvider = busProvider;
        this.gsonProvider = gsonProvider;
        this.sensitiveWordsProvider = sensitiveWordsProvider;
        this.tzRouterProvider = tzRouterProvider;
        this.resourcesProvider = resourcesProvider;
        this.statisticRepoProvider = statisticRepoProvider;
        this.userRepoProvider = userRepoProvider;
    }

    public static MembersInjector<LiveViewerFragment> create(Provider<EventBus> busProvider,
            Provider<Gson> gsonProvider, Provider<SensitiveWordFilter> sensitiveWordsProvider,
            Provider<DeepLinkRouter> tzRouterProvider, Provider<Resources> resourcesProvider,
            Provider<StatisticRepo> statisticRepoProvider, Provider<UserRepo> userRepoProvider) {
        return new LiveViewerFragmentMembersInjector(busProvider, gsonProvider, sensitiveWordsProvider, tzRouterProvider, resourcesProvider, statisticRepoProvider, userRepoProvider);
    }

    @Override
    public void injectMembers(LiveViewerFragment instance) {
        // Inherited fields are set by reusing the base injector's setters. A field added to the
        // base injector must also be added here, because this method lists each setter call
        // explicitly.
        BasicViewerFragmentMembersInjector.injectBus(instance, this.busProvider.get());
        BasicViewerFragmentMembersInjector.injectGson(instance, this.gsonProvider.get());
        // As in the base injector, this setter writes the filter into the chatPresenter field.
        BasicViewerFragmentMembersInjector.injectSensitiveWords(instance, this.sensitiveWordsProvider.get());
        BasicViewerFragmentMembersInjector.injectTzRouter(instance, this.tzRouterProvider.get());
        // This fragment's own fields come after the inherited ones; if any earlier provider
        // throws, they stay unset.
        injectResources(instance, this.resourcesProvider.get());
        injectStatisticRepo(instance, this.statisticRepoProvider.get());
        injectUserRepo(instance, this.userRepoProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerFragment.mResources")
    public static void injectResources(LiveViewerFragment instance, Resources resources) {
        instance.resources = resources;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerFragment.mStatisticRepo")
    public static void injectStatisticRepo(LiveViewerFragment instance,
            StatisticRepo statisticRepo) {
        instance.statisticRepo = statisticRepo;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerFragment.mUserRepo")
    public static void injectUserRepo(LiveViewerFragment instance, UserRepo userRepo) {
        instance.userRepo = userRepo;
    }
}
