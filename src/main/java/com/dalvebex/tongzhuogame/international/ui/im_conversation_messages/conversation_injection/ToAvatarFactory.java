/*
 * Dagger factory for the @Named(KEY_TO_AVATAR) string; get() reads the avatar from
 * ConversationModule through the static proxy.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ToAvatarFactory implements Factory<String> {
    private final ConversationModule module;

    public ToAvatarFactory(ConversationModule module) {
        this.module = module;
    }

    public static ToAvatarFactory create(ConversationModule module) {
        return new ToAvatarFactory(module);
    }

    public static String proxyProvideToAvatar(ConversationModule instance) {
        // A null avatar passed to the module constructor fails here with a NullPointerException,
        // so callers must supply a value.
        return Preconditions.checkNotNull(instance.provideToAvatar(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return proxyProvideToAvatar(module);
    }
}
