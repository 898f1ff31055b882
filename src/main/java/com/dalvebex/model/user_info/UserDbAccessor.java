/*
 * Reads and writes UserInfo rows through BriteDatabase and turns each row into a UserInfoModel
 * with a factory built once in the constructor. Row mapping goes through UserCreator. For the
 * row's uid it also queries FriendDbAccessor and UserExtraDbAccessor, then returns a Friend when a
 * friend row exists and a NonFriend otherwise. Lookups by a uid array are split into pages of
 * UserInfoApi.BATCH_INFO_COUNT uids, each run as one IN query. Writes replace any existing row
 * with the same key.
 */
package com.dalvebex.model.user_info;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.sqldelight.RowMapper;

import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.common.utils.datetime.DateTimeFormatHolder;
import com.dalvebex.common.utils.datetime.LocalDateTimeStringConverter;
import com.dalvebex.model.user_info.types.BubbleEntity;
import com.dalvebex.model.user_info.types.DBMedalEntity;
import com.dalvebex.model.user_info.types.DbBubbleAdapter;
import com.dalvebex.model.user_info.types.DbLocation;
import com.dalvebex.model.user_info.types.DbLocationAdapter;
import com.dalvebex.model.user_info.types.DbMedalAdapter;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.model.user_info.types.FriendInfo;
import com.dalvebex.model.user_info.types.NonFriend;
import com.dalvebex.model.user_info.types.UserExtraInfo;
import com.dalvebex.model.utils.SqlUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import rx.Observable;

public class UserDbAccessor {

    /**
     * Prefix given to SqlUtil.makeSelectInSql together with the uid count; it ends at "IN " so
     * that the placeholder list can follow.
     */
    private static final String SELECT_IN_UIDS = "SELECT *\nFROM UserInfo\nWHERE uid IN ";

    private final BriteDatabase mBriteDatabase;

    /**
     * Serves both directions: marshal for inserts and the row mapper for reads.
     */
    private final UserInfoModel.Factory<UserInfoModel> mUserFactory;
    /**
     * The single mapper used by every query here, including the alias_id and IN queries, since all
     * of them select every UserInfo column.
     */
    private final RowMapper<UserInfoModel> mUserMapper;

    @Inject
    UserDbAccessor(BriteDatabase briteDatabase,
                   FriendDbAccessor friendDbAccessor,
                   UserExtraDbAccessor userExtraDbAccessor,
                   Gson gson) {
        mBriteDatabase = briteDatabase;
        DbLocationAdapter dbLocationAdapter = new DbLocationAdapter(gson);
        DbMedalAdapter dbMedalAdapter = new DbMedalAdapter(gson);
        DbBubbleAdapter dbBubbleAdapter = new DbBubbleAdapter(gson);
        // The Gson-based adapters handle the location, medal and bubble columns, and the converter
        // handles date-time columns with the shared formatter. UserCreator makes mapping depend on
        // the friend and extra accessors.
        mUserFactory = new UserInfoModel.Factory<>(new UserCreator(friendDbAccessor, userExtraDbAccessor),
                new LocalDateTimeStringConverter(DateTimeFormatHolder.getFormatter()),
                dbLocationAdapter,
                dbMedalAdapter,
                dbBubbleAdapter);
        mUserMapper = mUserFactory.select_by_uidMapper();
    }

    /**
     * Returns zero or one element and reads only the first matching row. The finally block closes
     * the cursor even when mapping throws, and mapping itself runs two further queries inside
     * UserCreator.
     */
    List<UserInfoModel> get(long uid) {
        Cursor cursor = mBriteDatabase.query("SELECT *\nFROM UserInfo\nWHERE uid = ?", new String[]{String.valueOf(uid)});
        try {
            if (cursor.moveToFirst()) {
                return Collections.singletonList(mUserMapper.map(cursor));
            }
            return Collections.emptyList();
        } finally {
            cursor.close();
        }
    }

    /**
     * Works like get but matches alias_id. If several rows share the alias only the first one the
     * cursor returns is mapped.
     */
    List<UserInfoModel> getByAliasId(long id) {
        Cursor cursor = mBriteDatabase.query("SELECT *\nFROM UserInfo\nWHERE alias_id = ?", new String[]{String.valueOf(id)});
        try {
            if (cursor.moveToFirst()) {
                return Collections.singletonList(mUserMapper.map(cursor));
            }
            return Collections.emptyList();
        } finally {
            cursor.close();
        }
    }

    /**
     * Example with 120 uids and a page size of 50: ceil(2.4) gives 3 pages of 50, 50 and 120 -
     * 2*50 = 20 uids. An empty array gives 0 pages and an empty list. Results follow cursor order
     * within each page, not the input order. Uids with no row are simply absent, and a duplicate
     * uid within one page yields a single row.
     */
    List<UserInfoModel> getIn(long... uids) {
        List<UserInfoModel> results = new ArrayList<>(uids.length);
        int page = (int) Math.ceil(uids.length / (double) UserInfoApi.BATCH_INFO_COUNT);
        for (int i = 0; i < page; i++) {
            long[] dest;
            // The last page takes whatever is left, which is a full 50 when the length is a
            // multiple of 50 (100 uids gives 50 and 50).
            if (i == page - 1) {
                dest = new long[uids.length - i * UserInfoApi.BATCH_INFO_COUNT];
                System.arraycopy(uids, i * UserInfoApi.BATCH_INFO_COUNT, dest, 0, dest.length);
                results.addAll(getInOnePage(dest));
            } else {
                dest = new long[UserInfoApi.BATCH_INFO_COUNT];
                System.arraycopy(uids, i * UserInfoApi.BATCH_INFO_COUNT, dest, 0, UserInfoApi.BATCH_INFO_COUNT);
                results.addAll(getInOnePage(dest));
            }
        }
        return results;
    }

    private List<UserInfoModel> getInOnePage(long[] uids) {
        String SQL = SqlUtil.makeSelectInSql(SELECT_IN_UIDS, uids.length);
        Cursor cursor = mBriteDatabase.query(SQL, SqlUtil.makeSelectInArgs(uids));
        try {
            // getCount sizes the list up front. Every row goes through the mapper, and so through
            // two extra lookups per user.
            List<UserInfoModel> users = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                users.add(mUserMapper.map(cursor));
            }
            return users;
        } finally {
            cursor.close();
        }
    }

    /**
     * Emits on subscription and again whenever BriteDatabase reports a change to the UserInfo
     * table. Changes to the friend or extra tables do not re-trigger it. A null cursor or a
     * missing row maps to null, and the filter drops it, so nothing is emitted while the user has
     * no row.
     */
    Observable<UserInfoModel> observeUserInfo(long uid) {
        return mBriteDatabase.createQuery("UserInfo", "SELECT *\nFROM UserInfo\nWHERE uid = ?", String.valueOf(uid))
                .map(query -> {
                    Cursor cursor = query.run();
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                return mUserMapper.map(cursor);
                            }
                        } finally {
                            cursor.close();
                        }
                    }
                    return null;
                }).filter(userInfo -> userInfo != null);
    }

    /**
     * CONFLICT_REPLACE overwrites the whole stored row with the marshalled values.
     */
    void put(UserInfoModel userInfo) {
        mBriteDatabase.insert("UserInfo", mUserFactory.marshal(userInfo).asContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * All inserts share one transaction. markSuccessful is reached only after every row is
     * written, so an exception leaves end() to roll the batch back, and BriteDatabase holds change
     * notifications until the transaction ends.
     */
    void put(List<? extends UserInfoModel> userInfoList) {
        BriteDatabase.Transaction transaction = mBriteDatabase.newTransaction();
        try {
            int size = userInfoList.size();
            for (int i = 0; i < size; i++) {
                mBriteDatabase.insert("UserInfo", mUserFactory.marshal(userInfoList.get(i)).asContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
            }
            transaction.markSuccessful();
        } finally {
            transaction.end();
        }
    }

    /**
     * Creator the factory calls once per mapped row. It holds the two accessors whose tables
     * decide between Friend and NonFriend and supply the remark.
     */
    private static class UserCreator implements UserInfoModel.Creator<UserInfoModel> {

        private final FriendDbAccessor mFriendDbAccessor;
        private final UserExtraDbAccessor mUserExtraDbAccessor;

        UserCreator(FriendDbAccessor friendDbAccessor, UserExtraDbAccessor userExtraDbAccessor) {
            mFriendDbAccessor = friendDbAccessor;
            mUserExtraDbAccessor = userExtraDbAccessor;
        }

        /**
         * Copies the row's columns into the chosen type and fills the remaining fields with fixed
         * values: nulls, 0L, "0" and false.
         */
        @Override
        public UserInfoModel create(long uid, @NonNull String username, @Nullable int gender, @NonNull String accountId,
                                    int totalBalance, @Nullable String avatarUrl, @Nullable String bgUrl,
                                    @Nullable String intro, @Nullable String distance, @Nullable String location,
                                    @Nullable ZonedDateTime onlineAt, @Nullable DbLocation dbLocation,
                                    @Nullable String tagChildhood, @Nullable String tagHobby,
                                    @Nullable Boolean isOnline, Integer unreadFeedsCount, @Nullable String tagIntro,
                                    @Nullable String tagOne, @Nullable String avatarWithFrame,
                                    @Nullable String medals, @Nullable String tagThree, @Nullable Integer isVip,
                                    @Nullable Integer level, @Nullable Integer followedCount,
                                    @Nullable Integer followsCount, @Nullable List<DBMedalEntity> medalEntities,
                                    @Nullable BubbleEntity bubbles, @Nullable Boolean hasNorthStar,
                                    @Nullable String distanceUnit) {
            // Two extra queries per row. A full 50-uid page from getIn therefore costs one IN
            // query plus 100 single-row lookups.
            List<FriendInfo> friends = mFriendDbAccessor.get(uid);
            List<UserExtraInfo> userExtraInfos = mUserExtraDbAccessor.get(uid);
            // The remark is "" when the user has no extra row.
            String remark = userExtraInfos.isEmpty() ? "" : userExtraInfos.get(0).remark();
            // Any friend row makes the user a Friend, and only the first row is passed on.
            if (!friends.isEmpty()) {
                return Friend.create(uid, username, gender, accountId, totalBalance, avatarUrl, bgUrl, intro, distance,
                        location, onlineAt, dbLocation, tagChildhood, tagHobby, isOnline, unreadFeedsCount, tagIntro,
                        tagOne, avatarWithFrame, medals, tagThree, isVip, level, followedCount, followsCount,
                        medalEntities, bubbles, hasNorthStar, distanceUnit,
                        null, null, 0L, "0", false, false,
                        remark, friends.get(0), 0L, 0L);
            } else {
                // NonFriend.create takes its parameters in a different order from Friend.create.
                // The two nulls come right after tagHobby, before isOnline. Edits must follow each
                // method's own parameter list.
                return NonFriend.create(uid, username, gender, accountId, totalBalance, avatarUrl, bgUrl, intro, distance,
                        location, onlineAt, dbLocation, tagChildhood, tagHobby,
                        null, null, isOnline, unreadFeedsCount, tagIntro, tagOne,
                        avatarWithFrame, medals, tagThree, isVip,
                        level, followedCount, followsCount, medalEntities, bubbles, hasNorthStar, distanceUnit,
                        null, null, 0L, "0", false,
                        false, remark, 0L, 0L);
            }
        }
    }
}
