package com.dalvebex.common.utils.date;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

import java.util.Date;

/**
 * Birthdays: age, the ISO date the server takes, and the youngest allowed (18 years).
 */
public final class DateUtils {

    private static final int MIN_AGE = 18;

    private DateUtils() {
    }

    /**
     * Full years from birthday to today; -1 without a birthday.
     */
    public static int calculateAge(ZonedDateTime birthday) {
        if (birthday == null) {
            return -1;
        }
        return (int) ChronoUnit.YEARS.between(birthday.toLocalDate(), LocalDate.now());
    }

    /**
     * "yyyy-MM-dd", or "" without a date.
     */
    public static String formatDateIso(ZonedDateTime dateTime) {
        return dateTime == null ? "" : dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    /**
     * True when the birthday is less than 18 years ago.
     */
    public static boolean isAfterMinDate(ZonedDateTime birthday) {
        return birthday.toLocalDate().isAfter(LocalDate.now().minusYears(MIN_AGE));
    }

    public static ZonedDateTime fromDate(Date date) {
        return ZonedDateTime.ofInstant(DateTimeUtils.toInstant(date), ZoneId.systemDefault());
    }
}
