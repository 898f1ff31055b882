/*
 * Field injector for BigTopNotifyFragment, reached through NotifyComponent.inject from
 * injectComponent. It holds one Provider per injected field, and injectMembers takes a value from
 * each and assigns it to the fragment's imProvider, gameInfoRepo, thirdPartyGameRepo and bus. The
 * static inject methods each write one field, and create wraps the four providers in a new
 * injector. Injection must finish before initViews, which registers on the bus.
 */
package com.dalvebex.tongzhuogame.international.ui.notify;

import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BigTopNotifyFragmentMembersInjector implements MembersInjector<BigTopNotifyFragment> {
    /**
     * Providers are queried at each injectMembers call, not at construction, so the component's
     * bindings decide whether a shared or a new instance is returned.
     */
    private final Provider<ConversationManager> imProviderProvider;
    private final Provider<GameInfoRepo> gameInfoRepoProvider;
    private final Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider;
    private final Provider<EventBus> busProvider;

    public BigTopNotifyFragmentMembersInjector(Provider<ConversationManager> imProviderProvider,
                                               Provider<GameInfoRepo> gameInfoRepoProvider,
                                               Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider,
                                               Provider<EventBus> busProvider) {
        this.imProviderProvider = imProviderProvider;
        this.gameInfoRepoProvider = gameInfoRepoProvider;
        this.thirdPartyGameRepoProvider = thirdPartyGameRepoProvider;
        this.busProvider = busProvider;
    }

    public static MembersInjector<BigTopNotifyFragment> create(Provider<ConversationManager> imProviderProvider,
                                                 Provider<GameInfoRepo> gameInfoRepoProvider,
                                                 Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider,
                                                 Provider<EventBus> busProvider) {
        return new BigTopNotifyFragmentMembersInjector(imProviderProvider, gameInfoRepoProvider, thirdPartyGameRepoProvider, busProvider);
    }

    @Override
    public void injectMembers(BigTopNotifyFragment instance) {
        // Fields are filled in a fixed order: conversation manager, game repo, third-party repo,
        // then bus, with one get() per provider per injection.
        injectIMProvider(instance, imProviderProvider.get());
        injectGameInfoRepo(instance, gameInfoRepoProvider.get());
        injectThirdPartyGameRepo(instance, thirdPartyGameRepoProvider.get());
        injectBus(instance, busProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.notify.BigTopNotifyFragment.mIMProvider")
    public static void injectIMProvider(BigTopNotifyFragment instance, ConversationManager imProvider) {
        instance.imProvider = imProvider;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.notify.BigTopNotifyFragment.mGameInfoRepo")
    public static void injectGameInfoRepo(BigTopNotifyFragment instance, GameInfoRepo gameInfoRepo) {
        instance.gameInfoRepo = gameInfoRepo;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.notify.BigTopNotifyFragment.mThirdPartyGameRepo")
    public static void injectThirdPartyGameRepo(BigTopNotifyFragment instance, ThirdPartyGameRepo thirdPartyGameRepo) {
        instance.thirdPartyGameRepo = thirdPartyGameRepo;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.notify.BigTopNotifyFragment.mBus")
    public static void injectBus(BigTopNotifyFragment instance, EventBus bus) {
        instance.bus = bus;
    }
}
