/*
 * Fills three fields of a FeedTabFragment from Dagger providers. The constructor or create stores
 * one provider per dependency. injectMembers asks each provider for a value once per call and
 * passes it to a static setter that writes a single field on the fragment. The static setters can
 * also be called directly to set one field without going through the providers.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import com.dalvebex.model.user_info.UserInfoApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FeedTabFragment_MembersInjector implements MembersInjector<FeedTabFragment> {
    private final Provider<EventBus> busProvider;

    private final Provider<UserInfoApi> userInfoApiProvider;

    private final Provider<ConversationManager> imProvider;

    public FeedTabFragment_MembersInjector(Provider<EventBus> busProvider,
                                           Provider<UserInfoApi> userInfoApiProvider,
                                           Provider<ConversationManager> imProvider) {
        this.busProvider = busProvider;
        this.userInfoApiProvider = userInfoApiProvider;
        this.imProvider = imProvider;
    }

    public static MembersInjector<FeedTabFragment> create(Provider<EventBus> busProvider,
                                              Provider<UserInfoApi> userInfoApiProvider, Provider<ConversationManager> imProvider) {
        return new FeedTabFragment_MembersInjector(busProvider, userInfoApiProvider, imProvider);
    }

    @Override
    public void injectMembers(FeedTabFragment instance) {
        // The order is bus, user info API, then conversation manager, and each provider is read
        // once per injectMembers call.
        injectMBus(instance, busProvider.get());
        injectMUserInfoApi(instance, userInfoApiProvider.get());
        injectMIMProvider(instance, imProvider.get());
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.FeedTabFragment.eventBus")
    public static void injectMBus(FeedTabFragment instance, EventBus mBus) {
        instance.eventBus = mBus;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.FeedTabFragment.userInfoApi")
    public static void injectMUserInfoApi(FeedTabFragment instance, UserInfoApi mUserInfoApi) {
        instance.userInfoApi = mUserInfoApi;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.home.FeedTabFragment.adManager")
    public static void injectMIMProvider(FeedTabFragment instance, ConversationManager mIMProvider) {
        // The ConversationManager is stored in the field named adManager, as the annotation above
        // records, so code that reads that field gets this manager.
        instance.adManager = mIMProvider;
    }
}
