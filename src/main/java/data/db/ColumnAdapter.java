package data.db;

import androidx.annotation.NonNull;

/**
 * Maps a model type T to the type S stored in a database column; decode reads a column value and
 * encode produces one.
 */
public interface ColumnAdapter<T, S> {

    /**
     * Convert the database value {@code databaseValue} to a value of the class
     * {@code <T>} used elsewhere in the model.
     *
     * @param databaseValue the value read from the database.
     * @return a non-null value of {@code <T>}.
     */
    @NonNull
    T decode(S databaseValue);

    /**
     * Convert a value of the class {@code <T>} used elsewhere in the model into
     * a value of a class that can be stored in the database.
     *
     * @param value a non-null value of {@code <T>}.
     * @return the database-compatible value.
     */
    S encode(@NonNull T value);
}
