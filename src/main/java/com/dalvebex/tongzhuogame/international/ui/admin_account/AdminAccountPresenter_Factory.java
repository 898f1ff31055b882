/*
 * Dagger factory that builds AdminAccountPresenter from five providers, one per constructor
 * parameter and in the same order. get() reads every provider afresh and calls newInstance, so
 * each call yields a new presenter. create only wraps the providers, while newInstance constructs
 * directly from ready values and can be used without any provider.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account;

import android.content.Context;

import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.MessageMapper;

import app.chat.notify.ConversationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AdminAccountPresenter_Factory implements Factory<AdminAccountPresenter> {

    private final Provider<EventBus> eventBusProvider;
    private final Provider<ConversationManager> accountRepositoryProvider;
    /**
     * Supplies the tz_admin_account-qualified String; the qualifier applies where this provider
     * was bound, and the factory just passes the value on.
     */
    private final Provider<String> adminAccountIdProvider;
    private final Provider<MessageMapper> messageConverterProvider;
    private final Provider<Context> contextProvider;

    public AdminAccountPresenter_Factory(Provider<EventBus> eventBusProvider, Provider<ConversationManager> accountRepositoryProvider, Provider<String> adminAccountIdProvider, Provider<MessageMapper> messageConverterProvider, Provider<Context> contextProvider) {
        this.eventBusProvider = eventBusProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.adminAccountIdProvider = adminAccountIdProvider;
        this.messageConverterProvider = messageConverterProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AdminAccountPresenter get() {
        // Provider order must match the constructor: event bus, conversation manager, admin
        // account id, message mapper, context.
        return newInstance(eventBusProvider.get(), accountRepositoryProvider.get(),
                adminAccountIdProvider.get(), messageConverterProvider.get(),
                contextProvider.get());
    }

    public static AdminAccountPresenter_Factory create(Provider<EventBus> eventBusProvider, Provider<ConversationManager> accountRepositoryProvider, Provider<String> adminAccountIdProvider, Provider<MessageMapper> messageConverterProvider, Provider<Context> contextProvider) {
        return new AdminAccountPresenter_Factory(eventBusProvider, accountRepositoryProvider, adminAccountIdProvider, messageConverterProvider, contextProvider);
    }

    public static AdminAccountPresenter newInstance(EventBus eventBus, ConversationManager accountRepository, String adminAccountId, MessageMapper messageConverter, Context context) {
        return new AdminAccountPresenter(eventBus, accountRepository, adminAccountId, messageConverter, context);
    }
}
