/*
 * Schema and mapping layer for the Emoticons table. The interface lists the column names and the
 * CREATE statement, and a row model exposes one accessor per column. Factory pairs a Creator with
 * the ColumnAdapter that stores the result_urls list as one text value. Mapper uses that pair to
 * build a model from a cursor row, Insert_emoticon uses it to bind a precompiled INSERT, and
 * Marshal fills ContentValues for a row. result_urls is the only column transformed on the way in
 * and out.
 */
package com.dalvebex.model.emoticon;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.sqldelight.ColumnAdapter;
import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightCompiledStatement;
import com.squareup.sqldelight.SqlDelightStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface EmoticonModel {
    String TABLE_NAME = "Emoticons";
    String _ID = "_id";
    String UID = "uid";
    String PACKAGE_NAME = "package_name";
    String TYPE = "type";
    String URL = "url";
    String GIF_URL = "gif_url";
    String GIF_DURATION = "gif_duration";
    String RESULT_URLS = "result_urls";
    String FILE_PATH = "file_path";
    /**
     * _id is an AUTOINCREMENT primary key that SQLite fills, which is why neither insert path
     * takes an _id. type and url are the only other NOT NULL columns.
     */
    String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS Emoticons (\n"
            + "    _id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n"
            + "    uid INTEGER,\n"
            + "    package_name TEXT,\n"
            + "    type TEXT NOT NULL,\n"
            + "    url TEXT NOT NULL,\n"
            + "    gif_url TEXT,\n"
            + "    gif_duration INTEGER,\n"
            + "    result_urls TEXT,\n"
            + "    file_path TEXT\n"
            + ")";

    long _id();

    @Nullable
    Long uid();

    @Nullable
    String package_name();

    @NonNull
    String type();

    @NonNull
    String url();

    @Nullable
    String gif_url();

    @Nullable
    Long gif_duration();

    @Nullable
    List<String> result_urls();

    @Nullable
    String file_path();

    /**
     * Creator receives its values in table column order, which Mapper relies on when it passes
     * cursor positions 0 through 8.
     */
    interface Creator<T extends EmoticonModel> {
        T create(long _id, @Nullable Long uid, @Nullable String package_name, @NonNull String type, @NonNull String url, @Nullable String gif_url, @Nullable Long gif_duration, @Nullable List<String> result_urls, @Nullable String file_path);
    }

    /**
     * Marshal collects column values in one ContentValues instance that asContentValues returns as
     * is, so setter calls made afterwards still change the returned object.
     */
    final class Marshal {
        protected final ContentValues contentValues = new ContentValues();
        private final ColumnAdapter<List<String>, String> result_urlsAdapter;

        Marshal(@Nullable EmoticonModel copy, ColumnAdapter<List<String>, String> result_urlsAdapter) {
            this.result_urlsAdapter = result_urlsAdapter;

            // With a copy, every column including _id is filled from it. Without one, the
            // ContentValues starts empty and holds only the columns set afterwards.
            if (copy != null) {
                _id(copy._id());
                uid(copy.uid());
                package_name(copy.package_name());
                type(copy.type());
                url(copy.url());
                gif_url(copy.gif_url());
                gif_duration(copy.gif_duration());
                result_urls(copy.result_urls());
                file_path(copy.file_path());
            }
        }

        public Marshal _id(long _id) {
            contentValues.put(_ID, _id);
            return this;
        }

        public Marshal uid(Long uid) {
            contentValues.put(UID, uid);
            return this;
        }

        public Marshal package_name(String package_name) {
            contentValues.put(PACKAGE_NAME, package_name);
            return this;
        }

        public Marshal type(String type) {
            contentValues.put(TYPE, type);
            return this;
        }

        public Marshal url(String url) {
            contentValues.put(URL, url);
            return this;
        }

        public Marshal gif_url(String gif_url) {
            contentValues.put(GIF_URL, gif_url);
            return this;
        }

        public Marshal gif_duration(Long gif_duration) {
            contentValues.put(GIF_DURATION, gif_duration);
            return this;
        }

        public Marshal result_urls(@Nullable List<String> result_urls) {
            // A null list becomes an explicit SQL NULL. Otherwise the column adapter encodes the
            // list to text; with the Gson-based adapter that text is a JSON array.
            if (result_urls != null) {
                contentValues.put(RESULT_URLS, result_urlsAdapter.encode(result_urls));
            } else {
                contentValues.putNull(RESULT_URLS);
            }
            return this;
        }

        public Marshal file_path(String file_path) {
            contentValues.put(FILE_PATH, file_path);
            return this;
        }

        public ContentValues asContentValues() {
            return contentValues;
        }
    }

    final class Mapper<T extends EmoticonModel> implements RowMapper<T> {
        private final Factory<T> emoticonModelFactory;

        public Mapper(Factory<T> emoticonModelFactory) {
            this.emoticonModelFactory = emoticonModelFactory;
        }

        @Override
        public T map(@NonNull Cursor cursor) {
            // Columns are read by position, so the cursor must return all nine columns in
            // CREATE_TABLE order, as SELECT * on this table does. Each nullable column is checked
            // with isNull first, so a SQL NULL comes back as Java null. result_urls text is
            // decoded back into a list by the same adapter that encodes it.
            return emoticonModelFactory.creator.create(
                    cursor.getLong(0),
                    cursor.isNull(1) ? null : cursor.getLong(1),
                    cursor.isNull(2) ? null : cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(4),
                    cursor.isNull(5) ? null : cursor.getString(5),
                    cursor.isNull(6) ? null : cursor.getLong(6),
                    cursor.isNull(7) ? null : emoticonModelFactory.result_urlsAdapter.decode(cursor.getString(7)),
                    cursor.isNull(8) ? null : cursor.getString(8)
            );
        }
    }

    /**
     * Shared holder of the Creator and the result_urls adapter. Mapper reads creator, and
     * Insert_emoticon reads the adapter, through these fields directly.
     */
    final class Factory<T extends EmoticonModel> {
        private final Creator<T> creator;
        private final ColumnAdapter<List<String>, String> result_urlsAdapter;

        public Factory(Creator<T> creator, ColumnAdapter<List<String>, String> result_urlsAdapter) {
            this.creator = creator;
            this.result_urlsAdapter = result_urlsAdapter;
        }

        /**
         * Both marshal overloads and this method pass the factory's result_urls adapter along, so
         * lists are encoded the same way on every path.
         */
        @Deprecated()
        public SqlDelightStatement insert_emoticon(@Nullable Long uid, @Nullable String package_name, @NonNull String type, @NonNull String url, @Nullable String gif_url, @Nullable Long gif_duration, @Nullable List<String> result_urls, @Nullable String file_path) {
            // Builds the INSERT text by hand. uid and gif_duration are written as numeric
            // literals, each null value as the word null, and each other non-null string takes the
            // next numbered placeholder. For example, uid 5, type normal, url u and every other
            // value null give VALUES (5, null, ?1, ?2, null, null, null, null) with args [normal,
            // u].
            List<String> args = new ArrayList<>();
            StringBuilder queryBuilder = new StringBuilder();
            queryBuilder.append(
                    "INSERT INTO Emoticons(uid, package_name, type, url, gif_url, gif_duration, result_urls, file_path)\n"
                            + "VALUES (");
            if (uid == null) {
                queryBuilder.append("null");
            } else {
                queryBuilder.append(uid);
            }
            queryBuilder.append(", ");
            // This counter numbers every placeholder in the statement and goes up only when an
            // argument is added, so each ?N matches position N in args.
            int package_nameIndex = 1;
            if (package_name == null) {
                queryBuilder.append("null");
            } else {
                queryBuilder.append('?').append(package_nameIndex++);
                args.add(package_name);
            }
            queryBuilder.append(", ");
            queryBuilder.append('?').append(package_nameIndex++);
            args.add(type);
            queryBuilder.append(", ");
            queryBuilder.append('?').append(package_nameIndex++);
            args.add(url);
            queryBuilder.append(", ");
            if (gif_url == null) {
                queryBuilder.append("null");
            } else {
                queryBuilder.append('?').append(package_nameIndex++);
                args.add(gif_url);
            }
            queryBuilder.append(", ");
            if (gif_duration == null) {
                queryBuilder.append("null");
            } else {
                queryBuilder.append(gif_duration);
            }
            queryBuilder.append(", ");
            if (result_urls == null) {
                queryBuilder.append("null");
            } else {
                queryBuilder.append('?').append(package_nameIndex++);
                args.add(result_urlsAdapter.encode(result_urls));
            }
            queryBuilder.append(", ");
            if (file_path == null) {
                queryBuilder.append("null");
            } else {
                queryBuilder.append('?').append(package_nameIndex++);
                args.add(file_path);
            }
            return new SqlDelightStatement(
                    queryBuilder.append(")").toString(),
                    args.toArray(new String[args.size()]),
                    Collections.singleton("Emoticons"));
        }

        @Deprecated()
        public Marshal marshal() {
            return new Marshal(null, result_urlsAdapter);
        }

        @Deprecated()
        public Marshal marshal(EmoticonModel copy) {
            return new Marshal(copy, result_urlsAdapter);
        }
    }

    /**
     * Wraps one compiled statement that is reused for every insert; callers bind the values first
     * and then execute program.
     */
    final class Insert_emoticon extends SqlDelightCompiledStatement.Insert {
        private final Factory<? extends EmoticonModel> emoticonModelFactory;

        public Insert_emoticon(SQLiteDatabase database, Factory<? extends EmoticonModel> emoticonModelFactory) {
            // All columns except _id are placeholders, numbered 1 to 8 in the order bind fills
            // them.
            super(TABLE_NAME,
                    database.compileStatement(
                            "INSERT INTO Emoticons(uid, package_name, type, url, gif_url, gif_duration, result_urls, file_path)\n"
                                    + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)"));
            this.emoticonModelFactory = emoticonModelFactory;
        }

        public void bind(@Nullable Long uid, @Nullable String package_name, @NonNull String type, @NonNull String url, @Nullable String gif_url, @Nullable Long gif_duration, @Nullable List<String> result_urls, @Nullable String file_path) {
            // Each nullable value is bound as NULL explicitly. Because every call sets all eight
            // slots, nothing left over from an earlier row is inserted.
            if (uid == null) {
                program.bindNull(1);
            } else {
                program.bindLong(1, uid);
            }

            if (package_name == null) {
                program.bindNull(2);
            } else {
                program.bindString(2, package_name);
            }

            // type and url are bound without a null check, matching their NOT NULL columns.
            program.bindString(3, type);

            program.bindString(4, url);

            if (gif_url == null) {
                program.bindNull(5);
            } else {
                program.bindString(5, gif_url);
            }

            if (gif_duration == null) {
                program.bindNull(6);
            } else {
                program.bindLong(6, gif_duration);
            }

            if (result_urls == null) {
                program.bindNull(7);
            } else {
                program.bindString(7, emoticonModelFactory.result_urlsAdapter.encode(result_urls));
            }

            if (file_path == null) {
                program.bindNull(8);
            } else {
                program.bindString(8, file_path);
            }
        }
    }
}
