/*
 * Holds one boolean set at construction and returns it through getEnabled; nothing in the class
 * changes it afterward.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

public class Flag {

    private boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
