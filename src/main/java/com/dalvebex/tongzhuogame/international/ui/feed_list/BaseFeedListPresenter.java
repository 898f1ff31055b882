/*
 * Shows a recommended feed list that is paged on the client. loadRecommendFeeds fetches the whole
 * list of feed ids once, stores it in feedIds, resets paging and then calls loadMoreFeeds.
 * loadMoreFeeds turns the next slice of up to PAGE_SIZE ids into full feed data for the view.
 * currentPage, totalPages and feedIds are shared between the two methods, so loadMoreFeeds reports
 * an empty end of list until loadRecommendFeeds has succeeded. getSuperFeeds loads a separate set
 * of promoted feeds. loadRecommendRooms builds room cards that replace feed items at positions the
 * server gives.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import android.content.Context;
import android.text.TextUtils;

import app.statistics.TrackParams;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.count_limit.CountLimitApi;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.feed.RecommendRoomInfo;
import com.dalvebex.model.feed.RecommendRoomItem;
import com.dalvebex.model.feed.SomeoneFeeds;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.model.online.OnlineApi;
import com.dalvebex.model.share.PagoShareApi;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import app.chat.notify.ConversationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class BaseFeedListPresenter extends FeedListPresenterImpl {

    /**
     * Used by loadRecommendRooms to look up game details for rooms that carry only a game id.
     */
    final GameInfoRepo gameInfoRepo;
    /**
     * Used by loadRecommendRooms for rooms whose latest game id is Challenge or ChallengeSingle.
     */
    final ThirdPartyGameRepo thirdPartyGameRepo;

    /**
     * Ids requested per page; totalPages is derived from it by rounding up.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * One-based number of the next page loadMoreFeeds will request; it moves forward only after a
     * page arrives.
     */
    private int currentPage = 1;
    /**
     * Zero both before the first successful load and after an empty one, and with currentPage at 1
     * that makes loadMoreFeeds report the end at once.
     */
    private int totalPages;

    /**
     * Ordered ids from the last successful recommend request; cleared and refilled on every
     * success and sliced per page by loadMoreFeeds.
     */
    private final List<String> feedIds;

    @Inject
    public BaseFeedListPresenter(EventBus eventBus,
                                 UserRepo userRepo,
                                 ConversationManager conversationManager,
                                 CountLimitApi countLimit,
                                 FollowRepo followRepo,
                                 FeedApi feedApi,
                                 Context context,
                                 OkHttpClient okHttpClient,
                                 GameInfoRepo gameInfoRepo,
                                 ThirdPartyGameRepo thirdPartyGameRepo,
                                 PagoShareApi shareApi,
                                 OnlineApi onlineApi) {
        // The two game repositories are kept in this class because the parent constructor does not
        // take them.
        super(eventBus, userRepo, conversationManager, countLimit, followRepo, feedApi, context, okHttpClient, shareApi, onlineApi);
        this.gameInfoRepo = gameInfoRepo;
        this.thirdPartyGameRepo = thirdPartyGameRepo;
        this.feedIds = new ArrayList<>();
    }

    private void loadRecommendRooms() {
        // Fetches recommended room groups and, for each group with rooms, replaces the feed item
        // at the group's position with a room card. Results are dropped when the view is detached
        // or the list is null or empty. Game info and remarks are resolved with blocking calls
        // inside the subscriber, one room at a time.
        addSubscription(mFeedApi.getRecommendRooms()
                .compose(RxUtils.rxSchedulerHelper())
                .filter(s -> isViewAttached() && s != null && !s.isEmpty())
                .subscribe(list -> {
                    for (int i = 0; i < list.size(); i++) {
                        RecommendRoomInfo recommendRoomInfo = list.get(i);
                        // A group with no rooms is skipped and its feed position is left as it
                        // was.
                        if (!recommendRoomInfo.data().isEmpty()) {
                            List<RoomInfo> details = recommendRoomInfo.data();
                            List<RoomItem> roomItems = new ArrayList<>();
                            for (RoomInfo roomInfo : details) {
                                // Keeps only rooms whose status is 1 and whose uid differs from
                                // the current user's, so the user's own room is never listed.
                                if (roomInfo.status() == 1 && AppLike.selfUid() != roomInfo.uid()) {
                                    // Game info is chosen in this order. A game name on the room
                                    // builds it directly. Otherwise an id of Challenge or
                                    // ChallengeSingle loads third-party challenge data. Any other
                                    // id is looked up in gameInfoRepo, with GameInfo.fake() used
                                    // on error. With neither a name nor an id the game is null.
                                    // For example, a room with no name and the id ChallengeSingle
                                    // takes the second challenge branch.
                                    GameInfo gameInfo = roomInfo.latest_game_name() != null ?
                                            GameInfo.createGameInfo(roomInfo.latest_game_name(), roomInfo.latest_game_icon_url(), roomInfo.latest_game_to_url_android()) :
                                            roomInfo.latest_game_id() != null ?
                                                    roomInfo.latest_game_id().equals("Challenge") ?
                                                            GameData.createFromChallenge(thirdPartyGameRepo.getChallengeInfo(true).toBlocking().first()).mapInfo() :
                                                            roomInfo.latest_game_id().equals("ChallengeSingle") ?
                                                                    GameData.createFromChallengeSingle(thirdPartyGameRepo.getChallengeInfoSingle(true).toBlocking().first()).mapInfo() :
                                                                    gameInfoRepo.getGameInfoById(roomInfo.latest_game_id()).onErrorReturn(throwable -> GameInfo.fake()).toBlocking().first() : null;
                                    String herRemark;
                                    // A remark is fetched only for rooms without a title; rooms
                                    // with a title pass null.
                                    if (TextUtils.isEmpty(roomInfo.title())) {
                                        herRemark = mUserRepo.userRemark(roomInfo.uid()).toBlocking().first();
                                    } else {
                                        herRemark = null;
                                    }
                                    RoomItem roomItem = RoomItem.create(gameInfo, false, false, herRemark, roomInfo);
                                    roomItems.add(roomItem);
                                }
                            }
                            // This still runs when every room in the group was filtered out, so
                            // that position gets a card with an empty room list.
                            getView().updateFeedItem(recommendRoomInfo.position(), FeedInfo
                                    .createFromRoomItem(RecommendRoomItem.create(recommendRoomInfo.source(), roomItems)));
                        }
                    }
                }, RxUtils.IgnoreErrorProcessor));
    }

    /**
     * Loads the full id list for the recommend feed and restarts paging at page 1; startFeedId
     * affects only the tracking value sent below.
     */
    @Override
    public void loadRecommendFeeds(int gender, long maxId, String startFeedId) {
        // Without a stored location both coordinates stay null and are passed to the API that way.
        Float lat = null;
        Float lon = null;
        if (AppLike.selfInfo().latest_location() != null) {
            lat = AppLike.selfInfo().latest_location().lat();
            lon = AppLike.selfInfo().latest_location().lon();
        }
        // A gender of 0 uses the endpoint with no gender filter; any other value is sent to the
        // gender endpoint.
        rx.Observable<List<String>> observable =
                gender == 0 ? mFeedApi.getRecommendFeeds(lat, lon) :
                        mFeedApi.getRecommendFeedsWithGender(gender, lat, lon);
        addSubscription(observable
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(ids -> {
                    timber.log.Timber.d("nearby recommend feeds size:" + ids.size());
                    // Previous ids are replaced rather than appended, so every successful reload
                    // pages again from the first id.
                    feedIds.clear();
                    feedIds.addAll(ids);
                    currentPage = 1;
                    if (feedIds.size() > 0) {
                        // Ceiling division: 45 ids give 45 / 20 = 2 with remainder 5, so 3 pages,
                        // while exactly 40 ids give 2 pages.
                        totalPages = feedIds.size() % PAGE_SIZE == 0 ? feedIds.size() / PAGE_SIZE : feedIds.size() / PAGE_SIZE + 1;
                        loadMoreFeeds();
                        // Tracks 0 when the first returned id equals startFeedId and 1 when it
                        // differs.
                        AppLike.getTrackManager().track("square_feed_refresh",
                                TrackParams.of(feedIds.get(0).equals(startFeedId) ? 0 : 1));
                    } else {
                        // With no ids, paging is reset so a later loadMoreFeeds reports the end,
                        // and the view receives an empty first page.
                        totalPages = 0;
                        getView().showFeeds(Collections.emptyList(), true, false);
                        timber.log.Timber.i("NearbyFeedsFragment NearbyFeedsPresenterImpl.hashCode=%s, getView().hashCode=%s",
                                hashCode(), getView().hashCode());
                    }
                }, e -> {
                    // On failure feedIds, currentPage and totalPages keep their previous values;
                    // only the refreshing indicator is hidden.
                    getView().hideRefreshing();
                    RxUtils.NetErrorProcessor.call(e);
                }));
    }

    @Override
    public void getSuperFeeds(int position) {
        // Gets the super feed ids for a position, then fetches all their details in one request.
        // Results are dropped when the view is detached.
        addSubscription(mFeedApi.getSuperFeeds(position).flatMap(superFeeds -> {
            if (!superFeeds.isEmpty()) {
                String[] superFeedsArray = new String[superFeeds.size()];
                return mFeedApi.multipleFeedInfo(superFeeds.toArray(superFeedsArray));
            } else {
                // An empty id list becomes an error so it reaches the error branch, which hides
                // the empty view.
                return rx.Observable.error(new Throwable("No super feed"));
            }
        }).compose(RxUtils.rxSchedulerHelper())
                .filter(s -> isViewAttached())
                .subscribe(feedInfo -> {
                    // An empty detail list is handled like the error path and only hides the empty
                    // view.
                    if (feedInfo.feeds().isEmpty()) {
                        getView().hideEmptyView();
                    } else {
                        getView().showRecommendFeeds(feedInfo.feeds());
                    }
                }, e -> {
                    getView().hideEmptyView();
                    RxUtils.NetErrorProcessor.call(e);
                }));
    }

    /**
     * Requests the page at currentPage, or tells the view at once that there is nothing more when
     * currentPage is past the last page. With 45 ids and 3 pages, page 2 covers indices 20 to 39
     * and page 3 covers 40 to 44.
     */
    @Override
    public void loadMoreFeeds() {
        if (currentPage > totalPages) {
            getView().showFeeds(Collections.emptyList(), false, true);
            return;
        }
        List<String> doBroadcastIds;
        // The last page ends at feedIds.size() because it may be shorter than PAGE_SIZE; every
        // other page ends at currentPage * PAGE_SIZE.
        if (currentPage == totalPages) {
            doBroadcastIds = feedIds.subList((currentPage - 1) * PAGE_SIZE, feedIds.size());
        } else {
            doBroadcastIds = feedIds.subList((currentPage - 1) * PAGE_SIZE, currentPage * PAGE_SIZE);
        }
        // subList is a view backed by feedIds, but toArray copies the ids before the request
        // starts, so a later reload that clears feedIds does not change this request.
        String[] idsArray = new String[doBroadcastIds.size()];
        // Logged-in users get full feed info and everyone else gets the basic variant.
        rx.Observable<SomeoneFeeds> feedObservable = AppLike.isLogin() ? mFeedApi.multipleFeedInfo(doBroadcastIds.toArray(idsArray)) :
                mFeedApi.multipleFeedInfoBasic(doBroadcastIds.toArray(idsArray));
        addSubscription(feedObservable.map(feedListMapper())
                .compose(RxUtils.rxSchedulerHelper())
                .filter(pairs -> isViewAttached())
                .subscribe(pairs -> {
                    timber.log.Timber.d("nearby current page:" + currentPage + ";nearby totol pages:" + totalPages);
                    // Page 1 passes true and whether it is also the last page; later pages pass
                    // false for both, so the end of the list is signalled by the early return at
                    // the top.
                    if (currentPage == 1) {
                        getView().showFeeds(pairs.second, true, currentPage == totalPages);
                    } else if (currentPage <= totalPages) {
                        getView().showFeeds(pairs.second, false, false);
                    }
                    // currentPage moves forward only on success, so after a failure the next
                    // loadMoreFeeds asks for the same page again.
                    ++currentPage;

                }, e -> {
                    getView().hideRefreshing();
                    RxUtils.NetErrorProcessor.call(e);
                }));
    }
}
