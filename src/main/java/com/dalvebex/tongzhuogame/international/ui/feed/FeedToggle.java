/*
 * Wraps a single enabled flag, set in the constructor and only readable after that.
 */
package com.dalvebex.tongzhuogame.international.ui.feed;

public class FeedToggle {
    private boolean enabled;

    public FeedToggle(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
