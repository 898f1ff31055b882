/*
 * Assigns GiftTabFragment's two injected fields, the self-info API and the backpack gift
 * repository, from providers held since construction.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift;

import com.dalvebex.model.gift.BackPackGiftRepo;
import com.dalvebex.model.user_info.SelfInfoApi;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GiftTabFragment_MembersInjector implements MembersInjector<GiftTabFragment> {
    private final Provider<SelfInfoApi> selfInfoApiProvider;
    private final Provider<BackPackGiftRepo> backPackGiftRepoProvider;

    public GiftTabFragment_MembersInjector(Provider<SelfInfoApi> selfInfoApiProvider, Provider<BackPackGiftRepo> backPackGiftRepoProvider) {
        this.selfInfoApiProvider = selfInfoApiProvider;
        this.backPackGiftRepoProvider = backPackGiftRepoProvider;
    }

    public static MembersInjector<GiftTabFragment> create(Provider<SelfInfoApi> selfInfoApiProvider,
                                                    Provider<BackPackGiftRepo> backPackGiftRepoProvider) {
        return new GiftTabFragment_MembersInjector(selfInfoApiProvider, backPackGiftRepoProvider);
    }

    @Override
    public void injectMembers(GiftTabFragment instance) {
        // Each injection asks each provider for a value, so whether the fragment gets a shared or
        // a new instance depends on how the provider is scoped.
        injectSelfInfoApi(instance, selfInfoApiProvider.get());
        injectBackPackGiftRepo(instance, backPackGiftRepoProvider.get());
    }

    /**
     * Static setters let one field be set on its own. They write the field directly, so
     * GiftTabFragment's field must be visible within this package.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.GiftTabFragment.mSelfInfoApi")
    public static void injectSelfInfoApi(GiftTabFragment instance, SelfInfoApi selfInfoApi) {
        instance.mSelfInfoApi = selfInfoApi;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.gift.GiftTabFragment.mBackPackGiftRepo")
    public static void injectBackPackGiftRepo(GiftTabFragment instance, BackPackGiftRepo backPackGiftRepo) {
        instance.mBackPackGiftRepo = backPackGiftRepo;
    }
}
