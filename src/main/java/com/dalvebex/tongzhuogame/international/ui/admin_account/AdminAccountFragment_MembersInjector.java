/*
 * Sets the fragment's two injected fields, the event bus and the sensitive word filter, each from
 * its own provider. Values are fetched when injectMembers runs, once per call, and written
 * straight into the package-visible fields.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AdminAccountFragment_MembersInjector implements MembersInjector<AdminAccountFragment> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<app.config.common.SensitiveWordFilter> sensitiveWordFilterProvider;

    public AdminAccountFragment_MembersInjector(Provider<EventBus> eventBusProvider,
                                                Provider<app.config.common.SensitiveWordFilter> sensitiveWordFilterProvider) {
        this.eventBusProvider = eventBusProvider;
        this.sensitiveWordFilterProvider = sensitiveWordFilterProvider;
    }

    public static MembersInjector<AdminAccountFragment> create(Provider<EventBus> eventBusProvider,
                                                               Provider<app.config.common.SensitiveWordFilter> sensitiveWordFilterProvider) {
        return new AdminAccountFragment_MembersInjector(eventBusProvider, sensitiveWordFilterProvider);
    }

    @Override
    public void injectMembers(AdminAccountFragment instance) {
        // The event bus is set before the filter; neither assignment depends on the other.
        injectEventBus(instance, eventBusProvider.get());
        injectSensitiveWordFilter(instance, sensitiveWordFilterProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.admin_account.AdminAccountFragment.mBus")
    public static void injectEventBus(AdminAccountFragment instance, EventBus eventBus) {
        instance.mBus = eventBus;
    }

    /**
     * Sets mSensitiveWords, which onBtSendClick checks before sending text, so it must be set
     * before any send click.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.admin_account.AdminAccountFragment.mSensitiveWords")
    public static void injectSensitiveWordFilter(AdminAccountFragment instance,
                                                 app.config.common.SensitiveWordFilter sensitiveWordFilter) {
        instance.mSensitiveWords = sensitiveWordFilter;
    }
}
