/*
 * Fills five fields of a BattleGameFragment from Dagger providers: the event bus, Gson, Android
 * resources, the deep link router and the statistic repository. The constructor or create only
 * stores the providers. Each injectMembers call takes one value from every provider and hands it
 * to the matching static setter. The setters assign the fields directly, so those fields must stay
 * reachable from this package and must not be private.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.dalvebex.model.statistic.StatisticRepo;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BattleGameFragmentMembersInjector implements MembersInjector<BattleGameFragment> {
    /**
     * Each provider is asked again on every injectMembers call. Whether it gives back a shared
     * object or a new one depends on its binding, not on this class.
     */
    private final Provider<EventBus> eventBusProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<DeepLinkRouter> tzRouterProvider;
    private final Provider<StatisticRepo> statisticRepoProvider;

    public BattleGameFragmentMembersInjector(Provider<EventBus> eventBusProvider, Provider<Gson> gsonProvider, Provider<Resources> resourcesProvider, Provider<DeepLinkRouter> tzRouterProvider, Provider<StatisticRepo> statisticRepoProvider) {
        this.eventBusProvider = eventBusProvider;
        this.gsonProvider = gsonProvider;
        this.resourcesProvider = resourcesProvider;
        this.tzRouterProvider = tzRouterProvider;
        this.statisticRepoProvider = statisticRepoProvider;
    }

    /**
     * Does the same as the constructor. It is typed as the MembersInjector interface so callers
     * need not name this class.
     */
    public static MembersInjector<BattleGameFragment> create(Provider<EventBus> eventBusProvider, Provider<Gson> gsonProvider, Provider<Resources> resourcesProvider, Provider<DeepLinkRouter> tzRouterProvider, Provider<StatisticRepo> statisticRepoProvider) {
        return new BattleGameFragmentMembersInjector(eventBusProvider, gsonProvider, resourcesProvider, tzRouterProvider, statisticRepoProvider);
    }

    @Override
    public void injectMembers(BattleGameFragment instance) {

        // Injecting two fragments calls every get() twice. Each setter writes only its own field,
        // so the order of these five calls does not change the result.
        injectBus(instance, eventBusProvider.get());
        injectGson(instance, gsonProvider.get());
        injectResources(instance, resourcesProvider.get());
        injectTzRouter(instance, tzRouterProvider.get());
        injectStatisticRepo(instance, statisticRepoProvider.get());


    }


    /**
     * The static setters let other injectors set one field without building this class. The
     * annotation names the field the setter writes, so keep it in step if eventBus is renamed.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.BattleGameFragment.eventBus")
    public static void injectBus(BattleGameFragment instance, EventBus bus) {
        instance.eventBus = bus;
    }


    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.BattleGameFragment.gson")
    public static void injectGson(BattleGameFragment instance, Gson gson) {
        instance.gson = gson;
    }


    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.BattleGameFragment.resources")
    public static void injectResources(BattleGameFragment instance, Resources resources) {
        instance.resources = resources;
    }


    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.BattleGameFragment.urlRouter")
    public static void injectTzRouter(BattleGameFragment instance, DeepLinkRouter tzRouter) {
        instance.urlRouter = tzRouter;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.BattleGameFragment.statisticRepo")
    public static void injectStatisticRepo(BattleGameFragment instance, StatisticRepo statisticRepo) {
        // Stores the repository as given. A null passed here, or one returned by the provider, is
        // assigned without any check.
        instance.statisticRepo = statisticRepo;
    }
}
