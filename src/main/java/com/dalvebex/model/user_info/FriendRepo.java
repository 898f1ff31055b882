/*
 * Keeps the friend list in step between the friendship API and the local tables. getFriends zips
 * the hash of the locally stored friend uids with the server's hash. If they match, it builds
 * Friend objects from cached user rows; if not, it pulls every page from the server, replaces the
 * FriendInfo table and stores the users. Either path can mark VIP friends through batched checks,
 * and the result is sorted by UserSorter. The other methods wrap single API calls, and some
 * refresh local data after the server answers.
 */
package com.dalvebex.model.user_info;

import androidx.core.util.Pair;

import android.text.TextUtils;

import com.dalvebex.common.utils.file.FileNameUtils;
import com.dalvebex.model.user_info.types.ApiNewFriendRecord;
import com.dalvebex.model.user_info.types.ApiUser;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.model.user_info.types.FriendInfo;
import com.dalvebex.model.user_info.types.FriendRequest;
import com.dalvebex.model.user_info.types.NewFriendRecord;
import com.dalvebex.model.user_info.types.PagedApiUser;
import com.dalvebex.model.user_info.types.UserExtraInfo;
import com.dalvebex.model.vip.VipApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import rx.Observable;
import timber.log.Timber;

public class FriendRepo {

    private final FriendInfoApi mFriendInfoApi;
    private final FriendDbAccessor mFriendDbAccessor;
    private final UserDbAccessor mUserDbAccessor;
    private final UserExtraDbAccessor mUserExtraDbAccessor;
    private final UserRepo mUserRepo;

    private final VipApi mVipApi;

    @Inject
    FriendRepo(FriendInfoApi friendInfoApi, FriendDbAccessor friendDbAccessor, UserDbAccessor userDbAccessor,
               UserExtraDbAccessor userExtraDbAccessor, UserRepo userRepo, VipApi vipApi) {
        mFriendInfoApi = friendInfoApi;
        mFriendDbAccessor = friendDbAccessor;
        mUserDbAccessor = userDbAccessor;
        mUserRepo = userRepo;
        mVipApi = vipApi;
        mUserExtraDbAccessor = userExtraDbAccessor;
    }

    /**
     * The accepted request is emitted only after refreshUserInfo for uid emits, so the local user
     * data is refreshed first.
     */
    public Observable<FriendRequest> acceptRequest(final long requestId, final long uid) {
        return mFriendInfoApi.acceptRequest(requestId, "{}")
                .flatMap(friendRequest -> mUserRepo.refreshUserInfo(uid)
                        .map(userInfo -> friendRequest));
    }

    /**
     * The database is read when this method is called, not on subscription, because
     * Observable.just receives a value already computed; it emits true when a FriendInfo row for
     * uid exists.
     */
    public Observable<Boolean> checkFriendship(final long uid) {
        return Observable.just(mFriendDbAccessor.get(uid))
                .map(friendInfo -> !friendInfo.isEmpty());
    }

    public Observable<Object> clearNewFriendsUnread() {
        return mFriendInfoApi.clearNewFriendsUnread();
    }

    /**
     * The local row is deleted only after the server call emits; that emission is then replaced by
     * the user's info, fetched with false as the second argument.
     */
    public Observable<UserInfoModel> deleteFriend(long uid) {
        return mFriendInfoApi.deleteFriend(uid)
                .doOnNext(o -> mFriendDbAccessor.delete(uid))
                .flatMap(o -> mUserRepo.otherUserInfo(uid, false));
    }

    public Observable<Integer> friendCount() {
        return mFriendDbAccessor.friendCount();
    }

    /**
     * The local hash is computed on subscription through fromCallable. The mismatch branch calls
     * refreshFriendList, which makes blocking network calls inside the zip function on whichever
     * thread emits last. Equal hashes with no local rows give an empty list without reading user
     * rows.
     */
    public Observable<List<Friend>> getFriends(final boolean checkVip) {
        return Observable.zip(
                Observable.fromCallable((Callable<Pair<List<FriendInfo>, String>>) this::localFriendListHash),
                mFriendInfoApi.friendListHash(), (pair, hash) -> {
            Timber.d("pair.second = " + pair.second + "; remoteHash = " + hash);
            if (TextUtils.equals(pair.second, hash.hash().toLowerCase())) {
                return pair.first.isEmpty() ? Collections.<Friend>emptyList() : localFriendList(pair.first, checkVip);
            } else {
                return refreshFriendList(checkVip);
            }
        }).map(friends -> (List<Friend>) sortFriendList(friends));
    }

    public Observable<List<FriendInfo>> getLocalFriend() {
        return Observable.fromCallable((Callable<List<FriendInfo>>) mFriendDbAccessor::getAllFriendInfo);
    }

    /**
     * Each API record is converted with NewFriendRecord.transform, and the list is paired with the
     * response's next page number.
     */
    public Observable<Pair<List<NewFriendRecord>, Integer>> getNewFriendRecords(int page, int count) {
        return mFriendInfoApi.getNewFriendRecords(page, count)
                .map(pagedNewFriendRecord -> {
                    List<ApiNewFriendRecord> data = pagedNewFriendRecord.data();
                    List<NewFriendRecord> records = new ArrayList<>(data.size());
                    for (ApiNewFriendRecord record : data) {
                        records.add(NewFriendRecord.transform(record));
                    }
                    return Pair.create(records, pagedNewFriendRecord.next());
                });
    }


    public Observable<FriendRequest> sendRequest(long uid, String channel) {
        return sendRequest(uid, false, channel);
    }

    /**
     * When isAutoAddFriend is false, the API response is passed through unchanged and no user
     * refresh happens, whatever the status.
     */
    public Observable<FriendRequest> sendRequest(final long uid, boolean isAutoAddFriend, String channel) {
        if (isAutoAddFriend) {
            return mFriendInfoApi.sendRequest(uid, channel)
                    .flatMap(friendRequest -> {
                        // status 3: the request was accepted right away, so refresh the user first
                        if (friendRequest.status() == 3) {
                            return mUserRepo.refreshUserInfo(uid).map(userInfo -> friendRequest);
                        } else {
                            return Observable.just(friendRequest);
                        }
                    });

        } else {
            return mFriendInfoApi.sendRequest(uid, channel);
        }

    }

    /**
     * Keeps list order, so uids[i] belongs to friendInfos.get(i).
     */
    private long[] extractUids(List<FriendInfo> friendInfos) {
        long[] uids = new long[friendInfos.size()];
        for (int i = 0, size = friendInfos.size(); i < size; i++) {
            uids[i] = friendInfos.get(i).uid();
        }
        return uids;
    }

    /**
     * A linear scan matches the FriendInfo by uid; if none matches, friendInfo stays null and is
     * passed to compose as it is. Missing extra info falls back to UserExtraInfo.fake().
     */
    private Friend findAndCompose(UserInfoModel userInfo, List<FriendInfo> friendInfos) {
        FriendInfo friendInfo = null;

        for (int i = 0, size = friendInfos.size(); i < size; i++) {
            if (friendInfos.get(i).uid() == userInfo.uid()) {
                friendInfo = friendInfos.get(i);
                break;
            }
        }

        List<UserExtraInfo> userExtraInfoList = mUserExtraDbAccessor.get(userInfo.uid());
        UserExtraInfo userExtraInfo = userExtraInfoList.isEmpty() ? UserExtraInfo.fake() : userExtraInfoList.get(0);
        return Friend.compose(userInfo, friendInfo, userExtraInfo, 0L, 0L);
    }

    /**
     * Joins decimal uids with no separator, in table order, so uids 12 and 345 become "12345". It
     * then hashes the text with FileNameUtils.hash and lowercases it to match the lowercased
     * server hash.
     */
    private String hashLocalFriendList(List<FriendInfo> friendInfoLocal) {
        String sumOfFriendUids = "";
        for (int i = 0, size = friendInfoLocal.size(); i < size; i++) {
            sumOfFriendUids += friendInfoLocal.get(i).uid();
        }
        return FileNameUtils.hash(sumOfFriendUids).toLowerCase();
    }

    /**
     * One Friend is built per cached user row, so a friend without a cached UserInfoModel is left
     * out; a size mismatch is only logged.
     */
    private List<Friend> localFriendList(List<FriendInfo> friendInfos, boolean checkVip) {

        List<UserInfoModel> userInfoList = mUserDbAccessor.getIn(extractUids(friendInfos));

        if (userInfoList.size() != friendInfos.size()) {
            Timber.e("getFriends -> localFriendList, not all friend cached!");
        }

        List<Friend> friends = new ArrayList<>(userInfoList.size());
        for (int i = 0, size = userInfoList.size(); i < size; i++) {
            friends.add(findAndCompose(userInfoList.get(i), friendInfos));
        }
        if (checkVip) {
            checkVip(friends);
        }
        return friends;
    }

    private long[] toArray(List<Long> longs) {
        long[] values = new long[longs.size()];
        for (int i = 0; i < longs.size(); i++) {
            values[i] = longs.get(i);
        }
        return values;
    }

    /**
     * Asks for VIP status in batches of at most 20 uids and blocks on each call; 45 friends give
     * calls of 20, 20 and 5. Each returned uid's Friend is found by its index in allFriend,
     * removed, and re-added at the end as Friend.setVip(f), so the list is mutated in place.
     */
    private void checkVip(List<Friend> friends) {
        List<Long> allFriend = new ArrayList<>();
        for (int i = 0; i < friends.size(); i++) {
            allFriend.add(friends.get(i).uid());
        }

        List<Long> unchecked = new ArrayList<>(allFriend);
        List<Long> vipUids = new ArrayList<>();

        while (unchecked.size() > 0) {
            if (unchecked.size() <= 20) {
                vipUids.addAll(mVipApi.vipCheck(toArray(unchecked)).toBlocking().first());
                break;
            } else {
                ArrayList<Long> portion = new ArrayList<>(unchecked.subList(0, 20));
                vipUids.addAll(mVipApi.vipCheck(toArray(portion)).toBlocking().first());
                unchecked.removeAll(portion);
            }
        }
        if (vipUids.size() > 0) {

            List<Friend> vipFriends = new ArrayList<>();
            for (int i = 0; i < vipUids.size(); i++) {
                vipFriends.add(friends.get(allFriend.indexOf(vipUids.get(i))));
            }
            friends.removeAll(vipFriends);
            for (Friend f : vipFriends) {
                friends.add(Friend.setVip(f));
            }
        }
    }

    /**
     * Sorts in place through UserSorter and returns the same list object.
     */
    static List sortFriendList(List list) {
        UserSorter.sortFriends(list);
        return list;
    }

    /**
     * Returns the rows together with their hash, so getFriends can reuse the rows without a second
     * query.
     */
    private Pair<List<FriendInfo>, String> localFriendListHash() {
        List<FriendInfo> friendInfoLocal = mFriendDbAccessor.getAllFriendInfo();
        return Pair.create(friendInfoLocal, hashLocalFriendList(friendInfoLocal));
    }

    /**
     * Starts at page 1 with 100 per page and loops while next() is positive. A blocking call that
     * throws ends the method before the FriendInfo table is replaced. Users are stored before the
     * VIP check runs.
     */
    private List<Friend> refreshFriendList(boolean check) {
        List<Friend> friends = new ArrayList<>();

        int page = 1;
        while (page > 0) { // pull friend list
            PagedApiUser pagedApiUser = mFriendInfoApi.friendList(page, 100).toBlocking().first();
            page = pagedApiUser.next();
            List<ApiUser> apiUsers = pagedApiUser.data();
            for (int i = 0, size = apiUsers.size(); i < size; i++) {
                List<UserExtraInfo> userExtraInfoList = mUserExtraDbAccessor.get(apiUsers.get(i).uid());
                UserExtraInfo userExtraInfo = userExtraInfoList.isEmpty() ? UserExtraInfo.fake() : userExtraInfoList.get(0);
                friends.add(Friend.createFrom(apiUsers.get(i), userExtraInfo));
            }
        }
        mFriendDbAccessor.replace(friends);
        mUserDbAccessor.put(friends);
        if (check) {
            checkVip(friends);
        }
        return friends;
    }
}
