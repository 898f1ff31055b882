/*
 * Fills the dependency fields of a UserInfoCarFragment for Dagger. The constructor, usually
 * reached through create, keeps one Provider per dependency; injectMembers then calls get() on
 * each provider once and hands the result to the matching static inject method, which writes a
 * single field of the fragment. The static methods can also be called on their own to set one
 * field. Nothing is cached between calls, so each injectMembers call fetches all nine dependencies
 * again.
 */
package com.dalvebex.tongzhuogame.international.utils.widget;

import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UserInfoCarFragment_MembersInjector implements MembersInjector<UserInfoCarFragment> {

    /**
     * Providers are stored instead of objects, so the lookup waits until injectMembers runs;
     * whether get() returns a shared or a new object is up to each provider.
     */
    private final Provider<FollowRepo> followRepoProvider;

    private final Provider<UserInfoApi> userInfoApiProvider;

    private final Provider<UserRepo> userRepoProvider;

    private final Provider<ConversationManager> imManagerProvider;

    private final Provider<RegionRepository> regionRepositoryProvider;

    private final Provider<SelfInfoApi> selfInfoApiProvider;

    private final Provider<BlacklistsApi> blacklistsApiProvider;

    private final Provider<ScreenLiveApi> screenLiveApiProvider;

    private final Provider<EventBus> eventBusProvider;

    /**
     * Each parameter has a distinct type, so passing the providers in the wrong order fails to
     * compile rather than filling the wrong field.
     */
    public UserInfoCarFragment_MembersInjector(
            Provider<FollowRepo> followRepoProvider,
            Provider<UserInfoApi> userInfoApiProvider,
            Provider<UserRepo> userRepoProvider,
            Provider<ConversationManager> imManagerProvider
            ,
            Provider<RegionRepository> regionRepositoryProvider,
            Provider<SelfInfoApi> selfInfoApiProvider,
            Provider<BlacklistsApi> blacklistsApiProvider,
            Provider<ScreenLiveApi> screenLiveApiProvider
            , Provider<EventBus> eventBusProvider) {
        // Each provider is kept as given; no null check is made here.
        this.followRepoProvider = followRepoProvider;
        this.userInfoApiProvider = userInfoApiProvider;
        this.userRepoProvider = userRepoProvider;
        this.imManagerProvider = imManagerProvider;
        this.regionRepositoryProvider = regionRepositoryProvider;
        this.selfInfoApiProvider = selfInfoApiProvider;
        this.blacklistsApiProvider = blacklistsApiProvider;
        this.screenLiveApiProvider = screenLiveApiProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Same parameter order as the constructor; it only forwards its arguments, so a null provider
     * surfaces later as a NullPointerException from get() inside injectMembers.
     */
    public static MembersInjector<UserInfoCarFragment> create(
            Provider<FollowRepo> followRepoProvider,
            Provider<UserInfoApi> userInfoApiProvider,
            Provider<UserRepo> userRepoProvider,
            Provider<ConversationManager> imManagerProvider,
            Provider<RegionRepository> regionRepositoryProvider
            ,
            Provider<SelfInfoApi> selfInfoApiProvider,
            Provider<BlacklistsApi> blacklistsApiProvider,
            Provider<ScreenLiveApi> screenLiveApiProvider,
            Provider<EventBus> eventBusProvider) {
        return new UserInfoCarFragment_MembersInjector(followRepoProvider, userInfoApiProvider, userRepoProvider,
                imManagerProvider, regionRepositoryProvider,
                selfInfoApiProvider, blacklistsApiProvider,
                screenLiveApiProvider, eventBusProvider);
    }

    /**
     * Dependencies are fetched and assigned one after another in this order; if a provider's get()
     * throws, the fields after it stay unset while those before it are already written.
     */
    @Override
    public void injectMembers(UserInfoCarFragment instance) {
        injectFollowRepo(instance, followRepoProvider.get());
        injectUserInfoApi(instance, userInfoApiProvider.get());
        injectUserRepo(instance, userRepoProvider.get());
        injectImManager(instance, imManagerProvider.get());
        injectRegionRepository(instance, regionRepositoryProvider.get());
        injectSelfInfoApi(instance, selfInfoApiProvider.get());
        injectBlacklistsApi(instance, blacklistsApiProvider.get());
        injectScreenLiveApi(instance, screenLiveApiProvider.get());
        // After this last assignment every field has been set once; calling injectMembers again
        // replaces all nine values.
        injectEventBus(instance, eventBusProvider.get());
    }

    /**
     * Each inject method assigns one fragment field directly, which requires that field to be
     * visible from this package and not private.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.utils.widget.UserInfoCarFragment.mFollowRepo")
    public static void injectFollowRepo(UserInfoCarFragment instance, FollowRepo followRepo) {
        instance.followRepo = followRepo;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.utils.widget.UserInfoCarFragment.mUserInfoApi")
    public static void injectUserInfoApi(UserInfoCarFragment instance, UserInfoApi userInfoApi) {
        instance.userInfoApi = userInfoApi;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.utils.widget.UserInfoCarFragment.mUserRepo")
    public static void injectUserRepo(UserInfoCarFragment instance, UserRepo userRepo) {
        instance.userRepo = userRepo;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.utils.widget.UserInfoCarFragment.mIMProvider")
    public static void injectImManager(UserInfoCarFragment instance, ConversationManager imManager) {
        instance.imManager = imManager;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.utils.widget.UserInfoCarFragment.mLocationManager")
    public static void injectRegionRepository(UserInfoCarFragment instance, RegionRepository regionRepository) {
        // The RegionRepository is stored in the fragment field named profileApi.
        instance.profileApi = regionRepository;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.utils.widget.UserInfoCarFragment.mSelfInfoApi")
    public static void injectSelfInfoApi(UserInfoCarFragment instance, SelfInfoApi selfInfoApi) {
        instance.selfInfoApi = selfInfoApi;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.utils.widget.UserInfoCarFragment.mBlacklistsApi")
    public static void injectBlacklistsApi(UserInfoCarFragment instance, BlacklistsApi blacklistsApi) {
        instance.blacklistsApi = blacklistsApi;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.utils.widget.UserInfoCarFragment.mScreenLiveApi")
    public static void injectScreenLiveApi(UserInfoCarFragment instance, ScreenLiveApi screenLiveApi) {
        instance.screenLiveApi = screenLiveApi;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.utils.widget.UserInfoCarFragment.mBus")
    public static void injectEventBus(UserInfoCarFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
