package data.db;

import androidx.annotation.NonNull;

/**
 * Stores an enum by its constant name, so renaming a constant makes rows written under the old
 * name undecodable.
 */
public final class EnumColumnAdapter<T extends Enum<T>> implements ColumnAdapter<T, String> {
    private final Class<T> enumType;

    private EnumColumnAdapter(Class<T> enumType) {
        this.enumType = enumType;
    }

    /**
     * Constructs a ColumnAdapter which stores enum {@code <T>} by name.
     *
     * @param enumClass the concrete enum class to encode and decode
     * @return a ColumnAdapter for the enum class.
     */
    public static <T extends Enum<T>> EnumColumnAdapter<T> create(Class<T> enumClass) {
        if (enumClass == null) throw new NullPointerException("cls == null");
        return new EnumColumnAdapter<>(enumClass);
    }

    @Override
    @NonNull
    public T decode(String databaseValue) {
        // Throws IllegalArgumentException when the stored text names no constant of enumType, and
        // NullPointerException when it is null.
        return Enum.valueOf(enumType, databaseValue);
    }

    @Override
    public String encode(@NonNull T value) {
        return value.name();
    }
}
