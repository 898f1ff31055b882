package com.dalvebex.tongzhuogame.international.ui.dynamic.event;

/**
 * Posted on the EventBus after the user's decorations (avatar frame, bubbles, ...) changed, so that
 * the profile screens show them again.
 */
public class DecorationUpdateEvent {
}
