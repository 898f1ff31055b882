/*
 * Immutable pair of a required text string and an optional seat_id. The constructor throws
 * NullPointerException on a null text and stores seat_id as given.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

abstract class $$AutoValue_Text extends Text {

    private final String text;
    private final String seat_id;

    $$AutoValue_Text(String text, @Nullable String seat_id) {
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
        this.seat_id = seat_id;
    }

    /**
     * Matches any Text whose text equals this one and whose seat_id is either equal or null on
     * both sides.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Text) {
            Text that = (Text) o;
            return (this.text.equals(that.text()))
                    && ((this.seat_id == null) ? (that.seat_id() == null) : this.seat_id.equals(that.seat_id()));
        }
        return false;
    }

    /**
     * A null seat_id contributes 0 after the second multiply, so the result then depends on text
     * alone.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= text.hashCode();
        h *= 1000003;
        h ^= (seat_id == null) ? 0 : seat_id.hashCode();
        return h;
    }

    @Nullable
    @Override
    public String seat_id() {
        return seat_id;
    }

    @Override
    public String text() {
        return text;
    }

    @Override
    public String toString() {
        return "Text{text=" + text + ", seat_id=" + seat_id + "}";
    }

}
