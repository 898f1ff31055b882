/*
 * Supplies GameMorePresenter objects to Dagger. The constructor and create store five providers:
 * context, network utilities, event bus, game info repository and third-party game repository.
 * Each get asks every provider once and passes the values to newInstance in the presenter
 * constructor's order. No presenter is kept between calls.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.content.Context;

import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GameMorePresenterFactory implements Factory<GameMorePresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<NetUtils> netUtilsProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<GameInfoRepo> gameInfoRepoProvider;
    private final Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider;

    public GameMorePresenterFactory(Provider<Context> contextProvider, Provider<NetUtils> netUtilsProvider, Provider<EventBus> eventBusProvider, Provider<GameInfoRepo> gameInfoRepoProvider, Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider) {
        this.contextProvider = contextProvider;
        this.netUtilsProvider = netUtilsProvider;
        this.eventBusProvider = eventBusProvider;
        this.gameInfoRepoProvider = gameInfoRepoProvider;
        this.thirdPartyGameRepoProvider = thirdPartyGameRepoProvider;
    }

    public static GameMorePresenterFactory create(Provider<Context> contextProvider, Provider<NetUtils> netUtilsProvider, Provider<EventBus> eventBusProvider, Provider<GameInfoRepo> gameInfoRepoProvider, Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider) {
        return new GameMorePresenterFactory(contextProvider, netUtilsProvider, eventBusProvider, gameInfoRepoProvider, thirdPartyGameRepoProvider);
    }

    /**
     * Lets callers build a presenter from values they already hold. Swapping two arguments of the
     * same type would not be caught, so keep this order in step with the presenter constructor.
     */
    public static GameMorePresenter newInstance(Context context, NetUtils netUtils, EventBus eventBus, GameInfoRepo gameInfoRepo, ThirdPartyGameRepo thirdPartyGameRepo) {
        return new GameMorePresenter(context, netUtils, eventBus, gameInfoRepo, thirdPartyGameRepo);
    }

    @Override
    public GameMorePresenter get() {
        // Providers are read in parameter order: context first, third-party repository last.
        return newInstance(contextProvider.get(), netUtilsProvider.get(), eventBusProvider.get(), gameInfoRepoProvider.get(), thirdPartyGameRepoProvider.get());
    }
}
