/*
 * Dagger factory for the @Named(KEY_TO_NAME) string; get() reads the name from ConversationModule
 * through the static proxy.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToNameFactory implements Factory<String> {
    private final ConversationModule module;

    public ToNameFactory(ConversationModule module) {
        this.module = module;
    }

    public static ToNameFactory create(ConversationModule module) {
        return new ToNameFactory(module);
    }

    public static String proxyProvideToName(ConversationModule instance) {
        // A null name passed to the module constructor fails here with a NullPointerException when
        // the binding is first requested.
        return Preconditions.checkNotNull(instance.provideToName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return proxyProvideToName(module);
    }
}
