/*
 * Maps the Cursor's current row to one non-null object.
 */
package data.db;

import android.database.Cursor;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

public interface RowMapper<T> {
    @CheckResult
    @NonNull
    T map(@NonNull Cursor cursor);
}
