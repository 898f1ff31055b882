/*
 * Supplies a ConversationManager to the dependency graph: each get() resolves a ChatProvider from
 * its Provider and hands it to ChatModule.provideConversationManager.
 */
package app.chat.im;

import app.chat.notify.ConversationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatServiceFactory implements Factory<ConversationManager> {

    private final ChatModule module;
    private final Provider<ChatProvider> provider;

    public ChatServiceFactory(ChatModule module, Provider<ChatProvider> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ConversationManager get() {
        return provideChatService(module, provider.get());
    }

    public static ChatServiceFactory create(ChatModule module, Provider<ChatProvider> provider) {
        return new ChatServiceFactory(module, provider);
    }

    public static ConversationManager provideChatService(ChatModule module, ChatProvider provider) {
        // A null from the module becomes a NullPointerException carrying this message, so callers
        // never receive null.
        return Preconditions.checkNotNull(module.provideConversationManager(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
