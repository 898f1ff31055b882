/*
 * Dagger members injector for GameDialog. It holds one provider per @Inject field, and
 * injectMembers takes a value from each and assigns it straight to the package-private field. The
 * component runs it when GameDialog.injectDependencies calls inject(this). The static inject
 * methods set a single field directly.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.game_dialog;

import com.google.gson.Gson;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

public final class GameDialogMembersInjector implements MembersInjector<GameDialog> {
    private final Provider<Gson> gsonProvider;
    private final Provider<ConversationManager> imProviderProvider;
    private final Provider<GameInfoRepo> gameInfoRepoProvider;
    private final Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider;

    public GameDialogMembersInjector(Provider<Gson> gsonProvider, Provider<ConversationManager> imProviderProvider, Provider<GameInfoRepo> gameInfoRepoProvider, Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider) {
        this.gsonProvider = gsonProvider;
        this.imProviderProvider = imProviderProvider;
        this.gameInfoRepoProvider = gameInfoRepoProvider;
        this.thirdPartyGameRepoProvider = thirdPartyGameRepoProvider;
    }

    /**
     * create only stores the providers; none of them is queried until injectMembers runs.
     */
    public static MembersInjector<GameDialog> create(Provider<Gson> gsonProvider, Provider<ConversationManager> imProviderProvider, Provider<GameInfoRepo> gameInfoRepoProvider, Provider<ThirdPartyGameRepo> thirdPartyGameRepoProvider) {
        return new GameDialogMembersInjector(gsonProvider, imProviderProvider, gameInfoRepoProvider, thirdPartyGameRepoProvider);
    }

    @Override
    public void injectMembers(GameDialog instance) {
        // Fields are set in a fixed order, and each provider is asked once per call; whether
        // values are shared between dialogs depends on each binding's scope in the component.
        injectGson(instance, gsonProvider.get());
        injectIMProvider(instance, imProviderProvider.get());
        injectGameInfoRepo(instance, gameInfoRepoProvider.get());
        injectThirdPartyGameRepo(instance, thirdPartyGameRepoProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.game.GameDialog.mGson")
    public static void injectGson(GameDialog instance, Gson mGson) {
        // Direct field assignment requires GameDialog.gson to stay non-private and in this
        // package; making it private breaks this class.
        instance.gson = mGson;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.game.GameDialog.mIMProvider")
    public static void injectIMProvider(GameDialog instance, ConversationManager imProvider) {
        instance.imProvider = imProvider;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.game.GameDialog.mGameInfoRepo")
    public static void injectGameInfoRepo(GameDialog instance, GameInfoRepo gameInfoRepo) {
        instance.gameInfoRepo = gameInfoRepo;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.game.GameDialog.mThirdPartyGameRepo")
    public static void injectThirdPartyGameRepo(GameDialog instance, ThirdPartyGameRepo thirdPartyGameRepo) {
        instance.thirdPartyGameRepo = thirdPartyGameRepo;
    }
}
