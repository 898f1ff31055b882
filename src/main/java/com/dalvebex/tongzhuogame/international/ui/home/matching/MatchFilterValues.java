/*
 * Wraps an int array; the constructor and setter keep the exact reference they are given, without
 * copying it.
 */
package com.dalvebex.tongzhuogame.international.ui.home.matching;

public class MatchFilterValues {
    private int[] values;

    public MatchFilterValues(int[] values) {
        this.values = values;
    }

    public int[] getValues() {
        return values;
    }

    public void setValues(int[] values) {
        this.values = values;
    }
}
