/*
 * Dagger members injector for TopNotifyWithIconFragment. It keeps providers for a
 * ConversationManager and an EventBus. On each injectMembers call it takes one value from each
 * provider and assigns it through the static inject methods into the fragment's package-private
 * fields. create is a static factory that wraps the constructor.
 */
package com.dalvebex.tongzhuogame.international.ui.notify;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TopNotifyWithIconFragmentMembersInjector implements MembersInjector<TopNotifyWithIconFragment> {
    private final Provider<ConversationManager> imProvider;

    private final Provider<EventBus> eventBusProvider;

    public TopNotifyWithIconFragmentMembersInjector(Provider<ConversationManager> imProvider, Provider<EventBus> eventBusProvider) {
        this.imProvider = imProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<TopNotifyWithIconFragment> create(Provider<ConversationManager> imProvider, Provider<EventBus> eventBusProvider) {
        return new TopNotifyWithIconFragmentMembersInjector(imProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(TopNotifyWithIconFragment instance) {
        // Each call asks both providers again, so scoping in the providers decides whether
        // fragments share instances.
        injectImProvider(instance, imProvider.get());
        injectBus(instance, eventBusProvider.get());
    }

    /**
     * Assigns the imProvider field directly, which requires that field to stay non-private and in
     * this package.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.notify.TopNotifyWithIconFragment.mIMProvider")
    public static void injectImProvider(TopNotifyWithIconFragment instance, ConversationManager imProvider) {
        instance.imProvider = imProvider;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.notify.TopNotifyWithIconFragment.mBus")
    public static void injectBus(TopNotifyWithIconFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
