package com.dalvebex.common.utils.datetime;

import androidx.annotation.NonNull;

import data.db.ColumnAdapter;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class LocalDateTimeStringConverter implements ColumnAdapter<ZonedDateTime, String> {

    private final DateTimeFormatter formatter;

    public LocalDateTimeStringConverter(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    @NonNull
    public ZonedDateTime decode(String databaseValue) {
        // Parse failures propagate as DateTimeParseException. The stored text must match the
        // formatter passed in, and encode produces text that matches.
        return formatter.parse(databaseValue, ZonedDateTime.FROM);
    }

    @Override
    public String encode(@NonNull ZonedDateTime value) {
        return formatter.format(value);
    }
}
