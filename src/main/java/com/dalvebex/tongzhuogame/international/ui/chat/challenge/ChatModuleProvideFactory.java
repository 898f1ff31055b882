/*
 * Dagger factory that supplies ChatContract by passing a ConversationListPresenter from its
 * provider to ChatModule's provider method. get draws a presenter from the provider on each call
 * and routes it through the static proxy. The proxy rejects a null result, so a module returning
 * null fails at once instead of injecting null.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.challenge;

import com.dalvebex.tongzhuogame.international.ui.chat.ConversationListPresenter;
import com.dalvebex.tongzhuogame.international.ui.chat.contract.ChatContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModuleProvideFactory implements Factory<ChatContract> {
    private final ChatModule module;
    private final Provider<ConversationListPresenter> conversationListPresenterProvider;

    public ChatModuleProvideFactory(ChatModule module, Provider<ConversationListPresenter> conversationListPresenterProvider) {
        this.module = module;
        this.conversationListPresenterProvider = conversationListPresenterProvider;
    }

    @Override
    public ChatContract get() {
        // Each call asks the provider again, so any scoping depends on the provider and component
        // that wrap this factory.
        return proxyProvideChatPresenter(module, conversationListPresenterProvider.get());
    }

    public static ChatModuleProvideFactory create(ChatModule module, Provider<ConversationListPresenter> conversationListPresenterProvider) {
        return new ChatModuleProvideFactory(module, conversationListPresenterProvider);
    }

    public static ChatContract proxyProvideChatPresenter(ChatModule instance, ConversationListPresenter conversationListPresenter) {
        // checkNotNull throws a NullPointerException with this message if the module method
        // returns null.
        return Preconditions.checkNotNull(instance.provideChatPresenter(conversationListPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
