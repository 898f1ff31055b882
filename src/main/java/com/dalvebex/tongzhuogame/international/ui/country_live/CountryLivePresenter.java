/*
 * Loads and pages the live rooms of one country for a LiveRoomView. loadCountryRooms shows the
 * country header, then fetches friends and followings together, caches their ids, reorders the
 * summaries with arrangeRooms and stores them in pendingRooms and loadedRooms. Pages of PAGE_SIZE
 * summaries are expanded by loadRoomInfos into RoomItems through one batch request each.
 * loadMoreRooms continues paging and restarts from loadedRooms once pendingRooms runs out.
 */
package com.dalvebex.tongzhuogame.international.ui.country_live;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalvebex.common.di.PerActivity;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game.GameInfoRepo;
import com.dalvebex.model.game.third_party.ThirdPartyGameRepo;
import com.dalvebex.model.game_live.CountryRoomInfo;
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
import com.dalvebex.tongzhuogame.international.ui.country_live.countries.LiveRoomPresenter;
import com.dalvebex.tongzhuogame.international.ui.country_live.countries.LiveRoomView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import timber.log.Timber;

@PerActivity
public class CountryLivePresenter extends BaseEventPresenter<LiveRoomView> implements LiveRoomPresenter {

    /**
     * Number of summaries per page taken by takeNextPage; 23 summaries load as pages of 10, 10 and
     * 3.
     */
    private static final int PAGE_SIZE = 10;

    private final EventBus eventBus;
    private final ScreenLiveApi api;

    private final FriendRepo friendRepo;
    private final FollowRepo followRepo;
    private final UserRepo userRepo;

    private final GameInfoRepo gameInfoRepo;
    private final ThirdPartyGameRepo thirdPartyGameRepo;

    /**
     * Ids cached by loadRoomsWithFriends and read in loadRoomInfos for each item's flags. Each
     * refill holds the list's lock across clear and addAll, so a contains call sees either the old
     * ids or the new ones, never a half-filled list.
     */
    private final List<Long> friendIds;
    private final List<Long> followingIds;

    /**
     * Summaries not yet expanded into room items, in arranged order; takeNextPage removes pages
     * from its front.
     */
    private final List<RoomSummary> pendingRooms;
    /**
     * Full arranged list of the latest load, kept intact so paging can restart from it and
     * loadRoomInfo can pass it to the view.
     */
    private final ArrayList<RoomSummary> loadedRooms;

    @Inject
    CountryLivePresenter(
            EventBus eventBus,
            ScreenLiveApi api,
            FriendRepo friendRepo,
            FollowRepo followRepo,
            UserRepo userRepo,
            GameInfoRepo gameInfoRepo,
            ThirdPartyGameRepo thirdPartyGameRepo
    ) {
        this.eventBus = eventBus;
        this.api = api;

        this.friendRepo = friendRepo;
        this.followRepo = followRepo;

        this.userRepo = userRepo;

        this.gameInfoRepo = gameInfoRepo;
        this.thirdPartyGameRepo = thirdPartyGameRepo;

        friendIds = Collections.synchronizedList(new ArrayList<>());
        followingIds = Collections.synchronizedList(new ArrayList<>());

        pendingRooms = new ArrayList<>();
        loadedRooms = new ArrayList<>();
    }

    @NonNull
    @Override
    protected EventBus getEventBus() {
        return eventBus;
    }

    /**
     * @return pending rooms for next loading
     */
    private List<RoomSummary> takeNextPage() {
        // An empty list means paging is done; the same empty pendingRooms instance is returned,
        // and loadRoomInfos only reads it.
        if (pendingRooms.isEmpty()) { // finished
            return pendingRooms;

        } else if (pendingRooms.size() >= PAGE_SIZE) {
            ArrayList<RoomSummary> next = new ArrayList<>(pendingRooms.subList(0, PAGE_SIZE));
            pendingRooms.removeAll(next);
            return next;
        } else {
            ArrayList<RoomSummary> next = new ArrayList<>(pendingRooms);
            pendingRooms.clear();
            Timber.d("loadRoomInfo last page");
            return next;
        }
    }

    /**
     * Either request failing turns into an empty id list, so zip still emits and the rooms load
     * without friend or following flags.
     */
    private void loadRoomsWithFriends(final List<RoomSummary> roomItems) {
        Observable<List<Long>> friends = friendRepo.getFriends(false)
                .map(this::toUserIds)
                .onErrorReturn(e -> Collections.<Long>emptyList())
                .doOnNext(ids -> {
                    synchronized (friendIds) {
                        friendIds.clear();
                        friendIds.addAll(ids);
                    }
                });
        Observable<List<Long>> followings = followRepo.getFollowings(false)
                .map(this::toUserIds)
                .onErrorReturn(e -> Collections.<Long>emptyList())
                .doOnNext(ids -> {
                    synchronized (followingIds) {
                        followingIds.clear();
                        followingIds.addAll(ids);
                    }
                });

        // zip waits for one id list from each source before arranging, so both id caches are
        // filled before the first page is expanded.
        addSubscription(Observable.zip(friends, followings,
                (frs, fls) -> arrangeRooms(roomItems, frs, fls))
                .compose(RxUtils.<List<RoomSummary>>rxSchedulerHelper())
                .filter(s -> isViewAttached())
                .subscribe(roomSummaries -> {
                    // Both lists are reset to the new order. pendingRooms is consumed page by
                    // page, while loadedRooms stays whole for refresh and for loadRoomInfo.
                    pendingRooms.clear();
                    pendingRooms.addAll(roomSummaries);
                    loadedRooms.clear();
                    loadedRooms.addAll(roomSummaries);
                    // The first page after a new load takes the non-refresh path, so the view
                    // replaces its list.
                    loadRoomInfos(takeNextPage(), false);
                }, e -> {
                    RxUtils.NetErrorProcessor.call(e);
                    getView().hideRoomsLoading();
                }));
    }

    private List<Long> toUserIds(List<? extends UserInfoModel> infoModels) {
        List<Long> ids = new ArrayList<>(infoModels.size());
        for (UserInfoModel userInfo : infoModels) {
            ids.add(userInfo.uid());
        }
        return ids;
    }

    @Override
    public void loadCountryRooms(String countryId) {
        addSubscription(api.getCountryRoomSummaryList(countryId)
                .compose(RxUtils.<CountryRoomInfo>rxSchedulerHelper())
                .filter(s -> isViewAttached())
                .subscribe(countryRoomInfo -> {
                    getView().showCountryRooms(countryRoomInfo.country_info(), countryRoomInfo.banner());
                    // An empty country clears both lists, so a later loadMoreRooms has nothing to
                    // restart from, and tells the view the list is complete.
                    if (countryRoomInfo.list().isEmpty()) {
                        pendingRooms.clear();
                        loadedRooms.clear();
                        getView().showRoomItems(Collections.emptyList(), true);
                    } else {
                        loadRoomsWithFriends(countryRoomInfo.list());
                    }
                }, e -> {
                    RxUtils.NetErrorProcessor.call(e);
                    getView().hideRoomsLoading();
                }));
    }

    @Override
    public void loadMoreRooms() {
        // Passing true selects the append path in loadRoomInfos and lets an exhausted list restart
        // from loadedRooms.
        loadRoomInfos(takeNextPage(), true);
    }

    @Override
    public void loadRoomInfo(String roomId) {
        addSubscription(api.getRoomInfo(roomId)
                .compose(RxUtils.<RoomInfo>rxSchedulerHelper())
                .filter(s -> isViewAttached())
                .subscribe(roomInfo -> getView().showRoomInfo(roomInfo, loadedRooms), RxUtils.NetErrorProcessor));
    }

    private void loadRoomInfos(final List<RoomSummary> pageSummaries, final boolean fromRefresh) {
        // With no page left, a refresh with earlier results refills pendingRooms from loadedRooms
        // and recurses once: after 23 rooms shown as 10, 10 and 3, the next call shows rooms 1 to
        // 10 again. Otherwise the view gets an empty, finished list.
        if (pageSummaries.isEmpty()) {
            if (fromRefresh && !loadedRooms.isEmpty()) {
                pendingRooms.addAll(loadedRooms);
                loadMoreRooms();
            } else {
                getView().showRoomItems(Collections.emptyList(), true);
            }
            return;
        }

        // Turns the page into an array of room ids for one batch request made with the user's
        // alias id.
        addSubscription(Observable.just(pageSummaries)
                .map(summaries -> {
                    Timber.d("loadRoomInfo Summaries = " + summaries.size());
                    List<String> ids = new ArrayList<>();
                    for (RoomSummary summary : summaries) {
                        ids.add(summary.id());
                    }
                    return ids.toArray(new String[0]);
                })
                .flatMap(ids -> api.getRoomBatchInfo(ids, AppLike.selfAliasId()))
                .map(roomInfoList -> {
                    List<RoomItem> roomItems = new ArrayList<>();
                    for (RoomInfo room : roomInfoList) {
                        // Only rooms with status 1 are kept and the user's own room is left out,
                        // so a page can yield fewer items than summaries.
                        if (room.status() != 1
                                || AppLike.selfUid() == room.uid()) { // skip own room
                            continue;
                        }
                        GameInfo gameInfo = null;
                        // A set game name builds the info from the room's own fields. Otherwise
                        // the two challenge ids read the third-party repo and any other id reads
                        // the game repo, which alone falls back to GameInfo.fake(). Each lookup
                        // blocks until its first value.
                        if (room.latest_game_name() != null) {
                            gameInfo = GameInfo.createGameInfo(room.latest_game_name(),
                                    room.latest_game_icon_url(), room.latest_game_to_url_android());
                        } else if (room.latest_game_id() != null) {
                            if (room.latest_game_id().equals("Challenge")){
                                gameInfo = GameData.createFromChallenge(thirdPartyGameRepo.getChallengeInfo(true)
                                        .toBlocking().first()).mapInfo();
                            }else if (room.latest_game_id().equals("ChallengeSingle")){
                                gameInfo = GameData.createFromChallengeSingle(thirdPartyGameRepo.getChallengeInfoSingle(true)
                                        .toBlocking().first()).mapInfo();
                            }else {
                                gameInfo = gameInfoRepo.getGameInfoById(room.latest_game_id())
                                        .onErrorReturn(throwable -> GameInfo.fake())
                                        .toBlocking().first();
                            }

                        }
                        String nickName = null;
                        // A remark name is looked up only for rooms without a title; titled rooms
                        // get a null nickname.
                        if (TextUtils.isEmpty(room.title())) {
                            nickName = userRepo.userRemark(room.uid()).toBlocking().first();
                        }

                        roomItems.add(RoomItem.create(
                                gameInfo,
                                friendIds.contains(room.uid()),
                                followingIds.contains(room.uid()),
                                nickName,
                                room
                        ));
                    }
                    Timber.d("loadRoomInfo - valid room size = " + roomItems.size());
                    return roomItems;
                })
                .compose(RxUtils.<List<RoomItem>>rxSchedulerHelper())
                .filter(s -> isViewAttached())
                .subscribe(items -> {
                    // Refresh pages are appended; the first page replaces the list, with the flag
                    // telling whether pendingRooms is already used up.
                    if (fromRefresh) {
                        getView().showMoreRoomItems(items);
                    } else {
                        getView().showRoomItems(items, pendingRooms.isEmpty());
                    }
                }, e -> {
                    RxUtils.NetErrorProcessor.call(e);
                    // On failure a refresh shows the empty state, while a first load only hides
                    // the loading indicator.
                    if (fromRefresh) {
                        getView().showEmptyRooms();
                    } else {
                        getView().hideRoomsLoading();
                    }
                }));
    }

    /**
     * Moves the first remaining recommended room to toIndex, or appends it when source is shorter
     * than that index; with 2 rooms and toIndex 3 it lands at index 2.
     */
    private void moveRoom(List<RoomSummary> recommendSummaries, List<RoomSummary> source, int toIndex) {
        if (recommendSummaries.size() > 0) {
            if (source.size() < toIndex) {
                source.add(recommendSummaries.remove(0));
            } else {
                source.add(toIndex, recommendSummaries.remove(0));
            }
        }
    }

    /**
     * Reorders the given list in place and returns it. Rooms with a positive position are pinned
     * to the front in their original order, and up to the first three recommended unpinned rooms
     * are reinserted at indexes 3, 9 and 16.
     */
    private List<RoomSummary> arrangeRooms(List<RoomSummary> roomSummaries, List<Long> friendIds, List<Long> followingIds) {
        List<RoomSummary> recommend = new ArrayList<>(4);
        List<RoomSummary> stick = new ArrayList<>(4);

        for (RoomSummary summary : roomSummaries) {
            if (summary.position() > 0) {
                stick.add(summary);
                continue;
            }

            if (summary.recommend() != 0) {
                if (recommend.size() < 3) {
                    recommend.add(summary);
                } else {
                    Timber.d("Already get the first three rooms");
                }
            }

            if (summary.position() > 0) {
                stick.add(summary);
            }
        }
        Timber.d("recommend room size = " + recommend.size());
        // Example: 20 unpinned rooms with three recommended drop to 17, then the three go to 3, 9
        // and 16 in turn, each index counted after earlier insertions; fewer recommendations fill
        // only the first slots.
        roomSummaries.removeAll(recommend);
        moveRoom(recommend, roomSummaries, 3);
        moveRoom(recommend, roomSummaries, 9);
        moveRoom(recommend, roomSummaries, 16);

        // Pinning runs last, so the recommended slots shift back by the number of pinned rooms.
        roomSummaries.removeAll(stick);
        roomSummaries.addAll(0, stick);

        return roomSummaries;
    }
}
