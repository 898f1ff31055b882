/*
 * Binds the home screen's presenter interfaces to concrete presenters. Each @Provides method
 * receives an implementation that Dagger builds elsewhere and returns it typed as an interface, so
 * users of HomeActivityComponent depend only on the interface. Three methods bind the same
 * FeedListPresenter interface and are told apart by the @Named constants declared here. Every
 * binding carries @PerActivity. All methods except provideDiscussionRepository pass their argument
 * through Checks.checkNotNull and cast the result before returning it.
 */
package com.dalvebex.tongzhuogame.international.ui.home.di;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.check.Checks;
import com.dalvebex.tongzhuogame.international.ui.chat.recommendation.RecommendationPresenter;
import com.dalvebex.tongzhuogame.international.ui.chat.recommendation.RecommendationPresenter2;
import com.dalvebex.tongzhuogame.international.ui.discussion.contract.DiscussionListPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.NearbyFeedsPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.TopicListPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.FeedListPresenter;
import com.dalvebex.tongzhuogame.international.ui.feed_list.contract.SuperFeedListPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.BattleGamePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.GameMorePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.InfoPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.LiveExplorePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.LiveFollowingPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.LiveRecentPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.LiveRoomListPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.MatchPresenterImpl;
import com.dalvebex.tongzhuogame.international.ui.home.discover.GameClickPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.GameListPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.GameMapPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.HomePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.MatchPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.MyRoomPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.RecommendPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.RoomExplorePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.RoomListPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.UserLikePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.UserProfilePresenter;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchingPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.matching.MatchingPresenterImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class HomeModule {

    public static final String RECOMMEND = "recommend";
    public static final String NEARBY = "nearby";
    public static final String FOLLOWING = "following";

    @PerActivity
    @Provides
    HomePresenter provideLivePresenter(com.dalvebex.tongzhuogame.international.ui.home.HomePresenterImpl presenter) {
        return (HomePresenter) Checks.checkNotNull(presenter);
    }

    /**
     * LiveExplorePresenter is bound as RecommendPresenter. The implementation behind an interface
     * does not follow the method or parameter names in this module, so check the parameter type
     * before changing a binding.
     */
    @PerActivity
    @Provides
    RecommendPresenter provideLiveHotRepository(LiveExplorePresenter presenter) {
        return (RecommendPresenter) Checks.checkNotNull(presenter);
    }

    /**
     * Backs RoomListPresenter with LiveRecentPresenter.
     */
    @PerActivity
    @Provides
    RoomListPresenter provideMatchRepository(LiveRecentPresenter presenter) {
        return (RoomListPresenter) Checks.checkNotNull(presenter);
    }

    /**
     * Backs UserLikePresenter with MatchPresenterImpl.
     */
    @PerActivity
    @Provides
    UserLikePresenter provideLiveRelatedPresenter(MatchPresenterImpl presenter) {
        return (UserLikePresenter) Checks.checkNotNull(presenter);
    }

    /**
     * Backs MatchPresenter with LiveRoomListPresenter.
     */
    @PerActivity
    @Provides
    MatchPresenter provideLiveFollowingPresenter(LiveRoomListPresenter presenter) {
        return (MatchPresenter) Checks.checkNotNull(presenter);
    }


    /**
     * Backs RoomExplorePresenter with LiveFollowingPresenter.
     */
    @PerActivity
    @Provides
    RoomExplorePresenter provideLiveExplorePresenter(LiveFollowingPresenter presenter) {
        return (RoomExplorePresenter) Checks.checkNotNull(presenter);
    }

    /**
     * The parameter is written fully qualified because the simple name MyRoomPresenter is imported
     * for the discover interface that this method returns.
     */
    @PerActivity
    @Provides
    MyRoomPresenter provideRecommendRepository(com.dalvebex.tongzhuogame.international.ui.home.MyRoomPresenter presenter) {
        return (MyRoomPresenter) Checks.checkNotNull(presenter);
    }

    /**
     * Backs GameClickPresenter with BattleGamePresenter. HomeModuleAchievementFactory calls this
     * method.
     */
    @PerActivity
    @Provides
    GameClickPresenter provideAchievementPresenter(BattleGamePresenter presenter) {
        return (GameClickPresenter) Checks.checkNotNull(presenter);
    }


    /**
     * RECOMMEND maps to NearbyFeedsPresenter, while NEARBY below maps to BaseFeedListPresenter. A
     * caller chooses between the implementations only through the qualifier.
     */
    @PerActivity
    @Provides
    @Named(RECOMMEND)
    FeedListPresenter provideRecommendFeedList(NearbyFeedsPresenter presenter) {
        return (FeedListPresenter) Checks.checkNotNull(presenter);
    }

    /**
     * Backs SuperFeedListPresenter with TopicListPresenterImpl.
     */
    @PerActivity
    @Provides
    SuperFeedListPresenter provideFeedItemPresenter(TopicListPresenterImpl presenter) {
        return (SuperFeedListPresenter) Checks.checkNotNull(presenter);
    }


    @PerActivity
    @Provides
    @Named(NEARBY)
    FeedListPresenter provideNearbyFeedList(com.dalvebex.tongzhuogame.international.ui.feed_list.BaseFeedListPresenter presenter) {
        return (FeedListPresenter) Checks.checkNotNull(presenter);
    }


    /**
     * The parameter class shares its simple name with the imported contract interface, so it is
     * written fully qualified.
     */
    @PerActivity
    @Provides
    @Named(FOLLOWING)
    FeedListPresenter provideFollowingFeedList(com.dalvebex.tongzhuogame.international.ui.feed_list.FeedListPresenter presenter) {
        return (FeedListPresenter) Checks.checkNotNull(presenter);
    }

    /**
     * For the same reason, the ui.home GameListPresenter class is written fully qualified next to
     * the imported discover interface.
     */
    @PerActivity
    @Provides
    GameListPresenter provideInfoPresenter(com.dalvebex.tongzhuogame.international.ui.home.GameListPresenter presenter) {
        return (GameListPresenter) Checks.checkNotNull(presenter);
    }

    /**
     * Backs UserProfilePresenter with InfoPresenter.
     */
    @PerActivity
    @Provides
    UserProfilePresenter provideSoloGamePresenter(InfoPresenter presenter) {
        return (UserProfilePresenter) Checks.checkNotNull(presenter);
    }

    /**
     * There is no Checks call and no cast here. Returning the argument directly compiles only
     * because GameMorePresenter is assignable to GameMapPresenter. The first null check on this
     * path is in HomeModuleChatFactory.
     */
    @PerActivity
    @Provides
    GameMapPresenter provideDiscussionRepository(GameMorePresenter presenter) {
        return presenter;
    }

    /**
     * The ui.discussion class is fully qualified because the imported DiscussionListPresenter name
     * is the contract interface.
     */
    @PerActivity
    @Provides
    DiscussionListPresenter provideDiscussionPresenter(com.dalvebex.tongzhuogame.international.ui.discussion.DiscussionListPresenter presenter) {
        return (DiscussionListPresenter) Checks.checkNotNull(presenter);
    }

    /**
     * Backs RecommendationPresenter with RecommendationPresenter2.
     */
    @PerActivity
    @Provides
    RecommendationPresenter provideRecommendDialogPresenter(RecommendationPresenter2 presenter) {
        return (RecommendationPresenter) Checks.checkNotNull(presenter);
    }

    /**
     * Backs MatchingPresenter with MatchingPresenterImpl. HomeModuleMatchingFactory wraps this
     * method.
     */
    @PerActivity
    @Provides
    MatchingPresenter provideMatchingPresenter(MatchingPresenterImpl presenter) {
        return (MatchingPresenter) Checks.checkNotNull(presenter);
    }
}
