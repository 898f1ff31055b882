/*
 * Synchronous access to the cached game list. The get methods run a SQL query and map every row
 * into an AutoValue_GameInfo, and the put methods write games inside one transaction. Reads and
 * writes use the same GameInfoModel column names, so map and toContentValues must be kept in step
 * whenever a column is added.
 */
package com.dalvebex.model.game;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.sqlbrite.BriteDatabase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads and writes the GameInfo table through the injected BriteDatabase. id is the primary key, so a
 * put replaces the stored row of the same game.
 */
public class GameDbAccessor {

    private static final String SELECT_ALL = "SELECT *\nFROM GameInfo";
    private static final String SELECT_BY_ID = "SELECT *\nFROM GameInfo\nWHERE id = ?";
    /**
     * The double and single lists keep only rows of the given type whose url of that kind is
     * neither NULL nor empty.
     */
    private static final String SELECT_DOUBLE = "SELECT *\nFROM GameInfo\nWHERE type = ? AND double_url IS NOT NULL AND double_url != ''";
    private static final String SELECT_SINGLE = "SELECT *\nFROM GameInfo\nWHERE type = ? AND single_url IS NOT NULL AND single_url != ''";
    private static final String TYPE_FIGHT = "fight";

    private final BriteDatabase mBriteDatabase;

    @Inject
    GameDbAccessor(BriteDatabase briteDatabase) {
        mBriteDatabase = briteDatabase;
    }

    /**
     * Returns null when no row matches, otherwise the first row read.
     */
    public GameInfo getGameInfoById(String id) {
        List<GameInfo> list = query(SELECT_BY_ID, id);
        return list.isEmpty() ? null : list.get(0);
    }

    public List<GameInfo> getAll() {
        return query(SELECT_ALL);
    }

    public List<GameInfo> getAllDoubleGame() {
        return query(SELECT_DOUBLE, TYPE_FIGHT);
    }

    public List<GameInfo> getAllSingleGame() {
        return query(SELECT_SINGLE, TYPE_FIGHT);
    }

    /**
     * All inserts share one transaction. markSuccessful runs only after the whole loop, so if any
     * insert throws, end rolls the batch back. An empty list commits nothing.
     */
    public void putAll(List<GameInfo> games) {
        BriteDatabase.Transaction transaction = mBriteDatabase.newTransaction();
        try {
            for (GameInfo game : games) {
                // CONFLICT_REPLACE swaps out an existing row instead of failing the insert.
                mBriteDatabase.insert(GameInfoModel.TABLE_NAME, toContentValues(game), SQLiteDatabase.CONFLICT_REPLACE);
            }
            transaction.markSuccessful();
        } finally {
            transaction.end();
        }
    }

    /**
     * Both variants store into the same table as putAll. Which list a game later appears in is
     * decided by its type and urls in the SELECT queries.
     */
    public void putAllDoubleGame(List<GameInfo> games) {
        putAll(games);
    }

    public void putAllSingleGame(List<GameInfo> games) {
        putAll(games);
    }

    private List<GameInfo> query(String sql, String... args) {
        List<GameInfo> result = new ArrayList<>();
        // When no args are given, as in getAll, an empty array is passed.
        Cursor cursor = mBriteDatabase.query(sql, args);
        try {
            while (cursor.moveToNext()) {
                result.add(map(cursor));
            }
        } finally {
            // Closed in finally so the cursor is released even if mapping a row throws.
            cursor.close();
        }
        return result;
    }

    private static GameInfo map(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException if the column is missing from the
        // result set.
        int updateTimestamp = cursor.getColumnIndexOrThrow(GameInfoModel.UPDATE_TIMESTAMP);
        int isNew = cursor.getColumnIndexOrThrow(GameInfoModel.IS_NEW);
        // Nullable columns stay null. is_new is true only for a stored 1, so 0 reads as false and
        // NULL as null. The last argument is always null.
        return new AutoValue_GameInfo(
                getString(cursor, GameInfoModel.ID),
                getString(cursor, GameInfoModel.NAME),
                getString(cursor, GameInfoModel.ICON_URL),
                getString(cursor, GameInfoModel.SCREEN_ORIENTATION),
                getString(cursor, GameInfoModel.DOUBLE_URL),
                getString(cursor, GameInfoModel.SINGLE_URL),
                getString(cursor, GameInfoModel.PLAY_TYPE),
                getString(cursor, GameInfoModel.TYPE),
                getString(cursor, GameInfoModel.DOUBLE_ZIP_URL),
                getString(cursor, GameInfoModel.SINGLE_ZIP_URL),
                getString(cursor, GameInfoModel.MULTI_URL),
                getString(cursor, GameInfoModel.MULTI_ZIP_URL),
                cursor.isNull(updateTimestamp) ? null : cursor.getLong(updateTimestamp),
                getString(cursor, GameInfoModel.TUTORIAL_URL),
                cursor.isNull(isNew) ? null : cursor.getInt(isNew) == 1,
                null);
    }

    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        // Checking isNull first keeps a NULL column as null instead of relying on how the cursor
        // converts it.
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static ContentValues toContentValues(GameInfoModel game) {
        ContentValues values = new ContentValues();
        values.put(GameInfoModel.ID, game.id());
        values.put(GameInfoModel.NAME, game.name());
        values.put(GameInfoModel.ICON_URL, game.icon_url());
        values.put(GameInfoModel.SCREEN_ORIENTATION, game.screen_orientation());
        values.put(GameInfoModel.DOUBLE_URL, game.double_url());
        values.put(GameInfoModel.SINGLE_URL, game.single_url());
        values.put(GameInfoModel.PLAY_TYPE, game.play_type());
        // When type is null, the column is left out of the insert instead of being written as
        // NULL.
        if (game.type() != null) {
            values.put(GameInfoModel.TYPE, game.type());
        }
        values.put(GameInfoModel.DOUBLE_ZIP_URL, game.double_zip_url());
        values.put(GameInfoModel.SINGLE_ZIP_URL, game.single_zip_url());
        values.put(GameInfoModel.MULTI_URL, game.multi_url());
        values.put(GameInfoModel.MULTI_ZIP_URL, game.multi_zip_url());
        values.put(GameInfoModel.UPDATE_TIMESTAMP, game.update_timestamp());
        values.put(GameInfoModel.TUTORIAL_URL, game.tutorial_url());
        // A Boolean is bound by SQLite as 1 or 0, which map turns back into true or false; a null
        // is stored as NULL.
        values.put(GameInfoModel.IS_NEW, game.is_new());
        return values;
    }
}
