/*
 * Dagger factory that supplies the @Named(KEY_CONVERSATION_ID) string held by ConversationModule;
 * get() forwards to the static proxy, which calls the module.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConversationIdFactory implements Factory<String> {
    private final ConversationModule module;

    public ConversationIdFactory(ConversationModule module) {
        this.module = module;
    }

    public static String proxyProvideConversationId(ConversationModule instance) {
        // A null conversationId given to the module constructor fails here with a
        // NullPointerException at injection time, not later in the screen.
        return Preconditions.checkNotNull(instance.provideConversationId(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ConversationIdFactory create(ConversationModule module) {
        return new ConversationIdFactory(module);
    }

    @Override
    public String get() {
        return proxyProvideConversationId(module);
    }
}
