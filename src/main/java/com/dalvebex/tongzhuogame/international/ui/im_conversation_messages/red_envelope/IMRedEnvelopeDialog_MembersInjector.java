/*
 * Fills the five @Inject fields of IMRedEnvelopeDialog from Dagger providers. The constructor, or
 * create, stores one Provider per dependency. injectMembers then calls get() on each and assigns
 * the result through a static setter, in a fixed order: API, follow repo, conversation manager,
 * user repo, event bus. Each setter writes the dialog's package-private field directly, which is
 * why this class shares the dialog's package. A fresh get() runs on every injectMembers call, so
 * whether instances are shared depends on how the providers are scoped.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.red_envelope;

import com.dalvebex.model.red_envelopes.RedEnvelopesApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.UserRepo;

import app.chat.notify.ConversationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class IMRedEnvelopeDialog_MembersInjector implements MembersInjector<IMRedEnvelopeDialog> {
    private final Provider<RedEnvelopesApi> apiProvider;

    private final Provider<FollowRepo> followRepoProvider;

    private final Provider<ConversationManager> imProviderProvider;

    private final Provider<UserRepo> userRepoProvider;

    private final Provider<EventBus> busProvider;

    /**
     * Keeps providers rather than values, so nothing is resolved until injectMembers runs.
     */
    public IMRedEnvelopeDialog_MembersInjector(Provider<RedEnvelopesApi> apiProvider,
                                               Provider<FollowRepo> followRepoProvider,
                                               Provider<ConversationManager> imProviderProvider,
                                               Provider<UserRepo> userRepoProvider,
                                               Provider<EventBus> busProvider) {
        this.apiProvider = apiProvider;
        this.followRepoProvider = followRepoProvider;
        this.imProviderProvider = imProviderProvider;
        this.userRepoProvider = userRepoProvider;
        this.busProvider = busProvider;
    }

    /**
     * Static factory that builds the same injector as the constructor; the parameter order has to
     * match it.
     */
    public static MembersInjector<IMRedEnvelopeDialog> create(Provider<RedEnvelopesApi> apiProvider,
                                                  Provider<FollowRepo> followRepoProvider,
                                                  Provider<ConversationManager> imProviderProvider,
                                                  Provider<UserRepo> userRepoProvider,
                                                  Provider<EventBus> busProvider) {
        return new IMRedEnvelopeDialog_MembersInjector(
            apiProvider,
            followRepoProvider,
            imProviderProvider,
            userRepoProvider,
            busProvider);
    }

    @Override
    public void injectMembers(IMRedEnvelopeDialog instance) {
        injectRedEnvelopesApi(instance, apiProvider.get());
        injectFollowRepo(instance, followRepoProvider.get());
        injectIMProvider(instance, imProviderProvider.get());
        injectUserRepo(instance, userRepoProvider.get());
        injectBus(instance, busProvider.get());
    }

    /**
     * The annotation names the exact field each setter writes, so renaming a dialog field means
     * changing both this string and the assignment.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.red_envelope.IMRedEnvelopeDialog.mRedEnvelopesApi")
    public static void injectRedEnvelopesApi(IMRedEnvelopeDialog instance,
                                             RedEnvelopesApi redEnvelopesApi) {
        instance.mRedEnvelopesApi = redEnvelopesApi;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.red_envelope.IMRedEnvelopeDialog.mFollowRepo")
    public static void injectFollowRepo(IMRedEnvelopeDialog instance, FollowRepo followRepo) {
        instance.mFollowRepo = followRepo;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.red_envelope.IMRedEnvelopeDialog.mIMProvider")
    public static void injectIMProvider(IMRedEnvelopeDialog instance,
                                        ConversationManager iMProvider) {
        instance.mIMProvider = iMProvider;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.red_envelope.IMRedEnvelopeDialog.mUserRepo")
    public static void injectUserRepo(IMRedEnvelopeDialog instance, UserRepo userRepo) {
        instance.mUserRepo = userRepo;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.red_envelope.IMRedEnvelopeDialog.mBus")
    public static void injectBus(IMRedEnvelopeDialog instance, EventBus bus) {
        instance.mBus = bus;
    }
}
