/*
 * Copies dependencies from eleven providers into fields of an IMSettingActivity. A caller builds
 * the injector once, through create or the constructor, and then calls injectMembers for each
 * activity. That method calls get on every provider once and hands each result to a setter. The
 * first three values go to the base-activity setters in BaseMvpActivityMembersInjector. The other
 * eight go to the static inject methods below, which assign one field each and can also be called
 * directly, as DaggerIMSettingComponent does.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_setting;

import com.google.gson.Gson;
import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.common.CommonApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.base.BaseMvpActivityMembersInjector;
import com.dalvebex.tongzhuogame.international.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.chat.notify.ImNotificationManager;
import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class IMSettingActivity_MembersInjector implements MembersInjector<IMSettingActivity> {

    /**
     * Its value is handed to BaseMvpActivityMembersInjector.injectTokenUtils in injectMembers.
     */
    private final Provider<AppPreferences> resourceHelperProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * Its ImNotificationManager goes to the base activity through injectImNotificationManager.
     */
    private final Provider<ImNotificationManager> imProviderProvider;

    /**
     * Its ConversationManager ends up in the activity's imManager field through injectImProvider.
     */
    private final Provider<ConversationManager> imMessageProviderProvider;

    private final Provider<SelfInfoApi> selfInfoApiProvider;

    private final Provider<BlacklistsApi> blacklistsApiProvider;

    private final Provider<CommonApi> commonApiProvider;

    private final Provider<FollowRepo> followRepoProvider;

    private final Provider<FriendRepo> friendRepoProvider;

    private final Provider<UserRepo> userRepoProvider;

    /**
     * Supplies the EventBus stored in mEventBus, which is the last field set during injection.
     */
    private final Provider<EventBus> busProvider;

    /**
     * Only stores the providers and calls none of them, so nothing is resolved until injectMembers
     * runs. By then every provider must be non-null, because injectMembers calls get on all
     * eleven.
     */
    public IMSettingActivity_MembersInjector(Provider<AppPreferences> resourceHelperProvider,
                                             Provider<Gson> gsonProvider,
                                             Provider<ImNotificationManager> imProviderProvider,
                                             Provider<ConversationManager> imMessageProviderProvider,
                                             Provider<SelfInfoApi> selfInfoApiProvider,
                                             Provider<BlacklistsApi> blacklistsApiProvider,
                                             Provider<CommonApi> commonApiProvider,
                                             Provider<FollowRepo> followRepoProvider,
                                             Provider<FriendRepo> friendRepoProvider,
                                             Provider<UserRepo> userRepoProvider,
                                             Provider<EventBus> busProvider) {
        this.resourceHelperProvider = resourceHelperProvider;
        this.gsonProvider = gsonProvider;
        this.imProviderProvider = imProviderProvider;
        this.imMessageProviderProvider = imMessageProviderProvider;
        this.selfInfoApiProvider = selfInfoApiProvider;
        this.blacklistsApiProvider = blacklistsApiProvider;
        this.commonApiProvider = commonApiProvider;
        this.followRepoProvider = followRepoProvider;
        this.friendRepoProvider = friendRepoProvider;
        this.userRepoProvider = userRepoProvider;
        this.busProvider = busProvider;
    }

    /**
     * Does the same as the constructor with the same parameter order. Every parameter has a
     * distinct Provider type, so arguments passed in the wrong order fail to compile instead of
     * wiring a wrong value.
     */
    public static MembersInjector<IMSettingActivity> create(Provider<AppPreferences> resourceHelperProvider,
                                                Provider<Gson> gsonProvider,
                                                Provider<ImNotificationManager> imProviderProvider,
                                                Provider<ConversationManager> imMessageProviderProvider,
                                                Provider<SelfInfoApi> selfInfoApiProvider,
                                                Provider<BlacklistsApi> blacklistsApiProvider,
                                                Provider<CommonApi> commonApiProvider,
                                                Provider<FollowRepo> followRepoProvider,
                                                Provider<FriendRepo> friendRepoProvider,
                                                Provider<UserRepo> userRepoProvider,
                                                Provider<EventBus> busProvider) {
        return new IMSettingActivity_MembersInjector(resourceHelperProvider,
                gsonProvider,
                imProviderProvider,
                imMessageProviderProvider,
                selfInfoApiProvider,
                blacklistsApiProvider,
                commonApiProvider,
                followRepoProvider,
                friendRepoProvider,
                userRepoProvider,
                busProvider);
    }

    /**
     * Each call resolves every provider once, so a provider that returns fresh objects gives each
     * activity its own instances, while one that returns a shared object gives every activity the
     * same one. The base-class fields are set before the activity's own fields.
     */
    @Override
    public void injectMembers(IMSettingActivity instance) {
        BaseMvpActivityMembersInjector.injectTokenUtils(instance, resourceHelperProvider.get());
        BaseMvpActivityMembersInjector.injectGson(instance, gsonProvider.get());
        BaseMvpActivityMembersInjector.injectImNotificationManager(instance, imProviderProvider.get());
        injectImProvider(instance, imMessageProviderProvider.get());
        injectSelfInfoApi(instance, selfInfoApiProvider.get());
        injectBlacklistsApi(instance, blacklistsApiProvider.get());
        injectCommonApi(instance, commonApiProvider.get());
        injectFollowRepo(instance, followRepoProvider.get());
        injectFriendRepo(instance, friendRepoProvider.get());
        injectUserRepo(instance, userRepoProvider.get());
        injectBus(instance, busProvider.get());
    }

    /**
     * Writes straight to the activity's imManager field, so that field must be visible from this
     * package and cannot be private. The annotation records the name of the field this setter
     * fills.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.IMSettingActivity.imManager")
    public static void injectImProvider(IMSettingActivity instance, ConversationManager mIMProvider) {
        instance.imManager = mIMProvider;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.IMSettingActivity.selfInfoApi")
    public static void injectSelfInfoApi(IMSettingActivity instance, SelfInfoApi mSelfInfoApi) {
        instance.selfInfoApi = mSelfInfoApi;
    }

    /**
     * Follows the same one-field pattern as the other setters, replacing any value already in
     * blacklistsApi.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.IMSettingActivity.blacklistsApi")
    public static void injectBlacklistsApi(IMSettingActivity instance, BlacklistsApi mBlacklistsApi) {
        instance.blacklistsApi = mBlacklistsApi;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.IMSettingActivity.commonApi")
    public static void injectCommonApi(IMSettingActivity instance, CommonApi mCommonApi) {
        instance.commonApi = mCommonApi;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.IMSettingActivity.mFollowRepo")
    public static void injectFollowRepo(IMSettingActivity instance, FollowRepo mFollowRepo) {
        instance.mFollowRepo = mFollowRepo;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.IMSettingActivity.mFriendRepo")
    public static void injectFriendRepo(IMSettingActivity instance, FriendRepo mFriendRepo) {
        instance.mFriendRepo = mFriendRepo;
    }

    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.IMSettingActivity.mUserRepo")
    public static void injectUserRepo(IMSettingActivity instance, UserRepo mUserRepo) {
        instance.mUserRepo = mUserRepo;
    }

    /**
     * Calling this twice keeps the last EventBus, as the other setters do for their fields.
     */
    @InjectedFieldSignature("com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.IMSettingActivity.mEventBus")
    public static void injectBus(IMSettingActivity instance, EventBus mBus) {
        instance.mEventBus = mBus;
    }
}
