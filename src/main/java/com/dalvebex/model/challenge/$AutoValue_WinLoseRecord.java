/*
 * Immutable holder of three int counts, win, lose and draw, with value-based equality, hashing and
 * a readable string form.
 */
package com.dalvebex.model.challenge;

abstract class $AutoValue_WinLoseRecord extends WinLoseRecord {

    private final int win;
    private final int lose;
    private final int draw;

    $AutoValue_WinLoseRecord(int win, int lose, int draw) {
        this.win = win;
        this.lose = lose;
        this.draw = draw;
    }

    @Override
    public int win() {
        return win;
    }

    @Override
    public int lose() {
        return lose;
    }

    @Override
    public int draw() {
        return draw;
    }

    @Override
    public String toString() {
        return "WinLoseRecord{"
            + "win=" + win
            + ", lose=" + lose
            + ", draw=" + draw
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Reads the other side through its accessors, so any WinLoseRecord with the same three
        // counts is equal to this one.
        if (o instanceof WinLoseRecord) {
            WinLoseRecord that = (WinLoseRecord) o;
            return (this.win == that.win())
                    && (this.lose == that.lose())
                    && (this.draw == that.draw());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each count is mixed in by multiplying the running hash by 1000003, which wraps on
        // overflow, and then XORing the count, in the same order that equals checks them.
        h *= 1000003;
        h ^= win;
        h *= 1000003;
        h ^= lose;
        h *= 1000003;
        h ^= draw;
        return h;
    }

}
