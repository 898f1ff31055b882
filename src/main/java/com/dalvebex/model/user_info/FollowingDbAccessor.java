/*
 * Reads and writes the FollowingInfo table, which holds one uid per followed user, through a
 * BriteDatabase. Single-row writes replace on conflict, so adding an existing uid overwrites its
 * row. replace swaps the whole table inside one transaction.
 */
package com.dalvebex.model.user_info;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.sqldelight.RowMapper;

import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.model.user_info.types.Following;
import com.dalvebex.model.user_info.types.FollowingInfo;
import com.dalvebex.model.user_info.types.FollowingInfoCreator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FollowingDbAccessor {

    private static final FollowingInfoModel.Factory<FollowingInfo> FACTORY =
            new FollowingInfoModel.Factory<>(FollowingInfoCreator.CREATOR);

    /**
     * The table's only column is uid, so this mapper's read of column 0 works for both SELECT_ALL
     * and SELECT_BY_UID.
     */
    private static final RowMapper<FollowingInfo> MAPPER = FACTORY.select_by_uidMapper();

    private final BriteDatabase mBriteDatabase;

    @Inject
    FollowingDbAccessor(BriteDatabase briteDatabase) {
        mBriteDatabase = briteDatabase;
    }

    public List<FollowingInfo> getAllFollowingInfo() {

        // Rows come back in whatever order SQLite yields them. The cursor is closed in finally
        // even if mapping throws.
        Cursor cursor = mBriteDatabase.query(FollowingInfoModel.SELECT_ALL, new String[]{});

        try {
            List<FollowingInfo> followingInfos = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                followingInfos.add(MAPPER.map(cursor));
            }

            return followingInfos;
        } finally {
            cursor.close();
        }
    }

    public List<FollowingInfo> get(long uid) {

        // uid is the primary key, so at most one row matches and the list has zero or one element.
        Cursor cursor = mBriteDatabase.query(FollowingInfoModel.SELECT_BY_UID, new String[]{String.valueOf(uid)});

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

    public void put(FollowingInfo followingInfo) {
        mBriteDatabase.insert(FollowingInfoModel.TABLE_NAME, FACTORY.marshal(followingInfo).asContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void delete(long uid) {
        mBriteDatabase.delete(FollowingInfoModel.TABLE_NAME, "uid = ?", String.valueOf(uid));
    }

    public void replace(List<Following> followings) {
        BriteDatabase.Transaction transaction = mBriteDatabase.newTransaction();
        try {
            // Every row is deleted before reinserting, all within one transaction. If any insert
            // throws, markSuccessful is skipped and end rolls back, keeping the previous contents.
            mBriteDatabase.delete(FollowingInfoModel.TABLE_NAME, "1");
            for (int i = 0, s = followings.size(); i < s; ++i) {
                mBriteDatabase.insert(FollowingInfoModel.TABLE_NAME, FACTORY.marshal(followings.get(i).followingInfo()).asContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
            }
            transaction.markSuccessful();
        } finally {
            transaction.end();
        }
    }
}
