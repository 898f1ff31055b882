package lib.shared.core.di;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database the app wraps in SqlBrite, and whether SqlBrite logs its queries.
 */
public final class BriteDb {

    private final SQLiteOpenHelper helper;
    private final boolean logging;

    public BriteDb(SQLiteOpenHelper helper, boolean logging) {
        this.helper = helper;
        this.logging = logging;
    }

    public SQLiteOpenHelper getHelper() {
        return helper;
    }

    public boolean isLogging() {
        return logging;
    }
}
