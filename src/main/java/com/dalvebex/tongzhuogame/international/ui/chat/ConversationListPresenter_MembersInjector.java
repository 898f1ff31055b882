/*
 * Sets the presenter's package-private Gson field, either from a stored Provider through
 * injectMembers or directly through the static injectGson, which the factory calls after
 * construction.
 */
package com.dalvebex.tongzhuogame.international.ui.chat;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ConversationListPresenter_MembersInjector implements MembersInjector<ConversationListPresenter> {

    private final Provider<Gson> gsonProvider;

    public ConversationListPresenter_MembersInjector(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<ConversationListPresenter> create(Provider<Gson> gsonProvider) {
        return new ConversationListPresenter_MembersInjector(gsonProvider);
    }

    @Override
    public void injectMembers(ConversationListPresenter instance) {
        // Asks the provider for a Gson on each call, then delegates to injectGson.
        injectGson(instance, gsonProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.chat.ChallengePresenterImpl.mGson")
    public static void injectGson(ConversationListPresenter instance, Gson gson) {
        instance.mGson = gson;
    }
}
