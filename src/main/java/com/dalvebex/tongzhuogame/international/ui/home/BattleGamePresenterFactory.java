/*
 * Builds BattleGamePresenter objects for Dagger from six providers: context, event bus, game info
 * repository, third-party game repository, network utilities and privilege API. The constructor
 * and create only store the providers. get takes one value from each provider and passes them to
 * newInstance in the presenter constructor's order.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.content.Context;

import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.privilege.PrivilegeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BattleGamePresenterFactory implements Factory<BattleGamePresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<GameInfoRepo> gameInfoRepoProvider;
    private final Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider;
    private final Provider<NetUtils> netUtilsProvider;
    private final Provider<PrivilegeApi> privilegeApiProvider;

    public BattleGamePresenterFactory(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<GameInfoRepo> gameInfoRepoProvider, Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider, Provider<NetUtils> netUtilsProvider, Provider<PrivilegeApi> privilegeApiProvider) {
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.gameInfoRepoProvider = gameInfoRepoProvider;
        this.thirdPartyGameRepoProvider = thirdPartyGameRepoProvider;
        this.netUtilsProvider = netUtilsProvider;
        this.privilegeApiProvider = privilegeApiProvider;
    }

    public static BattleGamePresenterFactory create(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<GameInfoRepo> gameInfoRepoProvider, Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider, Provider<NetUtils> netUtilsProvider, Provider<PrivilegeApi> privilegeApiProvider) {
        return new BattleGamePresenterFactory(contextProvider, eventBusProvider, gameInfoRepoProvider, thirdPartyGameRepoProvider, netUtilsProvider, privilegeApiProvider);
    }

    /**
     * Builds a presenter from ready values without going through providers. Being in the same
     * package lets it reach the presenter's package-private constructor. The argument order must
     * match that constructor.
     */
    public static BattleGamePresenter newInstance(Context context, EventBus eventBus, GameInfoRepo gameInfoRepo, ThirdPartyGameRepo thirdPartyGameRepo, NetUtils netUtils, PrivilegeApi privilegeApi) {
        return new BattleGamePresenter(context, eventBus, gameInfoRepo, thirdPartyGameRepo, netUtils, privilegeApi);
    }

    @Override
    public BattleGamePresenter get() {
        // Each call builds a new presenter and asks all six providers again. This factory itself
        // keeps no instance between calls.
        return newInstance(contextProvider.get(), eventBusProvider.get(), gameInfoRepoProvider.get(), thirdPartyGameRepoProvider.get(), netUtilsProvider.get(), privilegeApiProvider.get());
    }
}
