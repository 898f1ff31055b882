/*
 * Describes the FriendInfo table: its name, the uid column, the CREATE statement and the select
 * queries, plus nested helpers to write and read rows. Marshal collects column values into
 * ContentValues for inserts. Mapper turns a cursor row into a model through a Creator. Factory
 * ties a Creator to both and builds a statement that selects by uid.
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

public interface FriendInfoModel {

    String TABLE_NAME = "FriendInfo";

    String UID = "uid";

    long uid();

    /**
     * uid is the primary key, so inserts with CONFLICT_REPLACE overwrite by uid; alias_id is 0
     * when an insert does not set it.
     */
    String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS FriendInfo (\n" +
            "  uid INTEGER NOT NULL PRIMARY KEY,\n" +
            "  alias_id INTEGER DEFAULT 0\n" +
            ")";

    String SELECT_BY_UID = "SELECT *\n" +
            "FROM FriendInfo\n" +
            "WHERE uid = ?";

    String SELECT_ALL = "SELECT *\n" +
            "FROM FriendInfo\n" +
            "WHERE 1";

    String SELECT_BY_ALIAS_ID = "SELECT *\n" +
            "FROM FriendInfo\n" +
            "WHERE alias_id = ?";

    /**
     * Only the uid column has a setter here, so a row inserted from these values gets alias_id
     * from the column default.
     */
    final class Marshal {
        protected final ContentValues contentValues;

        /**
         * A null copy leaves the values empty; otherwise the copy's uid is put.
         */
        Marshal(@Nullable FriendInfoModel copy) {
            contentValues = new ContentValues();
            if (copy != null) {
                this.uid(copy.uid());
            }
        }

        public ContentValues asContentValues() {
            return contentValues;
        }

        public Marshal uid(long uid) {
            contentValues.put(FriendInfoModel.UID, uid);
            return this;
        }
    }

    final class Mapper<T extends FriendInfoModel> implements RowMapper<T> {
        private final Factory<T> friendInfoModelFactory;

        public Mapper(Factory<T> friendInfoModelFactory) {
            this.friendInfoModelFactory = friendInfoModelFactory;
        }

        /**
         * Map a row in a SQLite cursor to a POJO type.
         *
         * @param cursor the cursor to map, already moved to the row to map.
         * @return the POJO type.
         */
        @Override
        public T map(@NonNull Cursor cursor) {
            // Reads column 0, which under SELECT * is uid by the column order in CREATE_TABLE, and
            // passes it to the creator.
            return friendInfoModelFactory.creator.create(
                    cursor.getLong(0)
            );
        }
    }

    final class Factory<T extends FriendInfoModel> {
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        @Deprecated
        public Marshal marshal(FriendInfoModel copy) {
            return new Marshal(copy);
        }

        @Deprecated
        public Marshal marshal() {
            return new Marshal(null);
        }

        public Mapper<T> select_allMapper() {
            return new Mapper<>(this);
        }

        /**
         * The uid is joined into the SQL text, so the argument array is empty; the table set names
         * FriendInfo so observers of that table can be told of changes.
         */
        public SqlDelightStatement select_by_uid(long uid) {
            ArrayList<String> _argsList = new ArrayList();
            return new SqlDelightStatement(
                    "SELECT *\n" +
                            "FROM FriendInfo\n" +
                            "WHERE uid = " + uid,
                    _argsList.toArray(new String[_argsList.size()]),

                    Collections.singleton(TABLE_NAME));
        }

        public Mapper<T> select_by_uidMapper() {
            return new Mapper<>(this);
        }
    }

    /**
     * Supplies the concrete model type, built from a uid alone.
     */
    public interface Creator<T extends FriendInfoModel> {
        T create(
                long uid
        );
    }
}
