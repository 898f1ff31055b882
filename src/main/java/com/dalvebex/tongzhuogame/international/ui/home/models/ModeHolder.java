/*
 * Holds a public mutable int mode; MODE_ON and MODE_OFF name 1 and 0, but the constructor accepts
 * any int.
 */
package com.dalvebex.tongzhuogame.international.ui.home.models;

public class ModeHolder {
    public static final int MODE_ON = 1;
    public static final int MODE_OFF = 0;
    public int mode;

    public ModeHolder(int mode) {
        this.mode = mode;
    }
}
