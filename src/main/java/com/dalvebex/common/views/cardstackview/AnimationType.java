package com.dalvebex.common.views.cardstackview;

/**
 * Swipe animation speeds, with their duration in milliseconds.
 */
public enum AnimationType {
    Normal(200);

    public final int duration;

    AnimationType(int duration) {
        this.duration = duration;
    }
}
