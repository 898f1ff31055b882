/*
 * Dagger component for the home screen. It combines the bindings of HomeModule and the other
 * listed modules with whatever AppComponent exposes, and hands them out in two ways. Provision
 * methods return a presenter built from those bindings. Each inject method fills the @Inject
 * members of an activity, fragment or dialog passed to it. Many return types here are interfaces
 * whose implementation is chosen in HomeModule, so the class behind an accessor is set there and
 * does not follow the accessor's name. An instance can only be built with an AppComponent, and
 * objects bound with @PerActivity are shared only among callers of that same instance.
 */
package com.dalvebex.tongzhuogame.international.ui.home.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.model.achievement.AchievementApiModule;
import com.dalvebex.model.auth.TokenApiModule;
import com.dalvebex.model.challenge.ChallengeApiModule;
import com.dalvebex.model.common.CommonApiModule;
import com.dalvebex.model.count_limit.CountLimitModule;
import com.dalvebex.model.discussion_group.DiscussionGroupApiModule;
import com.dalvebex.model.feed.FeedApiModule;
import com.dalvebex.model.game.GameModule;
import com.dalvebex.model.game.third_party.ThirdPartyGameModule;
import com.dalvebex.model.game_live.ScreenLiveModule;
import com.dalvebex.model.group.GroupModule;
import com.dalvebex.model.invite.InviteApiModule;
import com.dalvebex.model.match.MatchModule;
import com.dalvebex.model.multimedia.MultiMediaApiModule;
import com.dalvebex.model.online.OnlineApiModule;
import com.dalvebex.model.privilege.PrivilegeApiModule;
import com.dalvebex.model.red_envelopes.RedEnvelopesApiModule;
import com.dalvebex.model.share.ShareModule;
import com.dalvebex.model.statistic.StatisticApiModule;
import com.dalvebex.model.topic.TopicApiModule;
import com.dalvebex.model.user_info.UserInfoModule;
import com.dalvebex.model.vip.VipApiModule;
import com.dalvebex.model.visitor.VisitorModule;
import com.dalvebex.tongzhuogame.international.app.di.AppComponent;
import com.dalvebex.tongzhuogame.international.ui.auth_verification.AuthDialogFragment;
import com.dalvebex.tongzhuogame.international.ui.chat.ChallengeContainerFragment;
import com.dalvebex.tongzhuogame.international.ui.chat.ChallengeFragment;
import com.dalvebex.tongzhuogame.international.ui.chat.challenge.ChatModule;
import com.dalvebex.tongzhuogame.international.ui.chat.recommendation.RecommendationDialog;
import com.dalvebex.tongzhuogame.international.ui.chat.recommendation.RecommendationPresenter;
import com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionFragment;
import com.dalvebex.tongzhuogame.international.ui.dynamic.DynamicActFragment;
import com.dalvebex.tongzhuogame.international.ui.dynamic.di.DynamicActModule;
import com.dalvebex.tongzhuogame.international.ui.edit_profile.location.RegionModule;
import com.dalvebex.tongzhuogame.international.ui.feed_list.AllMomentsFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FeedMomentsFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.FollowingFeedsFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.HotFeedFragment;
import com.dalvebex.tongzhuogame.international.ui.feed_list.NearbyFeedsFragment;
import com.dalvebex.tongzhuogame.international.ui.home.BattleGameFragment;
import com.dalvebex.tongzhuogame.international.ui.home.FeedTabFragment;
import com.dalvebex.tongzhuogame.international.ui.home.GameActivity;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;
import com.dalvebex.tongzhuogame.international.ui.home.HomeFragment;
import com.dalvebex.tongzhuogame.international.ui.home.InfoFragment;
import com.dalvebex.tongzhuogame.international.ui.home.LiveExploreFragment;
import com.dalvebex.tongzhuogame.international.ui.home.LiveFollowingFragment;
import com.dalvebex.tongzhuogame.international.ui.home.LiveHotFragment;
import com.dalvebex.tongzhuogame.international.ui.home.LiveRecentFragment;
import com.dalvebex.tongzhuogame.international.ui.home.LiveRelatedFragment;
import com.dalvebex.tongzhuogame.international.ui.home.LiveTabActivity;
import com.dalvebex.tongzhuogame.international.ui.home.LiveTabFragment;
import com.dalvebex.tongzhuogame.international.ui.home.MatchFragment;
import com.dalvebex.tongzhuogame.international.ui.home.MatchTabFragment;
import com.dalvebex.tongzhuogame.international.ui.home.MyInfoFragment;
import com.dalvebex.tongzhuogame.international.ui.home.SoloGameFragment;
import com.dalvebex.tongzhuogame.international.ui.home.dialog.AchievementRuleDialog;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchingFragment;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchingPresenter;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_injection.ConversationModule;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog.RoomPasswordDialog;

import dagger.Component;

import javax.inject.Named;

@PerActivity
@Component(
    dependencies = {AppComponent.class},
    modules = {
        HomeModule.class,
        UserInfoModule.class,
        CommonApiModule.class,
        MultiMediaApiModule.class,
        ChallengeApiModule.class,
        PrivilegeApiModule.class,
        VipApiModule.class,
        ThirdPartyGameModule.class,
        InviteApiModule.class,
        ConversationModule.class,
        ScreenLiveModule.class,
        GameModule.class,
        StatisticApiModule.class,
        GroupModule.class,
        CountLimitModule.class,
        FeedApiModule.class,
        RedEnvelopesApiModule.class,
        DynamicActModule.class,
        DiscussionGroupApiModule.class,
        TokenApiModule.class,
        RegionModule.class,
        VisitorModule.class,
        AchievementApiModule.class,
        ChatModule.class,
        MatchModule.class,
        TopicApiModule.class,
        ShareModule.class,
        OnlineApiModule.class
    }
)
public interface HomeActivityComponent {
    // HomeModule.provideDiscussionPresenter resolves this accessor, so callers get the
    // ui.discussion.DiscussionListPresenter instance typed as the contract interface. Because that
    // binding is @PerActivity, repeated calls on one component return the same object.
    com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionListPresenter discussionPresenter();

    // HomeModule has no binding for ChatContract. It must come from another listed module, from
    // AppComponent or from an @Inject constructor, or the component does not compile.
    com.dalvebex.tongzhuogame.international.ui.chat.contract.ChatContract chatSubcomponent();

    // DownloadPresenter is not bound in HomeModule either, so the same rule applies as for
    // chatSubcomponent.
    com.dalvebex.tongzhuogame.international.ui.dynamic.download.DownloadPresenter dynamicPresenter();

    // The qualifier must equal a module method's @Named value exactly. FOLLOWING reaches
    // provideFollowingFeedList, which wraps ui.feed_list.FeedListPresenter. Without the annotation
    // the request would be for an unqualified FeedListPresenter, which HomeModule does not bind.
    @Named(HomeModule.FOLLOWING)
    com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListPresenter followingFeedList();

    // RECOMMEND resolves to provideRecommendFeedList, so this accessor returns the
    // NearbyFeedsPresenter instance.
    @Named(HomeModule.RECOMMEND)
    com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListPresenter recommendFeedList();

    // Resolved by provideFeedItemPresenter to the TopicListPresenterImpl instance.
    com.dalvebex.tongzhuogame.international.ui.feed_list.contract.SuperFeedListPresenter feedItemPresenter();

    // NEARBY resolves to provideNearbyFeedList, which is backed by BaseFeedListPresenter. The
    // three qualified accessors therefore return three separate bindings of one interface.
    @Named(HomeModule.NEARBY)
    com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListPresenter nearbyFeedList();

    // Returns the RecommendationPresenter2 instance bound in HomeModule.
    RecommendationPresenter recommendDialogPresenter();

    // Returns the MatchingPresenterImpl instance bound in HomeModule.
    MatchingPresenter matchingPresenter();

    // Members injection sets the argument's @Inject fields and calls its @Inject methods. Java
    // picks the overload from the argument's static type at compile time, so a reference typed
    // only as a framework base class matches none of these methods.
    void inject(InfoFragment infoFragment);

    void inject(LiveHotFragment liveHotFragment);

    void inject(LiveRelatedFragment liveRelatedFragment);

    void inject(LiveRecentFragment liveRecentFragment);

    void inject(LiveExploreFragment liveExploreFragment);

    void inject(LiveFollowingFragment liveFollowingFragment);

    void inject(FollowingFeedsFragment followingFeedsFragment);

    void inject(DiscussionFragment discussionFragment);

    void inject(BattleGameFragment battleGameFragment);

    // If a subclass of HomeActivity is passed in, only the members declared on HomeActivity and
    // its supertypes are injected, not those declared on the subclass.
    void inject(HomeActivity homeActivity);

    void inject(ChallengeContainerFragment challengeContainerFragment);

    void inject(MatchingFragment matchingFragment);

    void inject(RoomPasswordDialog roomPasswordDialog);

    void inject(SoloGameFragment soloGameFragment);

    void inject(MyInfoFragment myInfoFragment);

    void inject(AuthDialogFragment authDialogFragment);

    void inject(ChallengeFragment challengeFragment);

    void inject(DynamicActFragment dynamicActFragment);

    void inject(NearbyFeedsFragment nearbyFeedsFragment);

    void inject(FeedTabFragment feedTabFragment);

    void inject(MatchFragment matchFragment);

    void inject(HomeFragment mHomeFragment);

    void inject(AchievementRuleDialog achievementRuleDialog);

    void inject(FeedMomentsFragment feedMomentsFragment);

    void inject(RecommendationDialog recommendationDialog);

    void inject(AllMomentsFragment allMomentsFragment);

    void inject(HotFeedFragment hotFeedFragment);

    void inject(LiveTabFragment liveTabFragment);

    // LiveTabActivity and GameActivity also use this component, but they share @PerActivity
    // instances with HomeActivity only when all of them are injected from the same component
    // instance.
    void inject(LiveTabActivity liveTabActivity);

    void inject(GameActivity gameActivity);

    void inject(MatchTabFragment matchTabFragment);

    // Returns RoomListPresenter, which HomeModule.provideMatchRepository backs with
    // LiveRecentPresenter.
    com.dalvebex.tongzhuogame.international.ui.home.discover.RoomListPresenter recommendRepository();

    // UserProfilePresenter is backed by InfoPresenter through provideSoloGamePresenter.
    com.dalvebex.tongzhuogame.international.ui.home.discover.UserProfilePresenter feedRepository();

    // UserLikePresenter is backed by MatchPresenterImpl through provideLiveRelatedPresenter.
    com.dalvebex.tongzhuogame.international.ui.home.discover.UserLikePresenter liveRelatedRepository();

    // RoomExplorePresenter is backed by LiveFollowingPresenter through
    // provideLiveExplorePresenter.
    com.dalvebex.tongzhuogame.international.ui.home.discover.RoomExplorePresenter liveExplorePresenter();

    // GameListPresenter is backed by the ui.home GameListPresenter class through
    // provideInfoPresenter.
    com.dalvebex.tongzhuogame.international.ui.home.discover.GameListPresenter infoPresenter();

    // MatchPresenter is backed by LiveRoomListPresenter through provideLiveFollowingPresenter.
    com.dalvebex.tongzhuogame.international.ui.home.discover.MatchPresenter liveFollowingPresenter();

    // GameClickPresenter is backed by BattleGamePresenter through provideAchievementPresenter.
    com.dalvebex.tongzhuogame.international.ui.home.discover.GameClickPresenter matchPresenter();

    // MyRoomPresenter is backed by the ui.home MyRoomPresenter class through
    // provideRecommendRepository.
    com.dalvebex.tongzhuogame.international.ui.home.discover.MyRoomPresenter liveRepository();

    // RecommendPresenter is backed by LiveExplorePresenter through provideLiveHotRepository.
    com.dalvebex.tongzhuogame.international.ui.home.discover.RecommendPresenter liveHotRepository();

    // HomePresenter is backed by HomePresenterImpl through provideLivePresenter.
    com.dalvebex.tongzhuogame.international.ui.home.discover.HomePresenter liveRecentRepository();
}
