/*
 * Dagger factory that returns the group flag held by ConversationModule; get() boxes the primitive
 * into a Boolean, so no null check is needed.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection;

import dagger.internal.Factory;

public final class IsGroupFactory implements Factory<Boolean> {
    private final ConversationModule module;

    public IsGroupFactory(ConversationModule module) {
        this.module = module;
    }

    public static IsGroupFactory create(ConversationModule module) {
        return new IsGroupFactory(module);
    }

    public static boolean proxyProvideIsGroup(ConversationModule instance) {
        return instance.provideIsGroup();
    }

    @Override
    public Boolean get() {
        return proxyProvideIsGroup(module);
    }
}
