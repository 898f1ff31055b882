/*
 * Describes a stored feed notice row: column-name constants for the FeedNoticeInfo table, typed
 * accessors, and three helpers that move rows between SQLite and model objects. Marshal collects
 * values into ContentValues for writing and encodes created_at to a string through a
 * ColumnAdapter. Mapper reads a Cursor by column position and passes the sixteen values to a
 * Creator. Factory binds the Creator and the created_at adapter once, so marshal and
 * select_allMapper both use the same date encoding.
 */
package com.dalvebex.model.feed_notice;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.sqldelight.ColumnAdapter;
import com.squareup.sqldelight.RowMapper;

import org.threeten.bp.ZonedDateTime;

public interface FeedNoticeInfoModel {
    /**
     * These names are the keys Marshal puts into ContentValues, so they must match the table's
     * actual column names.
     */
    String TABLE_NAME = "FeedNoticeInfo";
    String ID = "id";
    String UID = "uid";
    String USERNAME = "username";
    String AVATAR_URL = "avatar_url";
    String FEED_FIRST_PIC_URL = "feed_first_pic_url";
    String TYPE = "type";
    String CONTENT = "content";
    String UNIQ_ID = "uniq_id";
    String COMMENT_ID = "comment_id";
    String CREATED_AT = "created_at";
    String FEED_TYPE = "feed_type";
    String VOICE_CONTENT = "voice_content";
    String VOICE_URL = "voice_url";
    String VOICE_SECOND = "voice_second";
    String CONTENT_V2 = "content_v2";
    String GROUP_ID = "group_id";

    /**
     * The accessors follow the column order that Mapper reads by index, from id at 0 through
     * group_id at 15.
     */
    long id();

    long uid();

    @NonNull
    String username();

    @NonNull
    String avatar_url();

    @NonNull
    String feed_first_pic_url();

    @Nullable
    String type();

    @Nullable
    String content();

    @Nullable
    String uniq_id();

    @Nullable
    Long comment_id();

    @NonNull
    ZonedDateTime created_at();

    @Nullable
    String feed_type();

    @Nullable
    String voice_content();

    @Nullable
    String voice_url();

    @Nullable
    Integer voice_second();

    @Nullable
    String content_v2();

    @Nullable
    Long group_id();

    /**
     * The parameter order matches the cursor columns that Mapper reads, so adding or moving a
     * column means changing both places together.
     */
    interface Creator<T extends FeedNoticeInfoModel> {
        T create(long id, long uid, @NonNull String username, @NonNull String avatar_url, @NonNull String feed_first_pic_url, @Nullable String type, @Nullable String content, @Nullable String uniq_id, @Nullable Long comment_id, @NonNull ZonedDateTime created_at, @Nullable String feed_type, @Nullable String voice_content, @Nullable String voice_url, @Nullable Integer voice_second, @Nullable String content_v2, @Nullable Long group_id);
    }

    final class Marshal {
        /**
         * Each setter fills this map in place. asContentValues returns this same instance, so
         * later setter calls still show up in a map that was already handed out.
         */
        protected final ContentValues contentValues = new ContentValues();
        private final ColumnAdapter<ZonedDateTime, String> created_atAdapter;

        /**
         * With a non-null copy, every column of that model is preloaded, and callers can then
         * override just the columns that changed. With null the map starts empty, and only the
         * columns that are set get written.
         */
        Marshal(@Nullable FeedNoticeInfoModel copy, ColumnAdapter<ZonedDateTime, String> created_atAdapter) {
            // This must be assigned before copying, because created_at(...) below encodes its
            // value through this adapter.
            this.created_atAdapter = created_atAdapter;

            if (copy != null) {
                id(copy.id());
                uid(copy.uid());
                username(copy.username());
                avatar_url(copy.avatar_url());
                feed_first_pic_url(copy.feed_first_pic_url());
                type(copy.type());
                content(copy.content());
                uniq_id(copy.uniq_id());
                comment_id(copy.comment_id());
                created_at(copy.created_at());
                feed_type(copy.feed_type());
                voice_content(copy.voice_content());
                voice_url(copy.voice_url());
                voice_second(copy.voice_second());
                content_v2(copy.content_v2());
                group_id(copy.group_id());
            }
        }

        public Marshal id(long id) {
            contentValues.put(ID, id);
            return this;
        }

        public Marshal uid(long uid) {
            contentValues.put(UID, uid);
            return this;
        }

        public Marshal username(String username) {
            contentValues.put(USERNAME, username);
            return this;
        }

        public Marshal avatar_url(String avatar_url) {
            contentValues.put(AVATAR_URL, avatar_url);
            return this;
        }

        public Marshal feed_first_pic_url(String feed_first_pic_url) {
            contentValues.put(FEED_FIRST_PIC_URL, feed_first_pic_url);
            return this;
        }

        public Marshal type(String type) {
            contentValues.put(TYPE, type);
            return this;
        }

        public Marshal content(String content) {
            contentValues.put(CONTENT, content);
            return this;
        }

        public Marshal uniq_id(String uniq_id) {
            contentValues.put(UNIQ_ID, uniq_id);
            return this;
        }

        /**
         * A null Long puts a null entry into the map, which is different from leaving the column
         * out.
         */
        public Marshal comment_id(Long comment_id) {
            contentValues.put(COMMENT_ID, comment_id);
            return this;
        }

        /**
         * This is the only setter that converts its value: the date becomes a string through
         * created_atAdapter before it is stored.
         */
        public Marshal created_at(@NonNull ZonedDateTime created_at) {
            contentValues.put(CREATED_AT, created_atAdapter.encode(created_at));
            return this;
        }

        public Marshal feed_type(String feed_type) {
            contentValues.put(FEED_TYPE, feed_type);
            return this;
        }

        public Marshal voice_content(String voice_content) {
            contentValues.put(VOICE_CONTENT, voice_content);
            return this;
        }

        public Marshal voice_url(String voice_url) {
            contentValues.put(VOICE_URL, voice_url);
            return this;
        }

        public Marshal voice_second(Integer voice_second) {
            contentValues.put(VOICE_SECOND, voice_second);
            return this;
        }

        public Marshal content_v2(String content_v2) {
            contentValues.put(CONTENT_V2, content_v2);
            return this;
        }

        public Marshal group_id(Long group_id) {
            contentValues.put(GROUP_ID, group_id);
            return this;
        }

        public ContentValues asContentValues() {
            return contentValues;
        }
    }

    final class Mapper<T extends FeedNoticeInfoModel> implements RowMapper<T> {
        private final Factory<T> feedNoticeInfoModelFactory;

        public Mapper(Factory<T> feedNoticeInfoModelFactory) {
            this.feedNoticeInfoModelFactory = feedNoticeInfoModelFactory;
        }

        @Override
        public T map(@NonNull Cursor cursor) {
            // Columns are read by position, not by name, so the query must return them in this
            // interface's order. Nullable columns are checked with isNull first, because getLong
            // and getInt return primitives and cannot yield null. Columns 0 to 4 and 9 are read
            // without that check.
            return feedNoticeInfoModelFactory.creator.create(
                    cursor.getLong(0),
                    cursor.getLong(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(4),
                    cursor.isNull(5) ? null : cursor.getString(5),
                    cursor.isNull(6) ? null : cursor.getString(6),
                    cursor.isNull(7) ? null : cursor.getString(7),
                    cursor.isNull(8) ? null : cursor.getLong(8),
                    feedNoticeInfoModelFactory.created_atAdapter.decode(cursor.getString(9)),
                    cursor.isNull(10) ? null : cursor.getString(10),
                    cursor.isNull(11) ? null : cursor.getString(11),
                    cursor.isNull(12) ? null : cursor.getString(12),
                    cursor.isNull(13) ? null : cursor.getInt(13),
                    cursor.isNull(14) ? null : cursor.getString(14),
                    cursor.isNull(15) ? null : cursor.getLong(15)
            );
        }
    }

    /**
     * Holds the Creator and the date adapter shared by marshal and by every Mapper it creates.
     * Mapper reads both fields directly.
     */
    final class Factory<T extends FeedNoticeInfoModel> {
        private final Creator<T> creator;
        private final ColumnAdapter<ZonedDateTime, String> created_atAdapter;

        public Factory(Creator<T> creator, ColumnAdapter<ZonedDateTime, String> created_atAdapter) {
            this.creator = creator;
            this.created_atAdapter = created_atAdapter;
        }

        public Marshal marshal(FeedNoticeInfoModel copy) {
            return new Marshal(copy, created_atAdapter);
        }

        /**
         * Each call returns a new Mapper bound to this factory; the Mapper keeps no per-row state.
         */
        public Mapper<T> select_allMapper() {
            return new Mapper<T>(this);
        }
    }
}
