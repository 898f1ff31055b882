/*
 * Wraps one int count set at construction, with no way to change it afterwards.
 */
package com.dalvebex.tongzhuogame.international.ui.home.models;

public class CountHolder {
    private int count;

    public CountHolder(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
