/*
 * Reads and writes Emoticon rows in the Emoticons table. The constructor wires one factory, which
 * holds a Gson-based column adapter for the result_urls list, into both a row mapper and a single
 * precompiled insert statement. The two queries use the mapper: they copy every cursor row into a
 * list and then close the cursor. The two put methods insert a whole list inside one transaction,
 * so the batch is committed together or not at all.
 */
package com.dalvebex.model.emoticon;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.sqldelight.RowMapper;

import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EmoticonDbAccessor {

    private final BriteDatabase mBriteDatabase;
    private final RowMapper<Emoticon> mMapper;
    private final EmoticonModel.Insert_emoticon mInsertion;

    @Inject
    EmoticonDbAccessor(BriteDatabase briteDatabase, SQLiteOpenHelper openHelper, Gson gson) {
        mBriteDatabase = briteDatabase;
        StringListSqlDelightAdapter stringListColumnAdapter = new StringListSqlDelightAdapter(gson);
        EmoticonModel.Factory<Emoticon> emoticonFactory = new EmoticonModel.Factory<>(EmoticonModelCreator.INSTANCE, stringListColumnAdapter);
        mMapper = new EmoticonModel.Mapper<>(emoticonFactory);
        // getWritableDatabase is called once here, so the compiled INSERT stays tied to that
        // database for the accessor's lifetime.
        mInsertion = new EmoticonModel.Insert_emoticon(openHelper.getWritableDatabase(), emoticonFactory);
    }

    List<Emoticon> get() {
        Cursor cursor = mBriteDatabase.query("SELECT * FROM " + EmoticonModel.TABLE_NAME);
        try {
            // getCount sizes the list up front, and an empty table yields an empty list. The
            // finally block closes the cursor even if mapping throws.
            List<Emoticon> emoticons = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                emoticons.add(mMapper.map(cursor));
            }
            return emoticons;
        } finally {
            cursor.close();
        }
    }

    List<Emoticon> getEmoticonByUid(long userId) {
        // The user id is passed as a bound string argument rather than concatenated into the SQL.
        Cursor cursor = mBriteDatabase.query("SELECT * FROM Emoticons WHERE uid = ?", new String[]{String.valueOf(userId)});
        try {
            List<Emoticon> emoticons = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                emoticons.add(mMapper.map(cursor));
            }

            return emoticons;
        } finally {
            cursor.close();
        }
    }

    void put(List<Emoticon> emoticons, String packageName) {
        BriteDatabase.Transaction transaction = mBriteDatabase.newTransaction();
        try {
            int size = emoticons.size();
            for (int i = 0; i < size; i++) {
                Emoticon emoticon = emoticons.get(i);
                // Rows stored through this overload get uid 0 and a null file_path.
                insert(mBriteDatabase, mInsertion, emoticon, 0, packageName, null);
            }
            // Without markSuccessful, end() rolls back every row inserted in this call, so an
            // exception on any element discards the whole batch.
            transaction.markSuccessful();
        } finally {
            transaction.end();
        }
    }


    void put(List<Emoticon> emoticons, long userId, String packageName, String filePath) {
        BriteDatabase.Transaction transaction = mBriteDatabase.newTransaction();
        try {
            int size = emoticons.size();
            for (int i = 0; i < size; i++) {
                Emoticon emoticon = emoticons.get(i);
                insert(mBriteDatabase, mInsertion, emoticon, userId, packageName, filePath);
            }
            transaction.markSuccessful();
        } finally {
            transaction.end();
        }
    }

    private void insert(BriteDatabase db, EmoticonModel.Insert_emoticon insertion, Emoticon emoticon, long userId, String packageName, String filePath) {
        // The emoticon's own uid, package_name and file_path are not used; the values passed in to
        // put are stored instead.
        insertion.bind(userId, packageName, emoticon.type(), emoticon.url(), emoticon.gif_url(), emoticon.gif_duration(), emoticon.result_urls(), filePath);
        db.executeInsert(EmoticonModel.TABLE_NAME, insertion.program);
    }
}
