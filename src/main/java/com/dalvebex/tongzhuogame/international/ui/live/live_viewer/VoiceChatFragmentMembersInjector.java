/*
 * Sets the fields of a VoiceChatFragment from four Providers by calling the static setters of
 * BasicViewerFragmentMembersInjector, so every field it fills is inherited from
 * BasicViewerFragment. It declares no setters of its own, so injected fields that
 * VoiceChatFragment declares itself would have to be added to this injectMembers.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import app.config.common.SensitiveWordFilter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VoiceChatFragmentMembersInjector implements MembersInjector<VoiceChatFragment> {
    private final Provider<EventBus> busProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<SensitiveWordFilter> sensitiveWordsProvider;

    private final Provider<DeepLinkRouter> tzRouterProvider;

    public VoiceChatFragmentMembersInjector(Provider<EventBus> busProvider, Provider<Gson> gsonProvider,
            Provider<SensitiveWordFilter> sensitiveWordsProvider, Provider<DeepLinkRouter> tzRouterProvider) {
        this.busProvider = busProvider;
        this.gsonProvider = gsonProvider;
        this.sensitiveWordsProvider = sensitiveWordsProvider;
        this.tzRouterProvider = tzRouterProvider;
    }

    public static MembersInjector<VoiceChatFragment> create(Provider<EventBus> busProvider, Provider<Gson> gsonProvider,
            Provider<SensitiveWordFilter> sensitiveWordsProvider, Provider<DeepLinkRouter> tzRouterProvider) {
        return new VoiceChatFragmentMembersInjector(busProvider, gsonProvider, sensitiveWordsProvider, tzRouterProvider);
    }

    @Override
    public void injectMembers(VoiceChatFragment instance) {
        // The calls run in the same order as in the base injector; a provider that throws leaves
        // the later fields unset.
        BasicViewerFragmentMembersInjector.injectBus(instance, this.busProvider.get());
        BasicViewerFragmentMembersInjector.injectGson(instance, this.gsonProvider.get());
        BasicViewerFragmentMembersInjector.injectSensitiveWords(instance, this.sensitiveWordsProvider.get());
        BasicViewerFragmentMembersInjector.injectTzRouter(instance, this.tzRouterProvider.get());
    }
}
