package com.dalvebex.tongzhuogame.international.utils;

import android.content.Context;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ZodiacUtils {

    /**
     * Indexed by year % 12, so the order starts with the animal for years divisible by 12.
     */
    public static final String[] yearAnimalNames = new String[]{
            "猴", "鸡", "狗", "猪", "鼠",
            "牛", "虎", "兔", "龙", "蛇",
            "马", "羊"
    };

    /**
     * Index i is the sign that begins late in zero-based month i; index 11 also covers early
     * January.
     */
    public static final String[] westernZodiacNames = new String[]{
            "Aquarius", "Pisces", "Aries", "Taurus",
            "Gemini", "Cancer", "Leo", "Virgo",
            "Libra", "Scorpio", "Sagittarius", "Capricorn"
    };

    /** Cutoff day-of-month for each month. A date before this day
     * falls into the previous month's zodiac sign. */
    public static final int[] zodiacCutoffDays = new int[]{
            20, 19, 21, 20, 21, 22,
            23, 23, 23, 24, 23, 22
    };

    /**
     * Determine the zodiac sign name based on the date using English names.
     *
     * @param today the calendar date to check
     * @return the English zodiac sign name (e.g., "Aquarius", "Pisces")
     */
    public static String getWesternZodiac(Calendar today) {
        // Calendar.MONTH is zero-based, matching the cutoff array. Example: 15 January gives month
        // 0, and 15 < 20, so the index is -1, which maps to Capricorn below.
        int month = today.get(Calendar.MONTH);
        // If the day-of-month is before the cutoff day for this month,
        // the user belongs to the previous month's zodiac sign.
        int signIndex = today.get(Calendar.DAY_OF_MONTH) < zodiacCutoffDays[month] ? month - 1 : month;
        // Only January can yield -1, so index 11 covers its early days.
        return signIndex >= 0 ? westernZodiacNames[signIndex] : westernZodiacNames[11];
    }

    /**
     * Determine the Chinese zodiac animal based on the year.
     *
     * @param today the calendar date to check
     * @return the Chinese zodiac animal character (e.g., "鼠", "牛")
     */
    public static String getChineseZodiac(Calendar today) {
        // Example: 2020 % 12 is 4, selecting the fifth entry.
        return yearAnimalNames[today.get(Calendar.YEAR) % 12];
    }

    /**
     * Get the localized zodiac sign name based on the date.
     *
     * @param today the calendar date to check
     * @return the localized zodiac sign name (e.g., "Aquarius", "Pisces", "Aries", etc.)
     */
    private static String getLocalizedZodiac(Calendar today) {
        Context context = AppLike.getContext();
        // Adding one turns the zero-based Calendar month into 1 to 12 for the switch.
        int month = today.get(Calendar.MONTH) + 1;
        int day = today.get(Calendar.DAY_OF_MONTH);

        // Here only a day strictly before the cutoff keeps the earlier sign, so 20 January already
        // returns Aquarius.
        return switch (month) {
            case 1 -> day < 20 ? context.getString(R.string.common_capricorn_text) : context.getString(R.string.common_aquarius_text);
            case 2 -> day < 19 ? context.getString(R.string.common_aquarius_text) : context.getString(R.string.common_pisces_text);
            case 3 -> day < 21 ? context.getString(R.string.common_pisces_text) : context.getString(R.string.common_aries_text);
            case 4 -> day < 20 ? context.getString(R.string.common_aries_text) : context.getString(R.string.common_taurus_text);
            case 5 -> day < 21 ? context.getString(R.string.common_taurus_text) : context.getString(R.string.common_gemini_text);
            case 6 -> day < 22 ? context.getString(R.string.common_gemini_text) : context.getString(R.string.common_cancer_text);
            case 7 -> day < 23 ? context.getString(R.string.common_cancer_text) : context.getString(R.string.common_leo_text);
            case 8 -> day < 23 ? context.getString(R.string.common_leo_text) : context.getString(R.string.common_virgo_text);
            case 9 -> day < 23 ? context.getString(R.string.common_virgo_text) : context.getString(R.string.common_libra_text);
            case 10 -> day < 24 ? context.getString(R.string.common_libra_text) : context.getString(R.string.common_scorpio_text);
            case 11 -> day < 23 ? context.getString(R.string.common_scorpio_text) : context.getString(R.string.common_sagittarius_text);
            case 12 -> day < 22 ? context.getString(R.string.common_sagittarius_text) : context.getString(R.string.common_capricorn_text);
            // Reached only for a month outside 1 to 12, giving an empty string.
            default -> "";
        };
    }

    /**
     * Get the localized zodiac sign from a birthday string.
     *
     * @param birthday the birthday string in "yyyy-MM-dd" format
     * @return the localized zodiac sign name
     */
    public static String getZodiacByBirthday(String birthday) {
        Calendar calendar = Calendar.getInstance();
        // Parses in the default time zone, the same one Calendar.getInstance uses, so the day
        // fields match the text. Parsing is lenient by default, so "2020-02-30" rolls to 1 March.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            calendar.setTime(formatter.parse(birthday));
            return getLocalizedZodiac(calendar);
        } catch (ParseException exception) {
            exception.printStackTrace();
            // Unparseable text yields an empty string rather than an exception.
            return "";
        }
    }
}
