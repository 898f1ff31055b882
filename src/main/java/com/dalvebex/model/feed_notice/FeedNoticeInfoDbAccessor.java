/*
 * Reads and writes rows of the FeedNoticeInfo table through a BriteDatabase. A shared factory maps
 * each cursor row back into a value through the concrete constructor, using the converter built
 * from DateTimeFormatHolder's formatter for dates. The same factory marshals values into
 * ContentValues for insertion.
 */
package com.dalvebex.model.feed_notice;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.sqldelight.RowMapper;

import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.common.utils.datetime.DateTimeFormatHolder;
import com.dalvebex.common.utils.datetime.LocalDateTimeStringConverter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeedNoticeInfoDbAccessor {

    private static final FeedNoticeInfoModel.Factory<FeedNoticeInfo> FACTORY = new FeedNoticeInfoModel.Factory<>(
            AutoValue_FeedNoticeInfo::new,
            new LocalDateTimeStringConverter(DateTimeFormatHolder.getFormatter()));

    private static final RowMapper<FeedNoticeInfo> MAPPER = FACTORY.select_allMapper();

    private final BriteDatabase mBriteDatabase;

    @Inject
    FeedNoticeInfoDbAccessor(BriteDatabase briteDatabase) {
        mBriteDatabase = briteDatabase;
    }

    List<FeedNoticeInfo> getAll() {
        // Returns at most 200 rows, highest id first; WHERE 1 matches every row. The cursor is
        // closed in finally even if mapping throws.
        Cursor cursor = mBriteDatabase.query("SELECT *\nFROM FeedNoticeInfo\nWHERE 1 ORDER BY id DESC LIMIT 200");
        try {
            List<FeedNoticeInfo> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(MAPPER.map(cursor));
            }

            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Works like getAll, but the cap is bound as a query argument; a limit of 0 returns an empty
     * list.
     */
    List<FeedNoticeInfo> getNew(int limit) {
        Cursor cursor = mBriteDatabase.query("SELECT *\nFROM FeedNoticeInfo\nWHERE 1  ORDER BY id DESC LIMIT ?",
                String.valueOf(limit));
        try {
            List<FeedNoticeInfo> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(MAPPER.map(cursor));
            }

            return result;
        } finally {
            cursor.close();
        }
    }

    void put(FeedNoticeInfo feedNoticeInfo) {
        // A null argument writes nothing. The insert runs in a transaction, so if it throws,
        // markSuccessful is skipped and end rolls back; CONFLICT_REPLACE replaces a conflicting
        // row rather than failing.
        if (feedNoticeInfo != null) {
            BriteDatabase.Transaction transaction = mBriteDatabase.newTransaction();
            try {
                ContentValues contentValues = FACTORY.marshal(feedNoticeInfo)
                        .asContentValues();
                // the row id is assigned by the database
                contentValues.remove("id");
                mBriteDatabase.insert("FeedNoticeInfo", contentValues, SQLiteDatabase.CONFLICT_REPLACE);
                transaction.markSuccessful();
            } finally {
                transaction.end();
            }
        }
    }
}
