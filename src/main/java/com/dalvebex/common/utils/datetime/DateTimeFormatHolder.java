/*
 * Holds one lazily built DateTimeFormatter that all callers share, for text such as 2017-01-04
 * 08:15 or 2017-01-04 08:15:30. getFormatter builds it on first use under double-checked locking
 * and returns that same instance on every later call.
 */
package com.dalvebex.common.utils.datetime;

import org.threeten.bp.ZoneId;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.ResolverStyle;
import org.threeten.bp.temporal.ChronoField;

/**
 * DateTimeFormatter is immutable and thread-safe,
 * we should create and reuse a static instance to improve performance.
 */
public final class DateTimeFormatHolder {

    /**
     * Declared volatile so that a thread seeing a non-null value also sees a fully built
     * formatter. It is written once, inside the class lock.
     */
    private static volatile DateTimeFormatter FORMATTER;

    private DateTimeFormatHolder() {
    }

    public static DateTimeFormatter getFormatter() {
        if (FORMATTER == null) {
            synchronized (DateTimeFormatHolder.class) {
                // The second check runs inside the lock, so two threads that both passed the first
                // check do not each build a formatter.
                if (FORMATTER == null) {

                    // When parsing, seconds are optional. Strict resolving rejects impossible
                    // values such as day 30 of February. The override zone lets
                    // ZonedDateTime.parse succeed on text that carries no zone, and that zone is
                    // read once, when the formatter is built.
                    FORMATTER = new DateTimeFormatterBuilder()
                            .parseCaseInsensitive()
                            .append(DateTimeFormatter.ISO_LOCAL_DATE)
                            .appendLiteral(' ')
                            .appendValue(ChronoField.HOUR_OF_DAY, 2)
                            .appendLiteral(':')
                            .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
                            .optionalStart()
                            .appendLiteral(':')
                            .appendValue(ChronoField.SECOND_OF_MINUTE, 2)
                            .toFormatter()
                            .withResolverStyle(ResolverStyle.STRICT)
                            .withChronology(IsoChronology.INSTANCE)
                            .withZone(ZoneId.systemDefault());
                }
            }
        }
        return FORMATTER;
    }
}
