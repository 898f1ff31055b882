/*
 * Declares the UserExtra table, its SQL strings and the column accessors, plus helpers around
 * them. Marshal gathers ContentValues for writes. Mapper turns a cursor row into a value through
 * the Creator held by a Factory. Mapper reads columns by position in CREATE_TABLE order, so
 * reordering the columns means changing Mapper as well.
 */
package com.dalvebex.model.user_info;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unused"})
public interface UserExtraModel {

    String TABLE_NAME = "UserExtra";

    String UID = "uid";
    String REMARK = "remark";

    // uid as the primary key allows one row per uid and makes CONFLICT_REPLACE inserts act as
    // upserts. alias_id is required, and remark may be NULL.
    String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (\n"
            + "    " + UID + " INTEGER NOT NULL PRIMARY KEY,\n"
            + "    " + "alias_id" + " INTEGER NOT NULL,\n"
            + "    " + REMARK + " TEXT NULL\n"
            + ")";

    // "WHERE 1" is always true, so this selects every row.
    String SELECT_ALL = "SELECT *\n"
            + "FROM " + TABLE_NAME + "\n"
            + "WHERE 1";

    String SELECT_BY_UID = "SELECT *\n"
            + "FROM " + TABLE_NAME + "\n"
            + "WHERE " + UID + " = ?";

    String SELECT_BY_ALIAS_ID = "SELECT *\n"
            + "FROM " + TABLE_NAME + "\n"
            + "WHERE alias_id = ?";

    long uid();

    @Nullable
    String remark();

    int alias_id();

    // Only the columns that were set go into the ContentValues. A null copy yields an empty set.
    final class Marshal {
        protected final ContentValues contentValues = new ContentValues();

        Marshal(@Nullable UserExtraModel copy) {
            if (copy != null) {
                uid(copy.uid());
                alias_id(copy.alias_id());
                remark(copy.remark());
            }
        }

        public Marshal uid(long uid) {
            contentValues.put(UserExtraModel.UID, uid);
            return this;
        }

        /**
         * A null remark is stored as SQL NULL.
         */
        public Marshal remark(String remark) {
            contentValues.put(UserExtraModel.REMARK, remark);
            return this;
        }

        public Marshal alias_id(int alias_id) {
            contentValues.put("alias_id", alias_id);
            return this;
        }

        public ContentValues asContentValues() {
            return contentValues;
        }
    }

    final class Mapper<T extends UserExtraModel> implements RowMapper<T> {
        private final Factory<T> userExtraModelFactory;

        public Mapper(Factory<T> userExtraModelFactory) {
            this.userExtraModelFactory = userExtraModelFactory;
        }

        /**
         * Map a row to a {@link UserExtraModel} value.
         */
        @Override
        public T map(@NonNull Cursor cursor) {
            // Positions 0, 1 and 2 are uid, alias_id and remark. A NULL remark column is passed on
            // as null.
            return userExtraModelFactory.creator.create(
                    cursor.getLong(0),
                    cursor.getInt(1),
                    cursor.isNull(2) ? null : cursor.getString(2));
        }
    }

    final class Factory<T extends UserExtraModel> {
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        @Deprecated
        public Marshal marshal() {
            return new Marshal(null);
        }

        @Deprecated
        public Marshal marshal(UserExtraModel copy) {
            return new Marshal(copy);
        }

        /**
         * Writes the uid into the SQL text instead of binding it, so args stays empty; uid 42
         * gives "WHERE uid = 42". The table set names UserExtra for change tracking.
         */
        public SqlDelightStatement select_by_uid(long uid) {
            List<String> args = new ArrayList<>();
            return new SqlDelightStatement(SELECT_BY_UID.replaceFirst("\\?", String.valueOf(uid)), args.toArray(new String[args.size()]), Collections.singleton(UserExtraModel.TABLE_NAME));
        }

        /**
         * Both mapper methods return the same kind of Mapper, because both queries select all
         * columns in table order.
         */
        public Mapper<T> select_by_uidMapper() {
            return new Mapper<>(this);
        }

        public Mapper<T> select_allMapper() {
            return new Mapper<>(this);
        }
    }

    interface Creator<T extends UserExtraModel> {
        T create(long uid, int alias_id, @Nullable String remark);
    }
}
