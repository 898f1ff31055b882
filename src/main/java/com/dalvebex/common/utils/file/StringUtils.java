/*
 * Provides text helpers: reading a stream into a string, converting Chinese characters to pinyin
 * with a table of preferred readings, blank checks, content comparison and joining longs with
 * commas.
 */
package com.dalvebex.common.utils.file;

import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;
import com.dalvebex.common.utils.text.PinyinIndex;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.IOUtils;

public final class StringUtils {

    private StringUtils() {
    }

    public static String readStream(InputStream ins, String encoding) throws IOException {
        StringWriter writer = new StringWriter();
        IOUtils.copy(ins, writer, encoding);
        String text = writer.toString();
        // The stream is closed once it has been read, so the caller must not reuse it.
        IOUtils.closeQuietly(ins);
        return text;
    }

    /**
     * Characters with several readings map here to the reading wanted, and these take priority
     * over the library's result. The map is public and mutable.
     */
    public static final Map<String, String> PINYIN_OVERRIDES = new HashMap<>();

    static {
        if (PINYIN_OVERRIDES.size() == 0) {
            PINYIN_OVERRIDES.put("长", "chang");
            PINYIN_OVERRIDES.put("藏", "zang");
            PINYIN_OVERRIDES.put("重", "chong");
            PINYIN_OVERRIDES.put("都", "du");
            PINYIN_OVERRIDES.put("莞", "guan");
            PINYIN_OVERRIDES.put("厦", "xia");
            PINYIN_OVERRIDES.put("西", "xi");
        }
    }

    /**
     * Returns null for null or empty input. Non-Chinese characters are copied unchanged, and a
     * trailing "市" is dropped. For example, "长沙市" gives "chang" followed by the library's reading
     * of "沙".
     */
    public static String toPinyin(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        char[] chars = str.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chars.length; i++) {
            char cha = chars[i];
            if (i == chars.length - 1 && '市' == cha) {
                continue;
            }

            if (PinyinIndex.isChinese(cha)) {
                String override = PINYIN_OVERRIDES.get(String.valueOf(cha));
                if (override != null) {
                    sb.append(override);
                } else {
                    sb.append(Pinyin.toPinyin(cha));
                }
            } else {
                sb.append(cha);
            }
        }

        return sb.toString();
    }

    public static boolean isBlank(CharSequence cs) {
        if (cs == null || cs.length() == 0) {
            return true;
        }
        for (int i = 0; i < cs.length(); i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean contentEquals(CharSequence cs, CharSequence other) {
        if (cs == other) {
            return true;
        }

        if (cs == null || other == null) {
            return false;
        }

        final int length = cs.length();
        if (length != other.length()) {
            return false;
        }

        // Two Strings are compared with equals. Other CharSequence types fall through to the
        // per-char loop.
        if (cs instanceof String && other instanceof String) {
            return cs.equals(other);
        }

        for (int i = 0; i < length; i++) {
            if (cs.charAt(i) != other.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmptyOrBlank(String str) {
        // trim only strips characters up to U+0020. A string made of ideographic spaces (U+3000)
        // is therefore not blank here, though isBlank treats it as blank.
        return TextUtils.isEmpty(str) || TextUtils.isEmpty(str.trim());
    }

    /**
     * 将一组Long数组连接成字符串并以','（英文逗号）分割，以"1,2,3"形式返回
     */
    public static String joinLongs(long... array) {
        StringBuilder builder = new StringBuilder();

        for (long str : array) {
            builder.append(str).append(',');
        }
        if (builder.length() > 1) {
            builder.delete(builder.length() - 1, builder.length());
        }
        return builder.toString();
    }
}
