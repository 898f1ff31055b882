/*
 * Dagger factory for the ConversationView binding. get() pulls a presenter from its provider and
 * passes it, with the module, to the static proxy, which calls provideConversationApi and rejects
 * a null result. This class does no caching itself, so each get() builds a new wrapper.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection;

import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.ConversationMessagesPresenter;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.view.ConversationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationPresenterFactory implements Factory<ConversationView> {
    private final ConversationModule module;
    private final Provider<ConversationMessagesPresenter> presenterProvider;

    public ConversationPresenterFactory(ConversationModule module, Provider<ConversationMessagesPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ConversationPresenterFactory create(ConversationModule module, Provider<ConversationMessagesPresenter> presenterProvider) {
        return new ConversationPresenterFactory(module, presenterProvider);
    }

    public static ConversationView proxyProvideConversationApi(ConversationModule instance, ConversationMessagesPresenter personalProfilePresenter) {
        return Preconditions.checkNotNull(instance.provideConversationApi(personalProfilePresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConversationView get() {
        // presenterProvider.get() runs first, so a failure while building the presenter surfaces
        // before the module method is called.
        return proxyProvideConversationApi(module, presenterProvider.get());
    }
}
