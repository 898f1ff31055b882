/*
 * Builds a new presenter on each get, pulling the API and the conversation manager from their
 * providers at that moment. newInstance builds one from values already at hand, and create wraps
 * the two providers.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.blacklist;

import com.dalvebex.model.blacklists.BlacklistsApi;

import app.chat.notify.ConversationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlacklistPresenterImplFactory implements Factory<BlacklistPresenterImpl> {
    private final Provider<BlacklistsApi> blacklistsApiProvider;
    private final Provider<ConversationManager> imConversationManagerProvider;

    public BlacklistPresenterImplFactory(Provider<BlacklistsApi> blacklistsApiProvider,
            Provider<ConversationManager> imConversationManagerProvider) {
        this.blacklistsApiProvider = blacklistsApiProvider;
        this.imConversationManagerProvider = imConversationManagerProvider;
    }

    public static BlacklistPresenterImplFactory create(Provider<BlacklistsApi> blacklistsApiProvider,
            Provider<ConversationManager> imConversationManagerProvider) {
        return new BlacklistPresenterImplFactory(blacklistsApiProvider, imConversationManagerProvider);
    }

    public static BlacklistPresenterImpl newInstance(BlacklistsApi blacklistsApi,
            ConversationManager imConversationManager) {
        return new BlacklistPresenterImpl(blacklistsApi, imConversationManager);
    }

    @Override
    public BlacklistPresenterImpl get() {
        // Nothing is cached here: two get calls give two presenters unless a scope wraps this
        // factory.
        return newInstance(blacklistsApiProvider.get(), imConversationManagerProvider.get());
    }
}
