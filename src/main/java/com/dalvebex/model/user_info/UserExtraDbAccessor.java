/*
 * Stores a remark and an alias_id per uid in the UserExtra table through BriteDatabase. It offers
 * single-row reads by uid or alias_id, a change-driven stream, upserts, full-table replacement,
 * remark updates and deletion by uid. The static factory and mapper hold no per-instance state, so
 * every instance shares them. UserDbAccessor's row creator calls get(uid) to fill each user's
 * remark.
 */
package com.dalvebex.model.user_info;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.sqldelight.RowMapper;

import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.user_info.types.UserExtraInfo;
import com.dalvebex.model.user_info.types.UserExtraInfoCreator;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class UserExtraDbAccessor {

    /**
     * The mapper reads columns by position (uid, alias_id, remark), so it depends on the column
     * order in UserExtraModel.CREATE_TABLE.
     */
    private static final UserExtraModel.Factory<UserExtraInfo> FACTORY =
            new UserExtraModel.Factory<>(UserExtraInfoCreator.CREATOR);
    private static final RowMapper<UserExtraInfo> MAPPER = FACTORY.select_by_uidMapper();

    private final BriteDatabase mBriteDatabase;

    @Inject
    UserExtraDbAccessor(BriteDatabase briteDatabase) {
        mBriteDatabase = briteDatabase;
    }

    /**
     * uid is the primary key, so there is at most one row, and an empty list means none is stored.
     */
    List<UserExtraInfo> get(long uid) {
        Cursor cursor = mBriteDatabase.query(UserExtraModel.SELECT_BY_UID, new String[]{String.valueOf(uid)});
        try {
            if (cursor.moveToFirst()) {
                return Collections.singletonList(MAPPER.map(cursor));
            }
            return Collections.emptyList();
        } finally {
            cursor.close();
        }
    }

    /**
     * alias_id is not unique in the schema, so only the first of several matching rows is
     * returned.
     */
    List<UserExtraInfo> getByAliasId(long id) {
        Cursor cursor = mBriteDatabase.query(UserExtraModel.SELECT_BY_ALIAS_ID, new String[]{String.valueOf(id)});
        try {
            if (cursor.moveToFirst()) {
                return Collections.singletonList(MAPPER.map(cursor));
            }
            return Collections.emptyList();
        } finally {
            cursor.close();
        }
    }

    /**
     * Re-queries on every UserExtra table change. A missing row is filtered out rather than
     * emitted as null.
     */
    Observable<UserExtraInfo> observeUserExtraInfo(long uid) {
        return mBriteDatabase.createQuery(UserExtraModel.TABLE_NAME, UserExtraModel.SELECT_BY_UID, String.valueOf(uid))
                .map(query -> {
                    Cursor cursor = query.run();
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                return MAPPER.map(cursor);
                            }
                        } finally {
                            cursor.close();
                        }
                    }
                    return null;
                }).filter(userExtra -> userExtra != null);
    }

    /**
     * A row with the same uid primary key is replaced as a whole.
     */
    void put(UserExtraInfo userExtraInfo) {
        mBriteDatabase.insert(UserExtraModel.TABLE_NAME, FACTORY.marshal(userExtraInfo).asContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    void replace(List<UserExtraInfo> userExtraInfoList) {
        BriteDatabase.Transaction transaction = mBriteDatabase.newTransaction();
        try {
            // 先清空原数据，再put新的list
            mBriteDatabase.delete(UserExtraModel.TABLE_NAME, "1");
            int size = userExtraInfoList.size();
            for (int i = 0; i < size; i++) {
                put(userExtraInfoList.get(i));
            }
            transaction.markSuccessful();
        } finally {
            transaction.end();
        }
    }

    /**
     * An existing row keeps its alias_id; a new row gets alias_id 0. The stored row's uid equals the
     * argument, since the lookup is by that uid.
     */
    void updateRemark(long uid, String remark) {
        // Read-then-write: put replaces the whole row, so the lookup is what carries the existing
        // alias_id over.
        Cursor cursor = mBriteDatabase.query(UserExtraModel.SELECT_BY_UID, new String[]{String.valueOf(uid)});
        try {
            if (cursor.moveToFirst()) {
                UserExtraInfo userExtraInfo = MAPPER.map(cursor);
                put(UserExtraInfo.builder()
                        .remark(remark)
                        .uid(userExtraInfo.uid())
                        .alias_id(userExtraInfo.alias_id())
                        .build());
            } else {
                put(UserExtraInfo.builder()
                        .remark(remark)
                        .uid(uid)
                        .alias_id(0)
                        .build());
            }
        } finally {
            cursor.close();
        }
    }

    void delete(long uid) {
        // Removes at most the one row keyed by uid; an absent uid changes nothing.
        mBriteDatabase.delete(UserExtraModel.TABLE_NAME, UserExtraModel.UID + " = ?", String.valueOf(uid));
    }
}
