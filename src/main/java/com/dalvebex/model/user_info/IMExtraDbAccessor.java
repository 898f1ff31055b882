/*
 * Reads and writes one row of extra per-user timestamps in the IMExtra table through a
 * BriteDatabase. Rows become IMExtraInfo values through the model's mapper, and values become
 * column values through its marshal.
 */
package com.dalvebex.model.user_info;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.sqldelight.RowMapper;

import com.squareup.sqlbrite.BriteDatabase;
import com.dalvebex.common.utils.datetime.DateTimeFormatHolder;
import com.dalvebex.common.utils.datetime.LocalDateTimeStringConverter;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

class IMExtraDbAccessor {

    private final BriteDatabase mBriteDatabase;

    /**
     * Both timestamp adapters use one shared formatter, so the text that put writes is the same
     * text the mapper parses back.
     */
    private static final IMExtraModel.Factory<IMExtraInfo> FACTORY = new IMExtraModel.Factory<>(AutoValue_IMExtraInfo::new,
            new LocalDateTimeStringConverter(DateTimeFormatHolder.getFormatter()), new LocalDateTimeStringConverter(DateTimeFormatHolder.getFormatter()));

    private static final RowMapper<IMExtraInfo> MAPPER = FACTORY.select_by_uidMapper();

    @Inject
    IMExtraDbAccessor(BriteDatabase briteDatabase) {
        mBriteDatabase = briteDatabase;
    }


    Observable<IMExtraInfo> observeIMExtraInfo(long uid) {
        // createQuery emits again whenever IMExtra is written through this BriteDatabase. Each
        // emission maps to the first matching row, or to null when there is none, and the cursor
        // is closed on every path.
        return mBriteDatabase.createQuery(IMExtraModel.TABLE_NAME, IMExtraModel.SELECT_BY_UID, String.valueOf(uid))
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
                });
    }

    void put(IMExtraInfo infoModel){
        // CONFLICT_REPLACE overwrites any row with the same uid primary key, so put acts as an
        // upsert and makes observers of the table emit again.
        mBriteDatabase.insert(IMExtraModel.TABLE_NAME, FACTORY.marshal(infoModel).asContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
    }


    public Observable<List<IMExtraInfo>> getAll() {
        return null;
    }


}
