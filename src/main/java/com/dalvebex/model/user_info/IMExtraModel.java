/*
 * Describes the IMExtra table, its columns and the per-row contract, with helpers that turn model
 * values into ContentValues and cursor rows back into model objects. Factory holds the row creator
 * and the two timestamp adapters. Marshal and Mapper borrow those adapters, so writing and reading
 * use one text format.
 */
package com.dalvebex.model.user_info;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.squareup.sqldelight.ColumnAdapter;
import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightStatement;
import org.threeten.bp.ZonedDateTime;

@SuppressWarnings("AutoValue")
public interface IMExtraModel {

    String TABLE_NAME = "IMExtra";
    String UID = "uid";
    String FEED_CREATED_AT = "feed_created_at";
    String GAME_SHOW_AT = "game_show_at";


    /**
     * uid is the primary key, so the table keeps at most one row per user, and both timestamps are
     * stored as nullable text.
     */
    String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS IMExtra (\n"
            + "    uid INTEGER NOT NULL PRIMARY KEY,\n"
            + "    feed_created_at TEXT,\n"
            + "    game_show_at TEXT\n"
            + ")";

    String SELECT_BY_UID = "SELECT *\n"
            + "FROM IMExtra\n"
            + "WHERE uid = ?";

    /**
     * WHERE 1 is always true, so this selects every row.
     */
    String SELECT_ALL = "SELECT *\n"
            + "FROM IMExtra\n"
            + "WHERE 1";

    long uid();

    @Nullable
    ZonedDateTime feed_created_at();

    @Nullable
    ZonedDateTime game_show_at();

    /**
     * Lets the factory build any IMExtraModel implementation, such as a constructor reference,
     * from the three column values.
     */
    interface Creator<T extends IMExtraModel> {
        T create(long uid, @Nullable ZonedDateTime feed_created_at, @Nullable ZonedDateTime game_show_at);
    }

    /**
     * Fills a ContentValues for an insert or update; each setter returns this, so calls can be
     * chained. Building from a copy writes all three columns at once.
     */
    final class Marshal {
        protected final ContentValues contentValues = new ContentValues();

        private final ColumnAdapter<ZonedDateTime, String> feed_created_atAdapter;
        private final ColumnAdapter<ZonedDateTime, String> game_show_atAdapter;

        Marshal(@Nullable IMExtraModel copy, ColumnAdapter<ZonedDateTime, String> feed_created_atAdapter, ColumnAdapter<ZonedDateTime, String> game_show_atAdapter) {
            this.feed_created_atAdapter = feed_created_atAdapter;
            this.game_show_atAdapter = game_show_atAdapter;
            if (copy != null) {
                this.uid(copy.uid());
                this.feed_created_at(copy.feed_created_at());
                this.game_show_at(copy.game_show_at());
            }
        }

        public ContentValues asContentValues() {
            return contentValues;
        }

        public Marshal uid(long uid) {
            contentValues.put("uid", uid);
            return this;
        }

        /**
         * A null time is stored as SQL NULL instead of being passed to the adapter, so the adapter
         * only ever encodes real values.
         */
        public Marshal feed_created_at(@Nullable ZonedDateTime feed_created_at) {
            if (feed_created_at != null) {
                contentValues.put("feed_created_at", feed_created_atAdapter.encode(feed_created_at));
            } else {
                contentValues.putNull("feed_created_at");
            }
            return this;
        }

        public Marshal game_show_at(@Nullable ZonedDateTime game_show_at) {
            if (game_show_at != null) {
                contentValues.put("game_show_at", game_show_atAdapter.encode(game_show_at));
            } else {
                contentValues.putNull("game_show_at");
            }
            return this;
        }
    }

    final class Mapper<T extends IMExtraModel> implements RowMapper<T> {
        private final Factory<T> iMExtraModelFactory;

        public Mapper(Factory<T> iMExtraModelFactory) {
            this.iMExtraModelFactory = iMExtraModelFactory;
        }

        /**
         * Reads columns by position: 0 is uid, 1 is feed_created_at and 2 is game_show_at. The
         * query must return them in CREATE_TABLE order, which SELECT * does. NULL cells become
         * null without calling the adapter.
         */
        @Override
        public T map(@NonNull Cursor cursor) {
            return iMExtraModelFactory.creator.create(
                    cursor.getLong(0),
                    cursor.isNull(1) ? null : iMExtraModelFactory.feed_created_atAdapter.decode(cursor.getString(1)),
                    cursor.isNull(2) ? null : iMExtraModelFactory.game_show_atAdapter.decode(cursor.getString(2))
            );
        }
    }

    final class Factory<T extends IMExtraModel> {
        public final Creator<T> creator;
        public final ColumnAdapter<ZonedDateTime, String> feed_created_atAdapter;
        public final ColumnAdapter<ZonedDateTime, String> game_show_atAdapter;

        public Factory(Creator<T> creator, ColumnAdapter<ZonedDateTime, String> feed_created_atAdapter, ColumnAdapter<ZonedDateTime, String> game_show_atAdapter) {
            this.creator = creator;
            this.feed_created_atAdapter = feed_created_atAdapter;
            this.game_show_atAdapter = game_show_atAdapter;
        }

        @Deprecated
        public Marshal marshal(IMExtraModel copy) {
            return new Marshal(copy, feed_created_atAdapter, game_show_atAdapter);
        }

        @Deprecated
        public Marshal marshal() {
            return new Marshal(null, feed_created_atAdapter, game_show_atAdapter);
        }

        public Mapper<T> select_allMapper() {
            return new Mapper<T>(this);
        }

        /**
         * Puts the uid straight into the SQL text, so the argument array stays empty. The table
         * set names IMExtra so listeners know which table the statement reads.
         */
        public SqlDelightStatement select_by_uid(long uid){
            List<String> args = new ArrayList<>();
            return new SqlDelightStatement(
                    "SELECT *\n"
                    + "FROM IMExtra\n"
                    + "WHERE uid = " + uid,
                    args.toArray(new String[args.size()]),
                    Collections.<String>singleton(TABLE_NAME)
            );
        }

        /**
         * Returns the same kind of mapper as select_allMapper, since both queries return the full
         * row.
         */
        public Mapper<T> select_by_uidMapper() {
            return new Mapper<T>(this);
        }
    }
}
