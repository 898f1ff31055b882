/*
 * Describes the TopUpInfo table (column names, schema and the select-all query) and the helpers
 * that move rows between SQL and model objects. Marshal fills ContentValues for writes. Mapper
 * rebuilds objects from a cursor through a caller-supplied Creator. insert_order and Insert_order
 * build an INSERT, the first as text plus arguments and the second as a compiled statement with
 * bound values. The mapper reads columns by position, so the columns that SELECT_ALL returns must
 * stay in CREATE_TABLE order: id, product_id, token.
 */
package com.dalvebex.model.top_up;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.sqldelight.RowMapper;
import com.squareup.sqldelight.SqlDelightCompiledStatement;
import com.squareup.sqldelight.SqlDelightStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface TopUpModel {
    String TOKEN = "token";
    String PRODUCT_ID = "product_id";
    String ID = "id";
    /**
     * id is the primary key, so no two rows share an id; product_id and token may hold NULL.
     */
    String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS TopUpInfo (\n" +
            "    id TEXT NOT NULL PRIMARY KEY,\n" +
            "    product_id TEXT,\n" +
            "    token TEXT\n" +
            ")";
    /**
     * WHERE 1 is always true, so every row in the table is returned.
     */
    String SELECT_ALL = "SELECT *\n" +
            "FROM TopUpInfo\n" +
            "WHERE 1";
    String TABLE_NAME = "TopUpInfo";

    @NonNull
    String id();

    @Nullable
    String product_id();

    @Nullable
    String token();

    interface Creator<T extends TopUpModel> {
        T create(@NonNull String id, @Nullable String product_id, @Nullable String token);
    }

    final class Factory<T extends TopUpModel> {
        public final Creator<T> creator;

        public Factory(Creator<T> creator) {
            this.creator = creator;
        }

        @Deprecated
        public Marshal marshal() {
            // A Marshal built from null starts with empty ContentValues, so only the columns later
            // set through its methods are written.
            return new Marshal(null);
        }

        public Mapper<T> select_allMapper() {
            return new Mapper<>(this);
        }

        @Deprecated
        public Marshal marshal(TopUpModel copy) {
            return new Marshal(copy);
        }

        @Deprecated
        public SqlDelightStatement insert_order(@NonNull String id, @Nullable String product_id, @Nullable String token) {
            List<String> args = new ArrayList<>();
            StringBuilder query = new StringBuilder();
            query.append("INSERT INTO TopUpInfo(id, product_id, token)\n");
            query.append("VALUES (");
            // Placeholders are numbered from the current argument count, so they stay consecutive
            // even when an earlier value was inlined as null. For id "a", product_id null and
            // token "t", the text ends "VALUES (?1, null, ?2)" with arguments ["a", "t"].
            query.append('?').append(args.size() + 1);
            args.add(id);
            query.append(", ");

            // A null value is written as the literal null and gets no argument, so the argument
            // array never holds a null.
            if (product_id == null) {
                query.append("null");
            } else {
                query.append('?').append(args.size() + 1);
                args.add(product_id);
            }
            query.append(", ");
            if (token == null) {
                query.append("null");
            } else {
                query.append('?').append(args.size() + 1);
                args.add(token);
            }
            query.append(")");
            String result = query.toString();
            // The singleton set names TopUpInfo as the one table this statement affects.
            return new SqlDelightStatement(result, args.toArray(new String[args.size()]), Collections.singleton(TABLE_NAME));
        }
    }

    final class Marshal {
        /**
         * Every setter writes into this one instance, and asContentValues hands it out as is, so
         * later setter calls also change ContentValues already returned.
         */
        protected final ContentValues contentValues = new ContentValues();

        Marshal(@Nullable TopUpModel copy) {
            if (copy != null) {
                id(copy.id());
                product_id(copy.product_id());
                token(copy.token());
            }
        }

        public Marshal id(String id) {
            // A null value is stored as a key with a null value, so the column is written as NULL
            // rather than left out.
            contentValues.put(TopUpModel.ID, id);
            return this;
        }


        public Marshal product_id(String product_id) {
            contentValues.put(TopUpModel.PRODUCT_ID, product_id);
            return this;
        }


        public Marshal token(String token) {
            contentValues.put(TopUpModel.TOKEN, token);
            return this;
        }


        public ContentValues asContentValues() {
            return contentValues;
        }

    }

    final class Mapper<T extends TopUpModel> implements RowMapper<T> {
        private final Factory<T> topUpModelFactory;

        public Mapper(Factory<T> topUpModelFactory) {
            this.topUpModelFactory = topUpModelFactory;
        }

        @Override
        public T map(@NonNull Cursor cursor) {
            // Column 0 is read directly because id is NOT NULL. Columns 1 and 2 are checked with
            // isNull, so SQL NULL becomes a Java null.
            return this.topUpModelFactory.creator.create(
                    cursor.getString(0),
                    cursor.isNull(1) ? null : cursor.getString(1),
                    cursor.isNull(2) ? null : cursor.getString(2)
            );
        }
    }

    final class Insert_order extends SqlDelightCompiledStatement.Insert {
        public Insert_order(SQLiteDatabase database) {
            super(TopUpModel.TABLE_NAME, database.compileStatement("INSERT INTO TopUpInfo(id, product_id, token)\n" +
                    "VALUES (?, ?, ?)"));
        }

        public void bind(@NonNull String id, @Nullable String product_id, @Nullable String token) {
            // Indices 1 to 3 match the three placeholders in the fixed SQL. Nulls go through
            // bindNull because a compiled statement cannot inline them.
            program.bindString(1, id);
            if (product_id == null) {
                program.bindNull(2);
            } else {
                program.bindString(2, product_id);
            }
            if (token == null) {
                program.bindNull(3);
            } else {
                program.bindString(3, token);
            }


        }


    }
}
