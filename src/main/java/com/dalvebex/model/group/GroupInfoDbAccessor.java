/*
 * Maps rows of the GroupInfo table to GroupInfo objects and back through one BriteDatabase. Every
 * read goes through query, which runs raw SQL, turns each cursor row into a GroupInfo with map,
 * and closes the cursor; the single-row lookups then take the first result or null. Writes go
 * through toContentValues and an insert that replaces a conflicting row, and putAll wraps a batch
 * of such inserts in one transaction. updated_at is stored as text that is written and parsed with
 * the same DateTimeFormatHolder formatter, so both sides must stay in step.
 */
package com.dalvebex.model.group;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalvebex.common.utils.datetime.DateTimeFormatHolder;
import com.squareup.sqlbrite.BriteDatabase;

import org.threeten.bp.ZonedDateTime;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads and writes GroupInfo rows through the injected BriteDatabase. id is the table's primary key.
 */
public class GroupInfoDbAccessor {

    /**
     * Matches on the group_id column, not on id.
     */
    private static final String SELECT_BY_ID = "SELECT *\nFROM GroupInfo\nWHERE group_id = ?";
    private static final String SELECT_BY_IM_GROUP_ID = "SELECT *\nFROM GroupInfo\nWHERE im_group_id = ?";

    private final BriteDatabase mBriteDatabase;

    @Inject
    GroupInfoDbAccessor(BriteDatabase briteDatabase) {
        mBriteDatabase = briteDatabase;
    }

    /**
     * Returns null when no row has this group_id, and the first row returned when several do.
     */
    public GroupInfo getGroupInfoById(long groupId) {
        List<GroupInfo> list = query(SELECT_BY_ID, String.valueOf(groupId));
        return list.isEmpty() ? null : list.get(0);
    }

    public GroupInfo getGroupInfoByImGroupId(String imGroupId) {
        List<GroupInfo> list = query(SELECT_BY_IM_GROUP_ID, imGroupId);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Returns the stored groups among imGroupIds; groups not stored are left out.
     */
    public List<GroupInfo> getGroupInfo(String... imGroupIds) {
        // With no ids there is nothing to look up, so the query is skipped and a new empty list is
        // returned.
        if (imGroupIds.length == 0) {
            return new ArrayList<>();
        }
        StringBuilder sql = new StringBuilder("SELECT *\nFROM GroupInfo\nWHERE im_group_id IN (");
        // One placeholder per id keeps the values out of the SQL text; for three ids the clause
        // becomes "IN (?, ?, ?)".
        for (int i = 0; i < imGroupIds.length; i++) {
            sql.append(i == 0 ? "?" : ", ?");
        }
        return query(sql.append(")").toString(), imGroupIds);
    }

    public void put(GroupInfo info) {
        // CONFLICT_REPLACE makes this an upsert: a stored row that clashes with the new one on a
        // unique or primary-key constraint is removed and the new row inserted.
        mBriteDatabase.insert(GroupInfoModel.TABLE_NAME, toContentValues(info), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void putAll(List<GroupInfo> infos) {
        // All inserts share one transaction; markSuccessful is reached only if every put returns,
        // so an exception part way leaves end() to roll the whole batch back.
        BriteDatabase.Transaction transaction = mBriteDatabase.newTransaction();
        try {
            for (GroupInfo info : infos) {
                put(info);
            }
            transaction.markSuccessful();
        } finally {
            transaction.end();
        }
    }

    private List<GroupInfo> query(String sql, String... args) {
        List<GroupInfo> result = new ArrayList<>();
        Cursor cursor = mBriteDatabase.query(sql, args);
        try {
            // The finally closes the cursor even when map throws, for example on a missing column
            // or an unparsable updated_at.
            while (cursor.moveToNext()) {
                result.add(map(cursor));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    private static GroupInfo map(Cursor cursor) {
        // user_count has no column here and is always set to 0; the three non-null columns are
        // read without a NULL check.
        return GroupInfo.builder()
                .id(cursor.getLong(cursor.getColumnIndexOrThrow(GroupInfoModel.ID)))
                .group_id(cursor.getLong(cursor.getColumnIndexOrThrow(GroupInfoModel.GROUP_ID)))
                .im_group_id(cursor.getString(cursor.getColumnIndexOrThrow(GroupInfoModel.IM_GROUP_ID)))
                .name(getString(cursor, GroupInfoModel.NAME))
                .icon_url(getString(cursor, GroupInfoModel.ICON_URL))
                .owner_uid(getLong(cursor, GroupInfoModel.OWNER_UID))
                .creator_uid(getLong(cursor, GroupInfoModel.CREATOR_UID))
                .upper_limit(getLong(cursor, GroupInfoModel.UPPER_LIMIT))
                .notice(getString(cursor, GroupInfoModel.NOTICE))
                .describe(getString(cursor, GroupInfoModel.DESCRIBE))
                .updated_at(getString(cursor, GroupInfoModel.UPDATED_AT) == null ? null
                        : ZonedDateTime.parse(getString(cursor, GroupInfoModel.UPDATED_AT), DateTimeFormatHolder.getFormatter()))
                .user_count(0)
                .build();
    }

    /**
     * isNull is checked first so a NULL column becomes null rather than whatever Cursor returns
     * for NULL.
     */
    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * Same NULL handling as getString, boxing non-null values into Long.
     */
    private static Long getLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    private static ContentValues toContentValues(GroupInfoModel info) {
        ContentValues values = new ContentValues();
        values.put(GroupInfoModel.ID, info.id());
        values.put(GroupInfoModel.GROUP_ID, info.group_id());
        values.put(GroupInfoModel.IM_GROUP_ID, info.im_group_id());
        values.put(GroupInfoModel.NAME, info.name());
        values.put(GroupInfoModel.ICON_URL, info.icon_url());
        values.put(GroupInfoModel.OWNER_UID, info.owner_uid());
        values.put(GroupInfoModel.CREATOR_UID, info.creator_uid());
        values.put(GroupInfoModel.UPPER_LIMIT, info.upper_limit());
        values.put(GroupInfoModel.NOTICE, info.notice());
        values.put(GroupInfoModel.DESCRIBE, info.describe());
        // Formats with the same formatter that map parses with, so a stored time reads back; a
        // null time is stored as NULL.
        values.put(GroupInfoModel.UPDATED_AT, info.updated_at() == null ? null
                : DateTimeFormatHolder.getFormatter().format(info.updated_at()));
        return values;
    }
}
