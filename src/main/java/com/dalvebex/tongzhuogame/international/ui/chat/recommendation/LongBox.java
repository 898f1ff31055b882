/*
 * Mutable wrapper around one long, with no validation or synchronization on reads and writes.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.recommendation;

public class LongBox {

    private long value;

    public LongBox(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
