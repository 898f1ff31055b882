/*
 * Coordinates follow data between FollowApi, a VipApi check and three local tables. Following or
 * unfollowing updates the local FollowingInfo table after the server call. getFollowings compares
 * a hash of the stored uids with the server's hash, then either rebuilds the list from cached rows
 * or downloads every page and replaces the local data. Lists can pass through checkVip, which
 * queries the VIP service in batches and marks the entries it returns. Several methods block on
 * network calls inside their Observables, so they run on whatever scheduler the caller subscribes
 * on.
 */
package com.dalvebex.model.user_info;

import android.text.TextUtils;
import android.util.Pair;

import com.dalvebex.common.utils.file.FileNameUtils;
import com.dalvebex.model.BooleanResult;
import com.dalvebex.model.user_info.types.ApiUser;
import com.dalvebex.model.user_info.types.Follower;
import com.dalvebex.model.user_info.types.Following;
import com.dalvebex.model.user_info.types.FollowingInfo;
import com.dalvebex.model.user_info.types.PagedApiUser;
import com.dalvebex.model.user_info.types.PagedFollowing;
import com.dalvebex.model.user_info.types.UserExtraInfo;
import com.dalvebex.model.vip.VipApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class FollowRepo {

    private final FollowApi mFollowApi;
    private final VipApi mVipApi;
    private final UserRepo mUserRepo;
    private final FollowingDbAccessor mFollowingDbAccessor;
    private final UserDbAccessor mUserDbAccessor;
    private final UserExtraDbAccessor mUserExtraDbAccessor;


    @Inject
    FollowRepo(FollowApi followApi, FollowingDbAccessor followingDbAccessor,
               UserDbAccessor userDbAccessor, UserExtraDbAccessor userExtraDbAccessor,
               UserRepo userRepo, VipApi vipApi) {
        mFollowApi = followApi;
        mFollowingDbAccessor = followingDbAccessor;
        mUserDbAccessor = userDbAccessor;
        mUserExtraDbAccessor = userExtraDbAccessor;
        mUserRepo = userRepo;
        mVipApi = vipApi;
    }

    public Observable<BooleanResult> addFollowing(long uid, String channel) {
        // 如果渠道为弹幕，渠道值变成空
        if (TextUtils.equals(channel, "danmu")) {
            channel = null;
        }
        // An empty channel becomes null so the field is dropped from the form body. After the map
        // step, refreshUserInfo runs for the uid whether or not the follow succeeded, and the
        // original result is given to BooleanResultMapper.
        return mFollowApi.postFollowing(uid, TextUtils.isEmpty(channel) ? null : channel)
                .map(booleanResult -> {
                    // Only a successful result stores the uid in the following table and calls
                    // RecommendPrefUtil.addFollowing. A failed result passes through unchanged.
                    if (booleanResult.isSuccess()) {
                        mFollowingDbAccessor.put(FollowingInfo.builder().uid(uid).build());
                        RecommendPrefUtil.addFollowing();
                    }
                    return booleanResult;
                })
                .flatMap((booleanResult -> mUserRepo.refreshUserInfo(uid).map(new BooleanResultMapper(booleanResult))));
    }

    public Observable<Object> deleteFollower(long uid) {
        return mFollowApi.deleteFollower(uid);
    }

    public Observable<Object> deleteFollowing(long uid) {
        // The local row is removed only when the server call emits a value. An error skips
        // doOnNext and leaves the table as it was.
        return mFollowApi.deleteFollowing(uid)
                .doOnNext(ignored -> mFollowingDbAccessor.delete(uid));
    }

    public Observable<Object> deleteLocalFollowing(long uid) {
        // Emits no items and makes no server call. The local row is deleted when the empty
        // Observable completes, which happens on subscription.
        return Observable.empty()
                .doOnCompleted(() -> mFollowingDbAccessor.delete(uid));
    }

    public Observable<Boolean> checkFollowing(long uid) {
        // Observable.just evaluates its argument eagerly, so the table is read when this method is
        // called, not on subscription. The result is true when a row with this uid exists.
        return Observable.just(mFollowingDbAccessor.get(uid))
                .map(followingInfos -> !followingInfos.isEmpty());
    }

    public Observable<List<Following>> getFollowers() {
        // Blocks on each page of 100 followers and on one remark lookup per follower. It then
        // emits the whole list once and completes.
        return Observable.create((Observable.OnSubscribe<List<Following>>) subscriber -> {
            List<Following> followers = new ArrayList<>();

            int page = 1;
            // Pages start at 1, and the loop ends once next() returns zero or less.
            while (page > 0) {
                PagedFollowing pagedFollowers = mFollowApi.getFollowers(page, 100).toBlocking()
                        .first();

                page = pagedFollowers.next();

                for (Follower follower : pagedFollowers.data()) {
                    String nickname = mUserRepo.userRemark(follower.uid()).toBlocking().first();

                    followers.add(Following.createFrom(follower.remark(nickname), UserExtraInfo.fake()));
                }
            }
            checkVip(followers);
            subscriber.onNext(followers);
            subscriber.onCompleted();
        });
    }


    public Observable<List<Following>> getFollowersMaybe() {
        // Keeps only followers with no row in the local following table. A null or empty list, or
        // an empty local table, passes through unfiltered. For example, followers 5, 7 and 9 with
        // local rows 7 and 9 give just 5.
        return getFollowers()
                .map(followings -> {
                    if (followings == null || followings.size() == 0) {
                        return followings;
                    } else {
                        List<FollowingInfo> followingInfos = mFollowingDbAccessor.getAllFollowingInfo();
                        if (followingInfos != null && followingInfos.size() != 0) {
                            List<Following> localList = new ArrayList<>();
                            for (Following following : followings) {
                                boolean hasFollowingMarked = checkFollowing(following.uid()).toBlocking()
                                        .first();
                                if (!hasFollowingMarked) {
                                    localList.add(following);
                                }
                            }
                            return localList;

                        } else {
                            return followings;
                        }

                    }
                });
    }

    public Observable<List<Following>> getFollowings(boolean sensitive) {
        // Compares the hash of the stored uids with the server hash. On a match, the cached list
        // is rebuilt, or an empty list is returned when nothing is stored. Otherwise every page is
        // downloaded and the local tables are replaced. The local hash is already lowercase, and
        // the server hash is lowercased before comparing.
        return Observable.zip(
                Observable.fromCallable(this::localFollowingListHash),
                mFollowApi.getFollowingsHash(),
                (localHash, remoteHash) -> {
                    if (TextUtils.equals(localHash.second, remoteHash.hash().toLowerCase())) {
                        if (localHash.first.isEmpty()) {
                            return Collections.emptyList();
                        } else {
                            return localFollowingList(localHash.first, sensitive);
                        }
                    } else {
                        return refreshFollowingList(sensitive);
                    }
                }
        );
    }

    /**
     * Blocking call. The following table is replaced and the users are stored before VIP marking
     * runs, so the marks are not written back by this method.
     */
    private List<Following> refreshFollowingList(boolean withSensitive) {
        List<Following> followings = new ArrayList<>();

        int page = 1;
        while (page > 0) {
            PagedApiUser pagedApiUser = mFollowApi.getFollowings(page, 100).toBlocking()
                    .first();

            page = pagedApiUser.next();

            for (ApiUser apiUser : pagedApiUser.data()) {
                followings.add(Following.createFrom(apiUser, UserExtraInfo.fake()));
            }
        }

        mFollowingDbAccessor.replace(followings);
        mUserDbAccessor.put(followings);
        if (withSensitive) {
            checkVip(followings);
        }
        return followings;
    }

    private List<Following> localFollowingList(List<FollowingInfo> followingInfos, boolean withSensitive) {
        List<UserInfoModel> userInfoList = mUserDbAccessor.getIn(extractUids(followingInfos));
        // A mismatch means some followed uids have no cached user row. Those uids are left out of
        // the result rather than causing a failure.
        if (userInfoList.size() != followingInfos.size()) {
            timber.log.Timber.e("getFollowings -> localFollowingList, not all following cached!");
        }

        List<Following> followings = new ArrayList<>(userInfoList.size());
        // Output follows the order of the rows that getIn returns, and each row is matched back to
        // its FollowingInfo by uid.
        for (int i = 0, s = userInfoList.size(); i < s; ++i) {
            followings.add(findAndCompose(userInfoList.get(i), followingInfos));
        }
        if (withSensitive) {
            checkVip(followings);
        }
        return followings;
    }

    private Pair<List<FollowingInfo>, String> localFollowingListHash() {
        List<FollowingInfo> followingInfoList = mFollowingDbAccessor.getAllFollowingInfo();
        return Pair.create(followingInfoList, hashLocalFollowingList(followingInfoList));
    }

    /**
     * Searches linearly by uid; if nothing matches, null goes to Following.compose. The first
     * stored extra info is used, or UserExtraInfo.fake() when none is stored.
     */
    private Following findAndCompose(UserInfoModel userInfoModel, List<FollowingInfo> followingInfos) {
        FollowingInfo followingInfo = null;

        for (int i = 0, s = followingInfos.size(); i < s; ++i) {
            if (followingInfos.get(i).uid() == userInfoModel.uid()) {
                followingInfo = followingInfos.get(i);
                break;
            }
        }

        List<UserExtraInfo> userExtraInfos = mUserExtraDbAccessor.get(userInfoModel.uid());

        return Following.compose(
                userInfoModel,
                followingInfo,
                userExtraInfos.isEmpty() ? UserExtraInfo.fake() : userExtraInfos.get(0)
        );
    }

    private long[] extractUids(List<FollowingInfo> followingInfos) {
        long[] uids = new long[followingInfos.size()];
        for (int i = 0, s = followingInfos.size(); i < s; ++i) {
            uids[i] = followingInfos.get(i).uid();
        }

        return uids;
    }

    /**
     * Joins the uids in table order with no separator before hashing, so uids 12 and 3 give the
     * string "123". Row order therefore affects the hash.
     */
    private String hashLocalFollowingList(List<FollowingInfo> followingInfos) {
        StringBuilder builder = new StringBuilder();

        for (FollowingInfo followingInfo : followingInfos) {
            builder.append(followingInfo.uid());
        }

        return FileNameUtils.hash(builder.toString()).toLowerCase();
    }

    /**
     * Collects uids in list order and finds each uid VipApi returns by its index in that list.
     * Those entries are removed and re-added at the end as Following.setVip values, so VIP entries
     * end up last.
     */
    private void checkVip(List<Following> followings) {
        List<Long> list = new ArrayList<>();
        for (int i = 0; i < followings.size(); i++) {
            list.add(followings.get(i).uid());
        }
        List<Long> copy = new ArrayList<>(list);
        List<Long> vipList = new ArrayList<>();
        // VIP status is queried in batches of at most 20 uids
        while (copy.size() > 0) {
            // For 45 uids, the first two passes send 20 each and drop them from the copy, then the
            // last 5 take this branch and the loop ends. An empty list never calls the service.
            if (copy.size() <= 20) {
                vipList.addAll(mVipApi.vipCheck(toArray(copy)).toBlocking()
                        .first());
                break;
            } else {
                List<Long> subList = new ArrayList<>(copy.subList(0, 20));
                vipList.addAll(mVipApi.vipCheck(toArray(subList)).toBlocking()
                        .first());
                copy.removeAll(subList);
            }
        }

        if (vipList.size() > 0) {
            List<Following> vipFollowings = new ArrayList<>();
            for (int i = 0; i < vipList.size(); i++) {
                // list keeps the original uid order, and followings is not changed until after
                // this loop, so indexOf gives the matching Following's position.
                Following following = followings.get(list.indexOf(vipList.get(i)));
                vipFollowings.add(following);
            }
            followings.removeAll(vipFollowings);
            for (Following vipFollowing : vipFollowings) {
                followings.add(Following.setVip(vipFollowing));
            }
        }
    }

    private long[] toArray(List<Long> list) {
        long[] array = new long[list.size()];
        for (int i = 0; i < list.size(); i++) {
            array[i] = list.get(i);
        }
        return array;
    }

}
