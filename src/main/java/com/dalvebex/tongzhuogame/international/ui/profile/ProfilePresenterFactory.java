/*
 * Builds ProfilePresenter instances for Dagger by holding one Provider per presenter dependency
 * and resolving them only when a presenter is requested. The constructor and create only store the
 * twenty providers, so nothing is fetched while the object graph is being wired. Each get call
 * pulls one value from every provider and hands them, in a fixed order, to newInstance, which
 * calls the ProfilePresenter constructor. newInstance can also be called directly with values that
 * are already in hand. The field order, the parameter order of every method and the argument order
 * in get all line up one to one with the presenter constructor.
 */
package com.dalvebex.tongzhuogame.international.ui.profile;

import android.content.Context;

import com.dalvebex.model.achievement.AchievementApi;
import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.count_limit.CountLimitApi;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.match.MatchApi;
import com.dalvebex.model.privilege.PrivilegeApi;
import com.dalvebex.model.share.PagoShareApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FollowingDbAccessor;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.SelfInfoApi;
import com.dalvebex.model.user_info.UserInfoApi;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.model.visitor.VisitorApi;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionRepository;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements Dagger's Factory, so whoever holds it treats get as the only way to obtain a
 * ProfilePresenter, and each call yields a freshly constructed one.
 */
public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
    /**
     * Each field is a Provider rather than the dependency itself, so the value is looked up again
     * on every get, and any caching or scoping is left to the provider.
     */
    private final Provider<EventBus> eventBusProvider;
    private final Provider<UserRepo> userRepoProvider;
    /**
     * Supplies the RegionRepository that reaches the presenter as its third argument, under the
     * editProfileRepo name.
     */
    private final Provider<RegionRepository> editProfileRepoProvider;
    private final Provider<SelfInfoApi> selfInfoApiProvider;
    private final Provider<GameInfoRepo> gameInfoRepoProvider;
    /**
     * Supplies the ConversationManager that becomes the presenter's sixth argument, passed under
     * the name resource.
     */
    private final Provider<ConversationManager> resourceProvider;
    private final Provider<UserInfoApi> userInfoApiProvider;
    /**
     * Android Context passed through as the eighth argument; which Context is injected depends
     * entirely on the provider bound here.
     */
    private final Provider<Context> contextProvider;
    /**
     * Supplies the OkHttpClient that becomes the presenter's ninth argument, under the name
     * pageTimer.
     */
    private final Provider<OkHttpClient> pageTimerProvider;
    private final Provider<CountLimitApi> countLimitApiProvider;
    private final Provider<PrivilegeApi> privilegeApiProvider;
    private final Provider<FollowRepo> followRepoProvider;
    private final Provider<FriendRepo> friendRepoProvider;
    private final Provider<FeedApi> feedApiProvider;
    private final Provider<VisitorApi> visitorApiProvider;
    private final Provider<AchievementApi> achievementApiProvider;
    private final Provider<MatchApi> matchApiProvider;
    private final Provider<PagoShareApi> pagoShareApiProvider;
    private final Provider<FollowingDbAccessor> followingDbAccessorProvider;
    /**
     * The last of the twenty providers, which matches the final parameter of newInstance and the
     * final argument of get.
     */
    private final Provider<BlacklistsApi> blacklistsApiProvider;

    /**
     * Parameters arrive in the same order as the fields and as newInstance's parameters, which
     * keeps the positional wiring in get consistent.
     */
    public ProfilePresenterFactory(Provider<EventBus> eventBusProvider,
                                   Provider<UserRepo> userRepoProvider,
                                   Provider<RegionRepository> editProfileRepoProvider,
                                   Provider<SelfInfoApi> selfInfoApiProvider,
                                   Provider<GameInfoRepo> gameInfoRepoProvider,
                                   Provider<ConversationManager> resourceProvider,
                                   Provider<UserInfoApi> userInfoApiProvider,
                                   Provider<Context> contextProvider,
                                   Provider<OkHttpClient> pageTimerProvider,
                                   Provider<CountLimitApi> countLimitApiProvider,
                                   Provider<PrivilegeApi> privilegeApiProvider,
                                   Provider<FollowRepo> followRepoProvider,
                                   Provider<FriendRepo> friendRepoProvider,
                                   Provider<FeedApi> feedApiProvider,
                                   Provider<VisitorApi> visitorApiProvider,
                                   Provider<AchievementApi> achievementApiProvider,
                                   Provider<MatchApi> matchApiProvider,
                                   Provider<PagoShareApi> pagoShareApiProvider,
                                   Provider<FollowingDbAccessor> followingDbAccessorProvider,
                                   Provider<BlacklistsApi> blacklistsApiProvider) {
        // Only references are stored, and no provider is checked or called here; a null provider
        // only surfaces when get dereferences it.
        this.eventBusProvider = eventBusProvider;
        this.userRepoProvider = userRepoProvider;
        this.editProfileRepoProvider = editProfileRepoProvider;
        this.selfInfoApiProvider = selfInfoApiProvider;
        this.gameInfoRepoProvider = gameInfoRepoProvider;
        this.resourceProvider = resourceProvider;
        this.userInfoApiProvider = userInfoApiProvider;
        this.contextProvider = contextProvider;
        this.pageTimerProvider = pageTimerProvider;
        this.countLimitApiProvider = countLimitApiProvider;
        this.privilegeApiProvider = privilegeApiProvider;
        this.followRepoProvider = followRepoProvider;
        this.friendRepoProvider = friendRepoProvider;
        this.feedApiProvider = feedApiProvider;
        this.visitorApiProvider = visitorApiProvider;
        this.achievementApiProvider = achievementApiProvider;
        this.matchApiProvider = matchApiProvider;
        this.pagoShareApiProvider = pagoShareApiProvider;
        this.followingDbAccessorProvider = followingDbAccessorProvider;
        // The factory never reassigns its providers after construction, so every later get call
        // reads from the same twenty providers.
        this.blacklistsApiProvider = blacklistsApiProvider;
    }

    /**
     * Static entry point that forwards every provider unchanged to the constructor; it adds no
     * checks and no caching, so two calls give two separate factories.
     */
    public static ProfilePresenterFactory create(Provider<EventBus> eventBusProvider,
                                                 Provider<UserRepo> userRepoProvider,
                                                 Provider<RegionRepository> editProfileRepoProvider,
                                                 Provider<SelfInfoApi> selfInfoApiProvider,
                                                 Provider<GameInfoRepo> gameInfoRepoProvider,
                                                 Provider<ConversationManager> resourceProvider,
                                                 Provider<UserInfoApi> userInfoApiProvider,
                                                 Provider<Context> contextProvider,
                                                 Provider<OkHttpClient> pageTimerProvider,
                                                 Provider<CountLimitApi> countLimitApiProvider,
                                                 Provider<PrivilegeApi> privilegeApiProvider,
                                                 Provider<FollowRepo> followRepoProvider,
                                                 Provider<FriendRepo> friendRepoProvider,
                                                 Provider<FeedApi> feedApiProvider,
                                                 Provider<VisitorApi> visitorApiProvider,
                                                 Provider<AchievementApi> achievementApiProvider,
                                                 Provider<MatchApi> matchApiProvider,
                                                 Provider<PagoShareApi> pagoShareApiProvider,
                                                 Provider<FollowingDbAccessor> followingDbAccessorProvider,
                                                 Provider<BlacklistsApi> blacklistsApiProvider) {
        // Argument order here must stay identical to the constructor's parameter order, because
        // the constructor assigns purely by position.
        return new ProfilePresenterFactory(eventBusProvider, userRepoProvider, editProfileRepoProvider, selfInfoApiProvider,
                gameInfoRepoProvider, resourceProvider, userInfoApiProvider,
                contextProvider, pageTimerProvider, countLimitApiProvider,
                privilegeApiProvider, followRepoProvider, friendRepoProvider,
                feedApiProvider, visitorApiProvider, achievementApiProvider,
                matchApiProvider, pagoShareApiProvider, followingDbAccessorProvider,
                blacklistsApiProvider);
    }

    /**
     * Builds a presenter from ready values instead of providers, so a caller that already holds
     * the dependencies can construct one without wrapping them; get also routes through it.
     */
    public static ProfilePresenter newInstance(EventBus eventBus,
                                               UserRepo userRepo,
                                               RegionRepository editProfileRepo,
                                               SelfInfoApi selfInfoApi,
                                               GameInfoRepo gameInfoRepo,
                                               ConversationManager resource,
                                               UserInfoApi userInfoApi,
                                               Context context,
                                               OkHttpClient pageTimer,
                                               CountLimitApi countLimitApi,
                                               PrivilegeApi privilegeApi,
                                               FollowRepo followRepo,
                                               FriendRepo friendRepo,
                                               FeedApi feedApi,
                                               VisitorApi visitorApi,
                                               AchievementApi achievementApi,
                                               MatchApi matchApi,
                                               PagoShareApi pagoShareApi,
                                               FollowingDbAccessor followingDbAccessor,
                                               BlacklistsApi blacklistsApi) {
        // Direct constructor call; any validation of the twenty arguments happens inside
        // ProfilePresenter, not in this factory.
        return new ProfilePresenter(eventBus, userRepo, editProfileRepo, selfInfoApi,
                gameInfoRepo, resource, userInfoApi,
                context, pageTimer, countLimitApi,
                privilegeApi, followRepo, friendRepo,
                feedApi, visitorApi, achievementApi,
                matchApi, pagoShareApi, followingDbAccessor,
                blacklistsApi);
    }

    /**
     * Every call creates a new ProfilePresenter, even when the providers keep returning the same
     * shared instances.
     */
    @Override
    public ProfilePresenter get() {
        // Java evaluates the arguments left to right, so the providers are queried in field order,
        // one get each; if one throws, the providers after it are not called and no presenter is
        // built.
        return newInstance(eventBusProvider.get(), userRepoProvider.get(), editProfileRepoProvider.get(),
                selfInfoApiProvider.get(), gameInfoRepoProvider.get(), resourceProvider.get(), userInfoApiProvider.get(),
                contextProvider.get(), pageTimerProvider.get(), countLimitApiProvider.get(),
                privilegeApiProvider.get(), followRepoProvider.get(), friendRepoProvider.get(),
                feedApiProvider.get(), visitorApiProvider.get(), achievementApiProvider.get(),
                matchApiProvider.get(), pagoShareApiProvider.get(), followingDbAccessorProvider.get(),
                blacklistsApiProvider.get());
    }
}
