/*
 * Derives pinyin-based index letters and detects Chinese characters through the pinyin library. It
 * also finds where the nth regex match starts in a string.
 */
package com.dalvebex.common.utils.text;

import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PinyinIndex {

    private PinyinIndex() {
    }

    /**
     * For a Chinese first character this returns the first letter of its pinyin as the library
     * gives it. A Latin letter is uppercased, and anything else, or empty input, gives '#'.
     */
    public static char initialLetter(String string) {
        if (TextUtils.isEmpty(string)) { return '#'; }
        char aChar = string.charAt(0);
        if (isChinese(aChar)) {
            String pinyin = Pinyin.toPinyin(aChar);
            if (TextUtils.isEmpty(pinyin)) {
                return '#';
            }
            return pinyin.charAt(0);
        } else if (('a' <= aChar && aChar <= 'z') || ('A' <= aChar && aChar <= 'Z')) {
            return string.toUpperCase().charAt(0);
        } else {
            return '#';
        }
    }

    public static boolean containsChinese(String string) {
        char[] chars = string.toCharArray();
        for (char aChar : chars) {
            if (isChinese(aChar)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isChinese(char c) {
        return Pinyin.isChinese(c);
    }

    /**
     * 返回正则在字符串中第index次匹配的起始位置
     *
     * @param string 匹配字符串
     * @param regex  正则
     * @param index  第几次匹配
     * @return 匹配起始位置，未找到返回-1
     */
    public static int indexOfMatch(String string, String regex, int index) {
        // The pattern is compiled on every call. For example, ("a1b2c3", "\\d", 2) stops at the
        // second digit and returns 3. An index of zero or less, or too few matches, returns -1.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(string);
        boolean find = false;
        int matchCount = 0;
        while (matcher.find()) {
            matchCount++;
            if (matchCount == index) {
                find = true;
                break;
            }
        }
        return (matchCount != 0 && find) ? matcher.start() : -1;
    }
}
