/*
 * Contract a touch helper uses to report drag start and end, item removal, reordering, and entry
 * into and exit from a remove zone.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.drag;

public interface FeedDragCallback {

    void onDragStarted();

    void onDragEnded();

    void onItemRemoved(int position);

    boolean onItemMoved(int fromPosition, int toPosition);

    void onEnterRemoveZone();

    void onExitRemoveZone();
}
