/*
 * Wraps a single boolean that the constructor sets and getEnabled returns; nothing in the class
 * changes it afterwards.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.state;

public class PinFlag {
    private boolean enabled = false;

    public PinFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
