/*
 * Dagger members injector for RecommendationDialog: create wraps an EventBus provider, and each
 * injectMembers call pulls one bus from it and assigns it through injectBus. Because injectBus
 * writes the field directly, eventBus must be visible from this package.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.recommendation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes the injected EventBus into RecommendationDialog.eventBus once the dialog already exists.
 */
public final class RecommendationDialog_MembersInjector implements MembersInjector<RecommendationDialog> {
    private final Provider<EventBus> busProvider;

    public RecommendationDialog_MembersInjector(Provider<EventBus> provider) {
        this.busProvider = provider;
    }

    public static MembersInjector<RecommendationDialog> create(Provider<EventBus> provider) {
        return new RecommendationDialog_MembersInjector(provider);
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.chat.recommendation.RecommendationDialog.eventBus")
    public static void injectBus(RecommendationDialog recommendationDialog, EventBus eventBus) {
        recommendationDialog.eventBus = eventBus;
    }

    @Override
    public void injectMembers(RecommendationDialog recommendationDialog) {
        // The provider is asked again on every call, so each injection gets whatever instance it
        // returns at that moment.
        injectBus(recommendationDialog, this.busProvider.get());
    }
}
