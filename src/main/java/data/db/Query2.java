/*
 * Abstract base that pairs a table name with a compiled SQLiteStatement. The nested Update, Delete
 * and Insert subclasses add no members; they only mark which kind of statement the pair holds, so
 * code can accept one kind by type.
 */
package data.db;

import android.database.sqlite.SQLiteStatement;

public abstract class Query2 {
    public final String table;
    public final SQLiteStatement program;

    protected Query2(String table, SQLiteStatement program) {
        this.table = table;
        this.program = program;
    }

    public static abstract class UpdateQuery extends Query2 {
        protected UpdateQuery(String table, SQLiteStatement program) {
            super(table, program);
        }
    }

    public static abstract class DeleteQuery extends Query2 {
        protected DeleteQuery(String table, SQLiteStatement program) {
            super(table, program);
        }
    }

    public static abstract class InsertQuery extends Query2 {
        protected InsertQuery(String table, SQLiteStatement program) {
            super(table, program);
        }
    }
}
