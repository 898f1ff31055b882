/*
 * Builds ViewerRankPresenter instances for Dagger. Each get() call resolves the bus, ScreenLiveApi
 * and UserRepo providers in that order and passes them to newInstance, which calls the presenter's
 * package-private constructor. create only wraps the three providers, so nothing is fetched until
 * get() runs.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ViewerRankPresenterFactory implements Factory<ViewerRankPresenter> {
    private final Provider<EventBus> busProvider;

    private final Provider<ScreenLiveApi> screenLiveApiProvider;

    private final Provider<UserRepo> userRepoProvider;

    public ViewerRankPresenterFactory(Provider<EventBus> busProvider,
            Provider<ScreenLiveApi> screenLiveApiProvider, Provider<UserRepo> userRepoProvider) {
        this.busProvider = busProvider;
        this.screenLiveApiProvider = screenLiveApiProvider;
        this.userRepoProvider = userRepoProvider;
    }

    @Override
    public ViewerRankPresenter get() {
        // Every call builds a new presenter; the factory holds no instance.
        return newInstance(busProvider.get(), screenLiveApiProvider.get(), userRepoProvider.get());
    }

    public static ViewerRankPresenterFactory create(Provider<EventBus> busProvider,
            Provider<ScreenLiveApi> screenLiveApiProvider, Provider<UserRepo> userRepoProvider) {
        return new ViewerRankPresenterFactory(busProvider, screenLiveApiProvider, userRepoProvider);
    }

    /**
     * Public, unlike the presenter's constructor, so code outside this package can build the
     * presenter from values it already has. The arguments follow the constructor's order: bus,
     * then ScreenLiveApi, then UserRepo.
     */
    public static ViewerRankPresenter newInstance(EventBus bus, ScreenLiveApi screenLiveApi,
            UserRepo userRepo) {
        return new ViewerRankPresenter(bus, screenLiveApi, userRepo);
    }
}
