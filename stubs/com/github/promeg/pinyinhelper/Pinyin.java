// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper.Pinyin). Uses the platform's ICU
// Han-Latin transliterator instead of TinyPinyin's own dictionary; like TinyPinyin it returns the
// syllable in upper case without tone marks, and the character itself when it is not Chinese.
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

import java.util.Locale;

public final class Pinyin {

    private static Transliterator transliterator;

    private Pinyin() {
    }

    public static boolean isChinese(char c) {
        return (c >= 0x4E00 && c <= 0x9FA5) || c == 0x3007;
    }

    public static synchronized String toPinyin(char c) {
        if (!isChinese(c)) return String.valueOf(c);
        if (transliterator == null) transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        return transliterator.transliterate(String.valueOf(c)).trim().toUpperCase(Locale.ROOT);
    }
}
