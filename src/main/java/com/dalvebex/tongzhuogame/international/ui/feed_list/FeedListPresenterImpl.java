package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.Context;
import android.util.Pair;

import com.dalvebex.model.count_limit.CountLimitApi;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.feed.SomeoneFeeds;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.share.PagoShareApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.UserRepo;

import app.chat.notify.ConversationManager;

import java.util.List;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Func1;

/**
 * Base of the presenters that page through recommended feeds: subclasses fetch the recommended
 * ids (loadRecommendFeeds) and then their details (loadMoreFeeds).
 */
public abstract class FeedListPresenterImpl extends FeedListPresenter {

    final FeedApi mFeedApi;
    final UserRepo mUserRepo;

    public FeedListPresenterImpl(EventBus eventBus,
                                 UserRepo userRepo,
                                 ConversationManager conversationManager,
                                 CountLimitApi countLimit,
                                 FollowRepo followRepo,
                                 FeedApi feedApi,
                                 Context context,
                                 OkHttpClient okHttpClient,
                                 PagoShareApi shareApi,
                                 OnlineApi onlineApi) {
        super(eventBus, userRepo, conversationManager, countLimit, followRepo, feedApi, context, okHttpClient, shareApi, onlineApi);
        this.mFeedApi = feedApi;
        this.mUserRepo = userRepo;
    }

    public abstract void loadRecommendFeeds(int gender, long maxId, String startFeedId);

    public abstract void loadMoreFeeds();

    /** The lists ask for the first page under the contract's names (NearbyFeedsFragment.reloadFeeds). */
    @Override
    public void reloadRecommendFeeds(int gender, long maxId, String startFeedId) {
        loadRecommendFeeds(gender, maxId, startFeedId);
    }

    /** The next page (NearbyFeedsFragment.loadMore). */
    @Override
    public void loadNextPage() {
        loadMoreFeeds();
    }

    /**
     * Maps a page of feeds to ((raw count, id of the last raw item), items to show).
     */
    Func1<SomeoneFeeds, Pair<Pair<Integer, String>, List<FeedInfo>>> feedListMapper() {
        return feedsToPage();
    }
}
