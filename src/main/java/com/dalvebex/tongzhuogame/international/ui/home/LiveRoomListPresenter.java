/*
 * Loads the home-screen live-room list and feeds it to a MatchView in pages. loadRooms fetches
 * room summaries, either nearby ones by location or the plain live list. On the nearby path,
 * loadRoomsWithRelations also loads friend and following ids, arrangeRooms reorders the summaries,
 * and fetchRoomInfo fills roomItems from the pinned ones. The ordered summaries are stored in
 * allSummaries and queued in pendingSummaries. fetchRoomItems turns each page of up to ten into
 * RoomItems with game info and remarks, and loadMoreRooms takes the next page, starting over when
 * the queue runs dry. Results reach the view only while it is attached.
 */
package com.dalvebex.tongzhuogame.international.ui.home;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.game_live.ScreenLiveApi;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.model.game_live.types.RoomSummary;
import com.dalvebex.model.user_info.FollowRepo;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.base.BaseEventPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.MatchPresenter;
import com.dalvebex.tongzhuogame.international.ui.home.discover.MatchView;
import com.dalvebex.tongzhuogame.international.utils.location.DistanceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

@PerActivity
public class LiveRoomListPresenter extends BaseEventPresenter<MatchView> implements MatchPresenter {

    /**
     * Largest page taken from pendingSummaries, and largest batch of ids per getRoomBatchInfo call
     * in fetchRoomInfo.
     */
    private static final int PAGE_SIZE = 10;

    private final EventBus eventBus;
    private final ScreenLiveApi liveApi;

    /**
     * Full ordered summary list from the last successful load; wrap-around paging draws on it, and
     * it is passed along when a room is opened.
     */
    private final ArrayList<RoomSummary> allSummaries;
    /**
     * Pinned-room items built by fetchRoomInfo and handed to showRooms alongside each first page;
     * this field holds whatever fetchRoomInfo delivered last.
     */
    private final List<RoomItem> roomItems;
    /**
     * Summaries whose owner's uid is in the friend or following ids; each arrangeRooms call
     * rebuilds it.
     */
    private final ArrayList<RoomSummary> pinnedSummaries;
    /**
     * Summaries not yet turned into items; takeNextPage consumes it from the front.
     */
    private final List<RoomSummary> pendingSummaries;
    /**
     * Uid caches filled during the nearby load and read when building RoomItems to set the friend
     * and follow flags; the non-nearby path leaves their earlier contents in place.
     */
    private final List<Long> friendUids;
    private final List<Long> followUids;
    private final FriendRepo friendRepo;
    private final FollowRepo followRepo;
    private final GameInfoRepo gameInfoRepo;
    private final UserRepo userRepo;
    private final ThirdPartyGameRepo thirdPartyGameRepo;

    @Inject
    LiveRoomListPresenter(EventBus bus, ScreenLiveApi api, FriendRepo friendRepo,
                          FollowRepo followRepo, GameInfoRepo gameInfoRepo,
                          UserRepo userRepo, ThirdPartyGameRepo thirdPartyGameRepo) {
        this.eventBus = bus;
        this.liveApi = api;
        this.pendingSummaries = new ArrayList<>();
        this.friendUids = new ArrayList<>();
        this.followUids = new ArrayList<>();
        this.friendRepo = friendRepo;
        this.followRepo = followRepo;
        this.gameInfoRepo = gameInfoRepo;
        this.userRepo = userRepo;
        this.thirdPartyGameRepo = thirdPartyGameRepo;
        this.allSummaries = new ArrayList<>();
        this.roomItems = new ArrayList<>();
        this.pinnedSummaries = new ArrayList<>();
    }

    // Removes and returns up to PAGE_SIZE summaries from the pending queue.
    private List<RoomSummary> takeNextPage() {
        // The queue itself is returned when empty, and fetchRoomItems only tests it for emptiness.
        // Example: 23 queued summaries give pages of 10, 10 and 3, then the empty queue.
        if (pendingSummaries.isEmpty()) {
            return pendingSummaries;
        } else if (pendingSummaries.size() >= PAGE_SIZE) {
            // The page is copied before removal because subList is a view, and changing the
            // backing list would invalidate it.
            List<RoomSummary> pages = new ArrayList<>(pendingSummaries.subList(0, PAGE_SIZE));
            pendingSummaries.removeAll(pages);
            return pages;
        } else {
            List<RoomSummary> pages = new ArrayList<>(pendingSummaries);
            pendingSummaries.clear();
            Timber.d("loadRoomInfo last page");
            return pages;
        }
    }

    /**
     * roomItems is rebuilt from these summaries on the main thread; empty input empties it.
     */
    private void fetchRoomInfo(List<RoomSummary> summaries) {
        // No scheduler is set before observeOn, so both map steps, including the blocking batch
        // calls, run on the thread that calls this method.
        Observable.just(summaries)
            .map(summaryList -> {
                Timber.d("loadRoomInfo Summaries = " + summaryList.size());
                List<String> buffer = new ArrayList<>();
                List<RoomInfo> result = new ArrayList<>();
                for (RoomSummary summary : summaryList) {
                    buffer.add(summary.id());
                    // Ids go out in batches of PAGE_SIZE: 23 summaries make calls with 10, 10 and
                    // 3 ids, the last one from the leftover check below.
                    if (buffer.size() == PAGE_SIZE) {
                        result.addAll(liveApi.getRoomBatchInfo(buffer.toArray(new String[0]),
                            AppLike.selfAliasId()).toBlocking().first());
                        buffer.clear();
                    }
                }
                if (!buffer.isEmpty()) {
                    result.addAll(liveApi.getRoomBatchInfo(buffer.toArray(new String[0]), AppLike.selfAliasId()).toBlocking().first());
                }
                return result;
            })
            .map(roomInfoList -> {
                List<RoomItem> items = new ArrayList<>();
                for (RoomInfo room : roomInfoList) {
                    // Keeps only rooms with status 1 that belong to someone other than the current
                    // user.
                    if (room.status() == 1 && AppLike.selfUid() != room.uid()) {
                        // The remark is looked up only for untitled rooms, and the lookup blocks
                        // until its first value.
                        String userRemark = TextUtils.isEmpty(room.title()) ? userRepo.userRemark(room.uid()).toBlocking().first() : null;
                        items.add(RoomItem.create(null,
                            friendUids.contains(room.uid()), followUids.contains(room.uid()),
                            userRemark, room));
                    }
                }
                // The mapped items replace the contents of roomItems when delivered.
                return items;
            }).observeOn(AndroidSchedulers.mainThread())
            .subscribe(rooms -> {
                // roomItems is replaced only on success; an error goes to NetErrorProcessor and
                // the earlier items stay.
                roomItems.clear();
                roomItems.addAll(rooms);
            }, RxUtils.NetErrorProcessor);
    }

    /**
     * Maps user models to their uids in list order; an empty list gives an empty result.
     */
    private List<Long> extractUids(List<? extends UserInfoModel> friends) {
        List<Long> uids = new ArrayList<>(friends.size());
        for (UserInfoModel user : friends) {
            uids.add(user.uid());
        }
        return uids;
    }

    @Override
    @NonNull
    protected EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void enterFollowedRoom(String roomId) {
        addSubscription(liveApi.getRoomInfo(roomId)
            .compose(RxUtils.rxSchedulerHelper())
            .filter(s -> isViewAttached())
            .subscribe(room -> {
                // Puts pinned rooms first and the rest after them with no duplicates: all
                // [A,B,C,D] with pinned [C] gives [C,A,B,D].
                ArrayList<RoomSummary> summaries = new ArrayList<>();
                summaries.addAll(allSummaries);
                summaries.removeAll(pinnedSummaries);
                summaries.addAll(0, pinnedSummaries);
                getView().openFollowedRoom(room, summaries);
            }, RxUtils.NetErrorProcessor));
    }

    @Override
    public void loadRooms(boolean nearby) {
        // nearby chooses the source: location-based summaries, where lat and lon stay null if the
        // user has no latest location, or the plain live-room list.
        addSubscription(Observable.just(nearby).flatMap(fromGrid -> {
            if (fromGrid) {
                Float lat = AppLike.selfInfo().latest_location() != null ?
                    AppLike.selfInfo().latest_location().lat() : null;
                Float lon = AppLike.selfInfo().latest_location() != null ?
                    AppLike.selfInfo().latest_location().lon() : null;
                return liveApi.getRoomSummaryList(lat, lon, DistanceUtils.getCountry());
            }
            return liveApi.getLiveRooms();
        }).compose(RxUtils.rxSchedulerHelper())
            .filter(s -> isViewAttached())
            .subscribe(roomSummaries -> {
                // An empty result shows an empty list with the end flag set and skips loading
                // friends and followings.
                if (roomSummaries.isEmpty()) {
                    getView().showRooms(Collections.emptyList(), true, roomItems);
                } else {
                    loadRoomsWithRelations(roomSummaries, nearby);
                }
            }, throwable -> {
                RxUtils.NetErrorProcessor.call(throwable);
                getView().showRoomListError();
            }));
    }

    @Override
    public void loadMoreRooms() {
        fetchRoomItems(takeNextPage(), true);
    }

    @Override
    public void enterRoom(String roomId) {
        // The room opens with allSummaries itself as its surrounding list, while enterFollowedRoom
        // builds a reordered copy.
        addSubscription(liveApi.getRoomInfo(roomId)
            .compose(RxUtils.rxSchedulerHelper())
            .filter(s -> isViewAttached())
            .subscribe(roomInfo -> getView().openRoom(roomInfo, allSummaries), RxUtils.NetErrorProcessor));
    }

    private void loadRoomsWithRelations(List<RoomSummary> summaries, boolean fromGrid) {
        addSubscription(Observable.just(fromGrid)
            .flatMap(fromGrid1 -> {
                if (fromGrid1) {
                    // Friend and following lookups are zipped. A failure in either becomes an
                    // empty list, so one failing source does not fail the load. The doOnNext steps
                    // refresh the uid caches before arrangeRooms runs.
                    return Observable.zip(
                        friendRepo.getFriends(false).map(this::extractUids).onErrorReturn(e -> Collections.emptyList()).doOnNext(uids -> {
                            friendUids.clear();
                            friendUids.addAll(uids);
                        }),
                        followRepo.getFollowings(false).map(this::extractUids).onErrorReturn(e -> Collections.emptyList()).doOnNext(uids -> {
                            followUids.clear();
                            followUids.addAll(uids);
                        }),
                        (friends, followings) -> arrangeRooms(summaries, friends, followings)
                    );
                }
                // The plain live list is used as returned, with no pinning or reordering.
                return Observable.just(summaries);
            })
            .compose(RxUtils.rxSchedulerHelper())
            .filter(s -> isViewAttached())
            .subscribe(roomSummaries -> {
                // Both lists are reset to the new order before the first page is taken, so paging
                // starts from the top of the fresh result.
                pendingSummaries.clear();
                pendingSummaries.addAll(roomSummaries);
                allSummaries.clear();
                allSummaries.addAll(roomSummaries);
                fetchRoomItems(takeNextPage(), false);
            }, throwable -> {
                RxUtils.NetErrorProcessor.call(throwable);
                getView().showRoomListError();
            }));
    }

    private void fetchRoomItems(List<RoomSummary> summaries, boolean isCandidate) {
        // An empty page is handled by request kind. For load-more with earlier results, the queue
        // is refilled from allSummaries and paging starts again from the first summary. For
        // load-more with nothing loaded, showLoadMoreFailed is called. For a first load, an empty
        // finished list is shown.
        if (summaries.isEmpty()) {
            if (isCandidate) {
                if (allSummaries.isEmpty()) {
                    getView().showLoadMoreFailed();
                } else {
                    pendingSummaries.addAll(allSummaries);
                    loadMoreRooms();
                }
            } else {
                getView().showRooms(Collections.emptyList(), true, roomItems);
            }
            return;
        }
        addSubscription(Observable.just(summaries)
            .map(summaryList -> {
                Timber.d("loadRoomInfo Summaries = " + summaryList.size());
                List<String> buffer = new ArrayList<>();
                for (RoomSummary summary : summaryList) {
                    buffer.add(summary.id());
                }
                return buffer.toArray(new String[0]);
            })
            .flatMap(ids -> liveApi.getRoomBatchInfo(ids, AppLike.selfAliasId()))
            .map(roomInfoList -> {
                List<RoomItem> rooms = new ArrayList<>();
                for (RoomInfo room : roomInfoList) {
                    // Only rooms with status 1 become items.
                    if (room.status() == 1) {
                        GameInfo gameInfo = null;
                        // Game info comes from the room's own name, icon and link when a name is
                        // present, otherwise from its game id. The two challenge ids use the
                        // third-party repo and any other id uses gameInfoRepo, with lookup errors
                        // giving GameInfo.fake(). If neither field is set, it stays null.
                        if (room.latest_game_name() != null) {
                            gameInfo = GameInfo.createGameInfo(room.latest_game_name(),
                                room.latest_game_icon_url(), room.latest_game_to_url_android());
                        } else if (room.latest_game_id() != null) {
                            if (room.latest_game_id().equals("Challenge")) {
                                gameInfo = thirdPartyGameRepo.getChallengeInfo(true)
                                    .<GameInfo>map(info -> GameData.createFromChallenge(info).mapInfo())
                                    .onErrorReturn(throwable -> GameInfo.fake())
                                    .toBlocking().first();
                            } else if (room.latest_game_id().equals("ChallengeSingle")) {
                                gameInfo = thirdPartyGameRepo.getChallengeInfoSingle(true)
                                    .<GameInfo>map(info -> GameData.createFromChallengeSingle(info).mapInfo())
                                    .onErrorReturn(throwable -> GameInfo.fake())
                                    .toBlocking().first();
                            } else {
                                gameInfo = gameInfoRepo.getGameInfoById(room.latest_game_id())
                                    .onErrorReturn(throwable -> GameInfo.fake())
                                    .toBlocking().first();
                            }
                        }
                        String remark = null;
                        if (TextUtils.isEmpty(room.title())) {
                            // Blocks on the remark lookup for untitled rooms; titled rooms carry a
                            // null remark.
                            remark = userRepo.userRemark(room.uid()).toBlocking().first();
                        }
                        rooms.add(RoomItem.create(gameInfo,
                            friendUids.contains(room.uid()), followUids.contains(room.uid()),
                            remark, room));
                    }
                }
                Timber.d("loadRoomInfo - valid room size = " + rooms.size());
                return rooms;
            }).compose(RxUtils.rxSchedulerHelper())
            .filter(s -> isViewAttached())
            .subscribe(rooms -> {
                if (isCandidate) {
                    getView().showMoreRooms(rooms);
                } else {
                    // The end flag is true when this first page emptied the queue, that is when
                    // there were ten or fewer summaries.
                    getView().showRooms(rooms, pendingSummaries.isEmpty(), roomItems);
                }
            }, throwable -> {
                RxUtils.NetErrorProcessor.call(throwable);
                // The failure is reported by request kind: a load-more failure or an error for the
                // whole list.
                if (isCandidate) {
                    getView().showLoadMoreFailed();
                } else {
                    getView().showRoomListError();
                }
            }));
    }

    // Friend/following rooms are pinned; positioned rooms go first and up to three
    // recommended rooms are spread into the list at indexes 3, 9 and 16.
    private List<RoomSummary> arrangeRooms(List<RoomSummary> summaries, List<Long> friendIds, List<Long> followingIds) {
        List<RoomSummary> topSummary = new ArrayList<>(4);
        List<RoomSummary> positionSummary = new ArrayList<>(4);
        pinnedSummaries.clear();
        // Pinned summaries with a position are also recorded as positioned below; other summaries
        // land in at most one group. Summaries with no position and recommend 0, and recommended
        // ones beyond the first three, stay where they are.
        for (RoomSummary summary : summaries) {
            if (friendIds.contains(summary.uid()) || followingIds.contains(summary.uid())) {
                pinnedSummaries.add(summary);
            } else if (summary.position() > 0) {
                positionSummary.add(summary);
                continue;
            } else if (summary.recommend() == 0) {
                continue;
            } else if (topSummary.size() < 3) {
                topSummary.add(summary);
            } else {
                Timber.d("Already get the first three rooms");
            }
            if (summary.position() > 0) {
                positionSummary.add(summary);
            }
        }
        Timber.d("recommend room size = " + topSummary.size());
        if (pinnedSummaries.size() > 0) {
            // Positioned summaries move to the front of the pinned list only when every one of
            // them is pinned; otherwise the pinned list keeps its input order.
            if (pinnedSummaries.containsAll(positionSummary)) {
                pinnedSummaries.removeAll(positionSummary);
                pinnedSummaries.addAll(0, positionSummary);
            }
        }
        // Starts the asynchronous build of roomItems from the pinned list; the pinned summaries
        // also stay in the returned list.
        fetchRoomInfo(pinnedSummaries);

        // The caller's list is changed in place. Top rooms are inserted at index 3, then 9, then
        // 16, each index counted after the earlier inserts. With 20 other rooms they land at 3, 9
        // and 16; with 5 they land at 3, then at the end (6), then at the end (7).
        summaries.removeAll(topSummary);
        insertTopRoom(topSummary, summaries, 3);
        insertTopRoom(topSummary, summaries, 9);
        insertTopRoom(topSummary, summaries, 16);

        // Positioned summaries then move to the front in the order they were met, ahead of any top
        // room.
        summaries.removeAll(positionSummary);
        summaries.addAll(0, positionSummary);
        return summaries;
    }

    private void insertTopRoom(List<RoomSummary> topRooms, List<RoomSummary> allRooms, int index) {
        if (topRooms.size() > 0) {
            // A list shorter than the index gets the room appended; a list exactly index long
            // takes add(index), which also appends.
            if (allRooms.size() < index) {
                allRooms.add(topRooms.remove(0));
            } else {
                allRooms.add(index, topRooms.remove(0));
            }
        }
    }
}
