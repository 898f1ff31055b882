/*
 * Wraps a single boolean that the constructor sets and getEnabled returns, with no setter to
 * change it.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.state;

public class MuteFlag {
    private boolean enabled = false;

    public MuteFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
