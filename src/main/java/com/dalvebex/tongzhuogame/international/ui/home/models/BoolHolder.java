/*
 * Wraps one boolean fixed at construction; there is no setter, so getFlag() always returns that
 * value.
 */
package com.dalvebex.tongzhuogame.international.ui.home.models;

public class BoolHolder {
    private boolean flag;

    public BoolHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
