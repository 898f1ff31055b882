/*
 * Reads and writes the FriendInfo table through an injected BriteDatabase, which is the only state
 * this class keeps. The list getters run synchronous queries and close their cursors in finally
 * blocks. friendCount and observeFriendInfo return observables that re-run their query each time
 * BriteDatabase reports a change to the FriendInfo table. put writes one row and replace rewrites
 * the whole table; every row is built with FriendInfoModel's marshal and read back through one
 * shared row mapper.
 */
package com.dalvebex.model.user_info;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.sqldelight.RowMapper;

import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.user_info.types.Friend;
import com.dalvebex.model.user_info.types.FriendInfo;
import com.dalvebex.model.user_info.types.FriendInfoCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class FriendDbAccessor {

    /**
     * The factory and mapper are static, so every instance shares them; MAPPER builds a FriendInfo
     * from the cursor's current row through FriendInfoCreator.
     */
    private static final FriendInfoModel.Factory<FriendInfo> FACTORY =
            new FriendInfoModel.Factory<>(FriendInfoCreator.CREATOR);
    private static final RowMapper<FriendInfo> MAPPER = FACTORY.select_by_uidMapper();

    private final BriteDatabase mBriteDatabase;

    @Inject
    FriendDbAccessor(BriteDatabase briteDatabase) {
        mBriteDatabase = briteDatabase;
    }

    /**
     * Removes the row whose uid matches; a uid with no row deletes nothing and does not fail.
     */
    void delete(long uid) {
        mBriteDatabase.delete(FriendInfoModel.TABLE_NAME, FriendInfoModel.UID + " = ?", String.valueOf(uid));
    }

    /**
     * Emits the SELECT_ALL row count each time the table changes, or 0 if the query gives a null
     * cursor; the cursor is closed before the value is emitted.
     */
    Observable<Integer> friendCount() {
        return mBriteDatabase.createQuery(FriendInfoModel.TABLE_NAME, FriendInfoModel.SELECT_ALL)
                .map(query -> {
                    Cursor cursor = query.run();
                    try {
                        return cursor == null ? 0 : cursor.getCount();
                    } finally {
                        if (cursor != null) cursor.close();
                    }
                });
    }

    /**
     * Returns at most one element, the first row for uid, or an empty list, so callers test
     * isEmpty rather than null.
     */
    List<FriendInfo> get(long uid) {
        Cursor cursor = mBriteDatabase.query(FriendInfoModel.SELECT_BY_UID, String.valueOf(uid));
        try {
            if (cursor.moveToFirst()) {
                return Collections.singletonList(MAPPER.map(cursor));
            } else {
                return Collections.emptyList();
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * The list is sized to the cursor count and filled in cursor order, and that order is what
     * FriendRepo.hashLocalFriendList hashes.
     */
    List<FriendInfo> getAllFriendInfo() {
        Cursor cursor = mBriteDatabase.query(FriendInfoModel.SELECT_ALL);
        try {
            List<FriendInfo> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(MAPPER.map(cursor));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Same one-or-empty result as get, but matched on alias_id; if several rows share an alias,
     * only the first is returned.
     */
    List<FriendInfo> getByAliasId(long person) {
        Cursor cursor = mBriteDatabase.query(FriendInfoModel.SELECT_BY_ALIAS_ID, String.valueOf(person));
        try {
            if (cursor.moveToFirst()) {
                return Collections.singletonList(MAPPER.map(cursor));
            } else {
                return Collections.emptyList();
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Rows that are missing map to null and are dropped by the filter, so a subscriber sees
     * nothing until a row for uid exists.
     */
    Observable<FriendInfo> observeFriendInfo(long uid) {
        return mBriteDatabase.createQuery(FriendInfoModel.TABLE_NAME, FriendInfoModel.SELECT_BY_UID, String.valueOf(uid))
                .map(query -> {
                    Cursor cursor = query.run();
                    try {
                        if (cursor != null && cursor.moveToFirst()) {
                            return MAPPER.map(cursor);
                        } else {
                            return null;
                        }
                    } finally {
                        if (cursor != null) cursor.close();
                    }
                }).filter(o -> o != null);
    }

    /**
     * CONFLICT_REPLACE overwrites an existing row with the same uid primary key instead of
     * failing.
     */
    void put(FriendInfo friendInfo) {
        mBriteDatabase.insert(FriendInfoModel.TABLE_NAME, FACTORY.marshal(friendInfo).asContentValues(),
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * markSuccessful is reached only if the delete and every insert return without throwing;
     * otherwise end rolls the transaction back and the old rows stay. An empty list leaves the
     * table empty.
     */
    void replace(List<Friend> friends) {
        BriteDatabase.Transaction transaction = mBriteDatabase.newTransaction();
        try {
            // "1" is an always-true WHERE clause, so every row is deleted before the new rows go
            // in.
            mBriteDatabase.delete(FriendInfoModel.TABLE_NAME, "1");
            for (int i = 0, size = friends.size(); i < size; i++) {
                mBriteDatabase.insert(FriendInfoModel.TABLE_NAME,
                        FACTORY.marshal(friends.get(i).friendInfo()).asContentValues(),
                        SQLiteDatabase.CONFLICT_REPLACE);
            }
            transaction.markSuccessful();
        } finally {
            transaction.end();
        }
    }
}
