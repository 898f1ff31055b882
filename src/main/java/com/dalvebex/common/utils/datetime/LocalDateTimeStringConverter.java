package com.dalvebex.common.utils.datetime;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.sqldelight.ColumnAdapter;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class LocalDateTimeStringConverter implements ColumnAdapter<ZonedDateTime, String> {

    private final DateTimeFormatter formatter;

    public LocalDateTimeStringConverter(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    @Nullable
    public ZonedDateTime decode(String databaseValue) {
        // Parse failures propagate as DateTimeParseException. The stored text must match the
        // formatter passed in, and encode produces text that matches. A NULL column (the models'
        // mappers hand it on as is, e.g. a user without a birthday) reads as null.
        return databaseValue == null ? null : formatter.parse(databaseValue, ZonedDateTime.FROM);
    }

    @Override
    public String encode(@NonNull ZonedDateTime value) {
        return formatter.format(value);
    }
}
