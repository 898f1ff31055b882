/*
 * Static helpers that turn ZonedDateTime values, epoch milliseconds, second counts and date
 * strings into display text, day counts, ages and yes/no checks. Methods that call
 * context.getString read localized patterns, so setContext must run before any of them; the other
 * methods never touch it. Relative texts compare a reference time with a target either by Duration
 * thresholds, using truncated whole units, or by calendar date or day-of-year. The 1800-01-01
 * 00:00:00 value, parsed with DateTimeFormatHolder's formatter, serves as the lower bound and the
 * placeholder for absent dates. Three parallel tables map a birthday's month and day to an index
 * for a string resource and an icon name prefix.
 */
package com.dalvebex.common.utils.datetime;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import com.dalvebex.common.R;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.ResolverStyle;
import org.threeten.bp.temporal.ChronoField;

public final class DateTimeUtils {

    /**
     * Used by isWithinTimeUnit to turn Duration.toMillis into whole seconds.
     */
    public static final int MILLIS_PER_SECOND = 1000;

    /**
     * Shared by every method that looks up a string resource. It stays null until setContext runs,
     * and calling context.getString on a null field throws a NullPointerException.
     */
    protected static Context context;

    public static void setContext(Context context) {
        DateTimeUtils.context = context;
    }

    /**
     * Built by getFormatter on its first call and reused after that.
     */
    private static DateTimeFormatter formatter;

    private DateTimeUtils() {

    }

    /**
     * Entry i is chosen for dates from the day after CONSTELLATION_END_DAYS[i] in month i+1 up to
     * CONSTELLATION_END_DAYS[i+1] in month i+2. Entry 11 covers December 22 through January 19
     * through the wrap-around in the lookups.
     */
    private final static int[] CONSTELLATION_RES_IDS = {
            R.string.shuiping, R.string.shuangyu, R.string.baiyang,
            R.string.jinniu, R.string.shuangzi, R.string.juxie,
            R.string.shizi, R.string.chunv, R.string.tianping,
            R.string.tianxia, R.string.sheshou, R.string.mojie
    };

    /**
     * Same indexing as CONSTELLATION_RES_IDS. Each prefix is followed by a resolution digit or by
     * grey.
     */
    private final static String[] CONSTELLATION_ICON_PREFIXES = {
            "ic_shuiping_", "ic_shuangyu_", "ic_baiyang_",
            "ic_jinniu_", "ic_shuangzi_", "ic_juxie_",
            "ic_shizi_", "ic_chunv_", "ic_tianping_",
            "ic_tianxie_", "ic_sheshou_", "ic_mojie_"
    };


    /**
     * Index i holds the last day of month i+1 that still maps to the previous entry. For example,
     * index 2 holds 20, so March 20 gives entry 1 and March 21 gives entry 2.
     */
    private final static int[] CONSTELLATION_END_DAYS = {
            19, 18, 20, 19, 20, 21, 22,
            22, 22, 23, 22, 21
    };


    /**
     * Formats the span of time between [start, end) in a human readable way.
     * It will use hours or minutes as the largest unit.
     *
     * @param start start of duration
     * @param end   end of duration
     * @return a formatted string for the duration
     */
    public static String formatDurationBetween(ZonedDateTime start, ZonedDateTime end) {
        // Duration.between(start, end) is positive when end is later. A negative span returns the
        // literal 00:00 without using context. Under one whole hour, the minute:second pattern
        // gets minutes and seconds within the hour; otherwise the hour pattern also gets the
        // hours. For example, 1 h 5 min 30 s gives 1, 5, 30.
        Duration duration = Duration.between(start, end);
        if (duration.isNegative()) {
            return "00:00";
        }
        if (duration.toHours() == 0) {
            return String.format(
                    context.getString(R.string.text_time_duration_mmss_formatter),
                    duration.toMinutes() % 60, duration.getSeconds() % 60
            );
        } else {
            return String.format(
                    context.getString(R.string.text_time_duration_hhmmss_formatter),
                    duration.toHours() % 24,
                    duration.toMinutes() % 60,
                    duration.getSeconds() % 60
            );
        }
    }

    /**
     * Splits the count into whole hours, minutes within the hour and seconds within the minute, so
     * 3725 gives 1, 2, 5. Both branches use the hour:minute:second pattern, and the first one
     * passes 0 hours.
     */
    public static String formatDurationHms(long seconds) {
        int hms = (int) (seconds / 3600);
        int ms = (int) ((seconds % 3600) / 60);
        int s = (int) ((seconds % 3600) % 60);
        String result;
        if (hms == 0) {
            result = context.getString(R.string.text_time_duration_hhmmss_formatter, 0, ms % 60, s % 60);
        } else {
            result = context.getString(R.string.text_time_duration_hhmmss_formatter, hms % 24, ms % 60, s % 60);
        }
        return result;
    }

    /**
     * Formats [end] relative to [start]: the time of day if it is the same day or the day before,
     * otherwise the date with hour and minute.
     *
     * @param start reference date
     * @param end   date to be formatted
     * @return a formatted string for [end]
     */
    public static String formatRelativeDate(ZonedDateTime start, ZonedDateTime end) {
        String text;
        // Full calendar dates are compared, year included, so the previous day is found across a
        // new year.
        if (end.toLocalDate().plusDays(1).equals(start.toLocalDate())) {
            // yesterday
            text = context.getString(
                    R.string.text_time_within_two_days_formatter,
                    end.getHour(), end.getMinute()
            );
        } else if (end.toLocalDate().equals(start.toLocalDate())) {
            // today
            text = context.getString(
                    R.string.text_time_today_formatter,
                    end.getHour(), end.getMinute()
            );
        } else {
            // Reached when end falls two or more days before start's date or on a later date; it
            // gives year, month, day, hour and minute.
            text = formatDateHourMinute(end);
        }
        return text;
    }

    /**
     * The result is start minus end in seconds, so it is positive when start is the later instant.
     */
    public static long secondsBetween(ZonedDateTime start, ZonedDateTime end) {
        Duration duration = Duration.between(end, start);
        return duration.getSeconds();
    }

    /**
     * 大致描述某个消息是何时发送的
     * <p>
     * eg. Just Now / 5 minutes ago / 8:15 / 06 Sep, 2016 08:15
     *
     * @param now  now
     * @param date some time ago
     * @return time ago string
     */
    public static String formatTimeAgo(ZonedDateTime now, ZonedDateTime date) {

        String timeAgo;

        // Every threshold compares truncated whole units. For example, 59 min 59 s has toHours 0
        // and shows 59 minutes. A date later than now also shows just now. From one to under two
        // whole days the two-day pattern is used; beyond that, the year is given as two digits
        // through getYear() % 100, so 2016 becomes 16.
        Duration duration = Duration.between(date, now);
        if (duration.isNegative() || duration.isZero() || (duration.toMinutes() < 1)) {
            timeAgo = context.getString(R.string.text_time_just_now);
        } else if (duration.toHours() < 1) {
            timeAgo = context.getString(R.string.text_time_within_an_hour_formatter, duration.toMinutes());
        } else if (duration.toDays() < 1) {
            timeAgo = context.getString(R.string.text_time_duration_mmss_formatter, date.getHour(), date.getMinute());
        } else if (duration.toDays() < 2) {
            timeAgo = context.getString(R.string.text_time_within_two_days_formatter, date.getHour(), date.getMinute());
        } else {
            timeAgo = context.getString(R.string.text_time_past_formatter,
                    date.getYear() % 100, date.getMonthValue(), date.getDayOfMonth(), date.getHour(), date.getMinute()
            );
        }

        return timeAgo;
    }

    /**
     * 大致描述某个消息的时间新鲜度
     * <p>
     * eg. Just Now / 1 hour ago / Yesterday / 06 Sep, 2016
     */
    public static String formatTimeAgoShort(ZonedDateTime now, ZonedDateTime date) {

        String timeAgo;

        Duration duration = Duration.between(date, now);
        // Same thresholds as formatTimeAgo. Spans of two days or more show date's year, month and
        // day instead of a clock time.
        if (duration.isNegative() || duration.isZero() || duration.toMinutes() < 1) {
            timeAgo = context.getString(R.string.text_time_just_now);
        } else if (duration.toHours() < 1) {
            timeAgo = context.getString(R.string.text_time_within_an_hour_formatter,
                    duration.toMinutes()
            );
        } else if (duration.toDays() < 1) {
            // toHours truncates, so a span of 5 h 59 min shows 5.
            timeAgo = context.getString(R.string.text_time_within_an_day_formatter,
                    duration.toHours()
            );
        } else if (duration.toDays() < 2) {
            timeAgo = context.getString(R.string.text_yesterday);
        } else {
            timeAgo = context.getString(R.string.simple_date_str_with_year_formatter,
                    date.getYear(), date.getMonthValue(), date.getDayOfMonth()
            );
        }

        return timeAgo;
    }

    /**
     * 格式化日期, 包含年
     *
     * @param date the date should be formatted
     * @return a date string convert from [date]
     */
    public static String formatDateWithYear(ZonedDateTime now, ZonedDateTime date) {
        return context.getString(R.string.simple_date_str_with_year_formatter,
                date.getYear(), date.getMonthValue(), date.getDayOfMonth()
        );
    }

    /**
     * @param input given date
     * @return number of days until given date, rounded up,
     * return 0 if [input] is not in the future
     */
    public static long countDaysUntil(ZonedDateTime input) {
        ZonedDateTime now = ZonedDateTime.now();
        Duration duration = Duration.between(now, input);

        if (duration.isNegative() || duration.isZero()) return 0;

        // Partial days round up. For example, 90000 s leaves a remainder of 3600, giving 1 + 1 =
        // 2, while exactly 172800 s gives 2. After the branch, the variable seconds holds a day
        // count.
        long seconds = duration.getSeconds();
        if ((seconds % 86400) != 0) {
            seconds = (seconds / 86400) + 1;
        } else {
            seconds = (seconds / 86400);
        }

        return seconds;
    }

    public static String formatDateWithSeparator(ZonedDateTime date) {
        return context.getString(R.string.simple_date_str_split_formatter,
                date.getYear(), date.getMonthValue(), date.getDayOfMonth()
        );
    }

    /**
     * 格式化日期, 数字格式
     *
     * @param date date to be formatted
     * @return a date string convert from [date]
     */
    public static String formatDateNumeric(ZonedDateTime date) {
        return context.getString(R.string.simple_date_str_num_formatter,
                date.getYear(), date.getMonthValue(), date.getDayOfMonth()
        );
    }

    public static String formatDateHourMinute(ZonedDateTime date) {
        return context.getString(R.string.simple_date_str_split_with_hour_formatter,
                date.getYear(),
                date.getMonthValue(),
                date.getDayOfMonth(),
                date.getHour(),
                date.getMinute()
        );
    }

    public static String formatDateWithSecond(ZonedDateTime date) {
        return context.getString(R.string.simple_date_str_split_with_second_formatter,
                date.getYear(),
                date.getMonthValue(),
                date.getDayOfMonth(),
                date.getHour(),
                date.getMinute(),
                date.getSecond()
        );
    }

    // minimum date: 1800-01-01 00:00:00
    public static boolean isBeforeMinDate(ZonedDateTime dateTime) {
        // The formatter's system-default zone supplies the zone the text lacks, so the bound is
        // midnight local time. The result is true only for instants strictly before it.
        ZonedDateTime minDate = ZonedDateTime.parse("1800-01-01 00:00:00", DateTimeFormatHolder.getFormatter());
        return minDate.isAfter(dateTime);
    }

    /**
     * True for the 1800-01-01 00:00:00 placeholder that stands for "no date", or anything before it.
     */
    public static boolean isDefaultDate(ZonedDateTime dateTime) {
        // Differs from isBeforeMinDate only at the exact bound, where this method returns true.
        return !dateTime.isAfter(ZonedDateTime.parse("1800-01-01 00:00:00", DateTimeFormatHolder.getFormatter()));
    }

    /**
     * @param input date before some date
     * @param now   today
     * @return 1小时30分 30分 1天2小时30分
     */
    public static String formatElapsedTime(ZonedDateTime input, ZonedDateTime now) {
        // The span runs from input to now. Each unit is truncated and the smaller units are taken
        // modulo, so 1 day 2 h 30 min 40 s gives 1 day, 2 hours, 30 minutes. Any span whose
        // whole-minute count is 5 or less, zero included, gives the now text.
        Duration duration = Duration.between(input, now);
        String text;
        if (duration.isNegative()) {
            text = context.getString(R.string.text_time_past); // it has passed
        } else if (duration.toDays() > 0) {
            text = duration.toDays() + context.getString(R.string.text_time_day)
                    + duration.toHours() % 24 + context.getString(R.string.text_time_hour)
                    + duration.toMinutes() % 60 + context.getString(R.string.text_time_minute);
        } else if (duration.toHours() > 0) {
            text = duration.toHours() + context.getString(R.string.text_time_hour)
                    + duration.toMinutes() % 60 + context.getString(R.string.text_time_minute);
        } else if (duration.toMinutes() > 5) {
            text = duration.toMinutes() + context.getString(R.string.text_time_minute);
        } else {
            text = context.getString(R.string.text_time_now);
        }
        return text;
    }

    public static String formatMonthDay(ZonedDateTime dateTime) {
        // Needs no context: month and day are zero-padded, so March 5 gives 03-05.
        return String.format("%02d-%02d", dateTime.getMonthValue(), dateTime.getDayOfMonth());
    }

    /**
     * True only when hourMs lies at least seven whole days before now; more recent or future
     * instants give false.
     */
    public static boolean isWithinSevenDays(long hourMs) {
        ZonedDateTime hour = fromMillis(hourMs);
        return isWithinTimeUnit(ZonedDateTime.now(), hour, TimeUnit.DAYS, 7);
    }

    public static String formatRelativeDayName(ZonedDateTime hour) {
        // The offset is today's day-of-year minus the target's, so positive values are past days:
        // 1 means yesterday and -1 means tomorrow. Offsets outside -2..2 fall back to
        // formatDateIso.
        int dayOffset = ZonedDateTime.now().getDayOfYear() - hour.getDayOfYear();
        String text;
        if (dayOffset == -2) {
            text = context.getString(R.string.text_day_after_tomorrow);
        } else if (dayOffset == -1) {
            text = context.getString(R.string.text_tomorrow);
        } else if (dayOffset == 0) {
            text = context.getString(R.string.text_today);
        } else if (dayOffset == 1) {
            text = context.getString(R.string.text_yesterday);
        } else if (dayOffset == 2) {
            text = context.getString(R.string.text_day_before_yesterday);
        } else {
            text = formatDateIso(hour);
        }

        return text;
    }

    public static String formatDateWithTime(ZonedDateTime now, ZonedDateTime target) {
        // Full calendar dates are compared, year included. Same day shows the time, the previous day
        // uses the two-day format, and anything else gets the date with year plus time.
        if (target.toLocalDate().equals(now.toLocalDate())) {
            return context.getString(
                    R.string.text_time_duration_mmss_formatter, target.getHour(), target.getMinute());
        } else if (target.toLocalDate().plusDays(1).equals(now.toLocalDate())) {
            return context.getString(
                    R.string.text_time_within_two_days_formatter, target.getHour(), target.getMinute());
        } else {
            return formatDateWithYear(now, target) + " "
                    + context.getString(R.string.text_time_duration_mmss_formatter, target.getHour(), target.getMinute());
        }
    }

    public static String formatHourMinute(ZonedDateTime hour) {
        return String.format("%02d:%02d", hour.getHour(), hour.getMinute());
    }

    /**
     * 输入的时间和当前时间差超过 1 小时返回 true
     */
    public static boolean isWithinOneHour(String date) {
        // Null or empty input gives true. Other input must be an ISO local date-time such as
        // 2017-01-04T08:15:00, or LocalDateTime.parse throws. The value is placed in the system
        // zone and must lie at least one whole hour before now.
        if (TextUtils.isEmpty(date)) return true;
        ZonedDateTime dateTime = LocalDateTime.parse(date).atZone(ZoneId.systemDefault());
        return isWithinTimeUnit(ZonedDateTime.now(), dateTime, TimeUnit.HOURS, 1);
    }

    /**
     * Here duration holds whole minutes, mins whole hours and days whole days, and the largest
     * non-zero one is shown. For example, 7200 gives mins 2 and the hour pattern with 2. Under 60
     * seconds the result is an empty string.
     */
    public static String formatDurationCoarse(long seconds) {
        int duration = (int) (seconds / 60);
        int mins = (int) (seconds / 3600);
        int days = (int) (seconds / 86400);
        String timeStr;
        if (days > 0) {
            timeStr = context.getString(R.string.text_time_day_formatter, days);
        } else if (mins > 0) {
            timeStr = context.getString(R.string.text_time_hour_formatter, mins);
        } else if (duration > 0) {
            timeStr = context.getString(R.string.text_time_min_formatter, duration);
        } else {
            timeStr = "";
        }
        return timeStr;
    }

    /**
     * 计算两个时间的差值
     */
    public static String formatTimeDifference(long first, long second) {
        // The absolute difference is split into days, remaining hours and remaining minutes with
        // divisors 86400, 3600 and 60, and the largest non-zero unit picks the pattern. For
        // example, 90061 gives 1 day, 3700 gives 1 hour, and 59 gives 0 minutes and so just now.
        long millisBetween;
        if (first < second) { //当first发生在second的前面
            millisBetween = second - first;
        } else {
            millisBetween = first - second;
        }
        long oneDay = 24 * (60 * 60);
        long oneHour = 60 * 60;
        long oneMin = 60;

        long days = millisBetween / oneDay;
        long hours = (millisBetween / oneHour) - days * 24;
        long min = (millisBetween / oneMin) - days * 24 * 60 - hours * 60;

        if (days > 0) {
            return context.getString(R.string.text_time_within_an_several_formatter, days);
        } else if (hours > 0) {
            return context.getString(R.string.text_time_within_an_day_formatter, hours);
        } else if (min != 0) {
            return context.getString(R.string.text_time_within_an_hour_formatter, min);
        } else {
            return context.getString(R.string.text_time_just_now);
        }
    }

    /**
     * Uses the same split as formatDurationHms, but under one hour it uses the minute:second
     * pattern, so 125 gives 2, 5.
     */
    public static String formatDurationAuto(long seconds) {
        int hms = (int) (seconds / 3600);
        int ms = (int) ((seconds % 3600) / 60);
        int s = (int) ((seconds % 3600) % 60);
        String result;
        if (hms == 0) {
            result = context.getString(R.string.text_time_duration_mmss_formatter, ms % 60, s % 60);
        } else {
            result = context.getString(R.string.text_time_duration_hhmmss_formatter, hms % 24, ms % 60, s % 60);
        }
        return result;
    }

    public static String formatDateOrTime(ZonedDateTime date) {

        String result;

        // Full calendar dates are compared, year included. Today shows HH:mm, and anything else
        // shows MM-dd.
        if (date.toLocalDate().equals(ZonedDateTime.now().toLocalDate())) {
            result = formatHourMinute(date);
        } else {
            result = formatMonthDay(date);
        }

        return result;
    }

    /**
     * calculate age by birthday
     *
     * @return return -1 if birthday is null or too small, 0 if birthday is in future
     */
    public static int calculateAge(ZonedDateTime birthday) {
        if (birthday == null) return -1;
        else if (ZonedDateTime.parse("1800-01-01 00:00:00", DateTimeFormatHolder.getFormatter())
                .isAfter(birthday)) return -1;

        ZonedDateTime now = ZonedDateTime.now();
        if (now.isBefore(birthday)) {
            return 0;
        }

        int nowYear = now.getYear();
        int nowMonth = now.getMonthValue();
        int nowDay = now.getDayOfMonth();

        int birYear = birthday.getYear();
        int birMonth = birthday.getMonthValue();
        int birDay = birthday.getDayOfMonth();

        int age = nowYear - birYear;

        // Month and then day are compared instead of counting days, so the age goes up on the
        // birthday itself. For someone born June 15, June 14 gives the year difference minus one
        // and June 15 gives the year difference.
        return (nowMonth > birMonth || (nowMonth == birMonth && nowDay >= birDay)) ?
                age : age - 1;
    }

    /**
     * 格式化日期, eg: 2017-01-04, 2017-12-15
     *
     * @param date the date to be formatted
     * @return a iso date string convert from [date]
     */
    public static String formatDateIso(ZonedDateTime date) {
        return String.format("%d-%02d-%02d", date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    /**
     * 输入的时间和当前时间差不小于 offset 个 timeUnit 返回 true
     */
    public static boolean isWithinTimeUnit(ZonedDateTime now, ZonedDateTime target, TimeUnit timeUnit, int offset) {
        // Unit counts are truncated, and a target equal to or later than now gives false. Only
        // DAYS, HOURS, MINUTES and SECONDS are handled; any other TimeUnit returns false. SECONDS
        // goes through toMillis / 1000, so 2.9 s counts as 2.
        Duration duration = Duration.between(target, now);
        if (duration.isNegative() || duration.isZero()) {
            return false;
        } else if (timeUnit == TimeUnit.DAYS) {
            return duration.toDays() >= offset;
        } else if (timeUnit == TimeUnit.HOURS) {
            return duration.toHours() >= offset;
        } else if (timeUnit == TimeUnit.MINUTES) {
            return duration.toMinutes() >= offset;
        } else if (timeUnit == TimeUnit.SECONDS) {
            return (duration.toMillis() / MILLIS_PER_SECOND) >= offset;
        }
        return false;
    }

    public static int getConstellationResId(ZonedDateTime birthday) {
        if (birthday == null) return R.string.wuxingzuo;

        // March 15 gives index 2; 15 is at most CONSTELLATION_END_DAYS[2] = 20, so the index drops
        // to 1. January 10 gives -1, which wraps to entry 11.
        int index = birthday.getMonthValue() - 1;
        if (birthday.getDayOfMonth() <= CONSTELLATION_END_DAYS[index]) {
            index--;
        }
        return index >= 0 ? CONSTELLATION_RES_IDS[index] : CONSTELLATION_RES_IDS[11];
    }

    /**
     * 输入的时间和当前时间差超过 1 天返回 true
     */
    public static boolean isWithinOneDay(String date) {
        // Same parsing and empty-input rule as isWithinOneHour. The result is true when the date
        // lies at least one whole day (24 h) before now.
        if (TextUtils.isEmpty(date)) return true;
        ZonedDateTime dateTime = LocalDateTime.parse(date).atZone(ZoneId.systemDefault());
        return isWithinTimeUnit(ZonedDateTime.now(), dateTime, TimeUnit.DAYS, 1);
    }

    public static boolean isInFuture(String date) {
        if (TextUtils.isEmpty(date)) return true;
        ZonedDateTime dateTime = LocalDateTime.parse(date).atZone(ZoneId.systemDefault());
        // Only day-of-year numbers are compared. The result is true when today's number is greater
        // than the parsed date's and false for the same or a greater number; empty input gives
        // true.
        int num = ZonedDateTime.now().getDayOfYear() - dateTime.getDayOfYear();
        if (num <= 0) return false;
        return true;
    }

    public static ZonedDateTime fromMillis(long dateMs) {
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(dateMs), ZoneId.systemDefault());
    }

    public static String formatDurationSeconds(int seconds) {
        // Same split and output as formatDurationHms, taking an int count.
        int hms = (seconds / 3600);
        int ms = ((seconds % 3600) / 60);
        int s = ((seconds % 3600) % 60);
        String result;
        if (hms == 0) {
            result = context.getString(R.string.text_time_duration_hhmmss_formatter, 0, ms % 60, s % 60);
        } else {
            result = context.getString(R.string.text_time_duration_hhmmss_formatter, hms % 24, ms % 60, s % 60);
        }
        return result;
    }

    /**
     * @return [hours, minutes]
     */
    public static int[] splitHoursMinutes(long elapsedSeconds) {
        // Leftover seconds are dropped, so 3725 gives [1, 2].
        return new int[]{(int) (elapsedSeconds / 3600), (int) ((elapsedSeconds % 3600) / 60)};
    }

    public static ZonedDateTime fromDate(Date date) {
        return fromMillis(date.getTime());
    }

    /**
     * @param birthday   user birthday
     * @param resolution resolution
     * @return icon name
     */
    public static String getConstellationIconName(ZonedDateTime birthday, int resolution) {
        // The suffix is 1 when resolution is 1 and 2 for any other value. The index is found as in
        // getConstellationResId, but a null birthday uses prefix 0 instead of a separate resource.
        if (birthday == null)
            return CONSTELLATION_ICON_PREFIXES[0] + (resolution == 1 ? 1 : 2);

        int index = birthday.getMonthValue() - 1;
        if (birthday.getDayOfMonth() <= CONSTELLATION_END_DAYS[index]) {
            index--;
        }
        return index >= 0 ? CONSTELLATION_ICON_PREFIXES[index] + (resolution == 1 ? 1 : 2) :
                CONSTELLATION_ICON_PREFIXES[11] + (resolution == 1 ? 1 : 2);
    }

    public static String getConstellationGreyIconName(ZonedDateTime birthday) {
        // Same index rule as getConstellationIconName, with grey as the suffix; null maps to
        // prefix 0.
        if (birthday == null)
            return CONSTELLATION_ICON_PREFIXES[0] + "grey";

        int index = birthday.getMonthValue() - 1;
        if (birthday.getDayOfMonth() <= CONSTELLATION_END_DAYS[index]) {
            index--;
        }
        return index >= 0 ? CONSTELLATION_ICON_PREFIXES[index] + "grey" :
                CONSTELLATION_ICON_PREFIXES[11] + "grey";
    }

    /**
     * DateTimeFormatter is immutable and thread-safe,
     * we should create and reuse a static instance to improve performance
     * <p>
     * <pre>
     * DateTimeParseException will be thrown if parsing a date that haven't time fields
     * </pre>
     */
    public static DateTimeFormatter getFormatter() {
        // Same pattern as DateTimeFormatHolder: yyyy-MM-dd HH:mm with optional :ss, strict
        // resolving and ISO chronology. The override zone, however, is the fixed UTC+8 offset, so
        // parsed values carry that zone instead of the device zone.
        if (formatter == null) {
            formatter = new DateTimeFormatterBuilder()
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
                    .withZone(ZoneId.of("UTC+8"));
        }
        return formatter;
    }

    public static String formatRemainingDays(String sendingDate) {
        // The text is parsed in the default zone, and the gap to now is taken in whole seconds.
        // Days are then rounded up with Math.ceil: a gap of 90000 gives 2, and -3600 gives -0.0,
        // which becomes 0. A parse failure prints the stack trace and returns an empty string.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            if (TextUtils.isEmpty(sendingDate)) return "";
            long gap = format.parse(sendingDate).getTime() / 1000 - System.currentTimeMillis() / 1000;
            int days = (int) Math.ceil(gap / 86400.0);
            return "Remaining: " + days + " days";
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}
