/*
 * Abstract value type for win, lose and draw counts, with a Gson adapter hook, a zero-count
 * factory and helpers that test the counts or increment them by returning new records.
 */
package com.dalvebex.model.challenge;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class WinLoseRecord {

    /**
     * The type strings that updateType recognises; matching is exact and case-sensitive.
     */
    private static final String WIN = "win";
    private static final String LOSE = "lose";
    private static final String DRAW = "draw";

    public abstract int win();

    public abstract int lose();

    public abstract int draw();

    public static TypeAdapter<WinLoseRecord> typeAdapter(Gson gson) {
        return new AutoValue_WinLoseRecord.GsonTypeAdapter(gson);
    }

    public static WinLoseRecord create() {
        return new AutoValue_WinLoseRecord(0, 0, 0);
    }

    /**
     * 是否有胜负记录
     */
    public static boolean hadRecord(WinLoseRecord winLoseRecord) {
        // Draws alone do not count: 0 wins, 0 losses and 3 draws gives false. The argument must
        // not be null.
        return winLoseRecord.win() > 0 || winLoseRecord.lose() > 0;
    }

    /**
     * 对局结果 +1
     *
     * @param winLoseRecord 对局记录
     * @param type          结果类型
     */
    public static WinLoseRecord updateType(WinLoseRecord winLoseRecord, String type) {
        // A null record counts as 0, 0, 0, so updating null with "win" yields 1, 0, 0; the input
        // record itself is never changed.
        winLoseRecord = winLoseRecord != null ? winLoseRecord : WinLoseRecord.create();

        if (TextUtils.equals(type, WIN)) {
            return new AutoValue_WinLoseRecord(winLoseRecord.win() + 1, winLoseRecord.lose(), winLoseRecord.draw());
        } else if (TextUtils.equals(type, LOSE)) {
            return new AutoValue_WinLoseRecord(winLoseRecord.win(), winLoseRecord.lose() + 1, winLoseRecord.draw());
        } else if (TextUtils.equals(type, DRAW)) {
            return new AutoValue_WinLoseRecord(winLoseRecord.win(), winLoseRecord.lose(), winLoseRecord.draw() + 1);
        } else {
            // Any other type, null included, gives a new record with the same counts.
            return new AutoValue_WinLoseRecord(winLoseRecord.win(), winLoseRecord.lose(), winLoseRecord.draw());
        }
    }
}
