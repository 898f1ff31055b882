/*
 * Stores top-up rows in the TopUpInfo table through a BriteDatabase and reads them back as
 * TopUpInfo objects. put and deleteById each run inside their own transaction. getAll runs a plain
 * query and turns every cursor row into an object with the shared MAPPER, which builds each one
 * through TopupCreator.
 */
package com.dalvebex.model.top_up;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.sqldelight.RowMapper;

import com.squareup.sqlbrite.BriteDatabase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TopUpInfoDbAccessor {

    /**
     * One Factory serves both directions: marshal turns a TopUpInfo into ContentValues for writes,
     * and its mapper turns cursor rows back into TopUpInfo objects.
     */
    private static final TopUpModel.Factory<TopUpInfo> FACTORY = new TopUpModel.Factory<>(new TopupCreator());
    private static final RowMapper<TopUpInfo> MAPPER = FACTORY.select_allMapper();
    private final BriteDatabase mBriteDatabase;

    @Inject
    TopUpInfoDbAccessor(BriteDatabase briteDatabase) {
        mBriteDatabase = briteDatabase;
    }

    void deleteById(String id) {
        // TextUtils.isEmpty is true for both null and "", so neither runs a DELETE.
        if (!TextUtils.isEmpty(id)) {
            BriteDatabase.Transaction transaction = mBriteDatabase.newTransaction();
            try {
                mBriteDatabase.delete(TopUpModel.TABLE_NAME, TopUpModel.ID + " = ?", id);
                // Without markSuccessful, end() rolls the transaction back and the row stays in
                // the table.
                transaction.markSuccessful();
            } finally {
                transaction.end();
            }
        }
    }

    List<TopUpInfo> getAll() {
        Cursor cursor = mBriteDatabase.query(TopUpModel.SELECT_ALL, new String[0]);
        try {
            List<TopUpInfo> topUps = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                topUps.add(MAPPER.map(cursor));
            }
            return topUps;
        } finally {
            // The cursor is closed in finally, so it is released even when mapping a row throws.
            cursor.close();
        }
    }

    void put(TopUpInfo topUpInfo) {
        if (topUpInfo != null) {
            BriteDatabase.Transaction transaction = mBriteDatabase.newTransaction();
            try {
                // CONFLICT_REPLACE makes this an upsert: a row with the same id, which is the
                // primary key, is replaced instead of making the insert fail.
                mBriteDatabase.insert(TopUpModel.TABLE_NAME, FACTORY.marshal(topUpInfo).asContentValues(),
                        SQLiteDatabase.CONFLICT_REPLACE);
                transaction.markSuccessful();
            } finally {
                transaction.end();
            }
        }
    }

    private static class TopupCreator implements TopUpModel.Creator<TopUpInfo> {
        @Override
        public TopUpInfo create(@NonNull String id, @Nullable String productId, @Nullable String token) {
            return TopUpInfo.create(id, productId, token);
        }
    }
}
