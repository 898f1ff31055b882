/*
 * Dagger factory for RecommendationPresenter2 that holds one provider per constructor argument.
 * The constructor and create only store the providers. get asks every provider for a value on each
 * call and hands the values to newInstance, which builds a new presenter each time.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.recommendation;

import android.content.Context;

import com.dalvebex.model.challenge.ChallengeApi;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupRepo;
import com.dalvebex.model.user_info.FollowApi;
import com.dalvebex.model.user_info.UserRepo;

import dagger.internal.Factory;

import app.chat.notify.ConversationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RecommendationPresenterFactory implements Factory<RecommendationPresenter2> {
    private final Provider<Context> contextProvider;
    private final Provider<EventBus> busProvider;
    private final Provider<ChallengeApi> challengeApiProvider;
    private final Provider<FollowApi> followApiProvider;
    private final Provider<GroupApi> groupApiProvider;
    private final Provider<ConversationManager> analyticsProvider;
    private final Provider<GroupRepo> groupRepoProvider;
    private final Provider<UserRepo> userRepoProvider;

    /**
     * Parameters are positional: provider through provider8 are Context, EventBus, ChallengeApi,
     * FollowApi, GroupApi, ConversationManager, GroupRepo and UserRepo, in that order.
     */
    public RecommendationPresenterFactory(Provider<Context> provider, Provider<EventBus> provider2, Provider<ChallengeApi> provider3, Provider<FollowApi> provider4, Provider<GroupApi> provider5, Provider<ConversationManager> provider6, Provider<GroupRepo> provider7, Provider<UserRepo> provider8) {
        this.contextProvider = provider;
        this.busProvider = provider2;
        this.challengeApiProvider = provider3;
        this.followApiProvider = provider4;
        this.groupApiProvider = provider5;
        this.analyticsProvider = provider6;
        this.groupRepoProvider = provider7;
        this.userRepoProvider = provider8;
    }

    @Override
    public RecommendationPresenter2 get() {
        // Values follow the presenter constructor's order, in which FollowApi comes before
        // GroupApi; the presenter's field declarations use a different order.
        return newInstance(this.contextProvider.get(), this.busProvider.get(), this.challengeApiProvider.get(), this.followApiProvider.get(), this.groupApiProvider.get(), this.analyticsProvider.get(), this.groupRepoProvider.get(), this.userRepoProvider.get());
    }

    public static RecommendationPresenterFactory create(Provider<Context> provider, Provider<EventBus> provider2, Provider<ChallengeApi> provider3, Provider<FollowApi> provider4, Provider<GroupApi> provider5, Provider<ConversationManager> provider6, Provider<GroupRepo> provider7, Provider<UserRepo> provider8) {
        return new RecommendationPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Calls the presenter's package-private constructor directly, which works only from this
     * package.
     */
    public static RecommendationPresenter2 newInstance(Context context, EventBus eventBus, ChallengeApi challengeApi, FollowApi followApi, GroupApi groupApi, ConversationManager conversationManager, GroupRepo groupRepo, UserRepo userRepo) {
        return new RecommendationPresenter2(context, eventBus, challengeApi, followApi, groupApi, conversationManager, groupRepo, userRepo);
    }
}
