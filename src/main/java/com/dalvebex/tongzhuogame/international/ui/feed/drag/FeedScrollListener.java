/*
 * Listener with two scroll callbacks: one for when scrolling starts and one for when it resets.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.drag;

public interface FeedScrollListener {
    void onScrollStarted();
    void onScrollReset();
}
