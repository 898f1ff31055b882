/*
 * Drives drag-to-reorder and drag-to-remove for a RecyclerView through ItemTouchHelper, and
 * reports each event to a FeedDragCallback. Grid layouts get four-way drag with no swipe; other
 * layouts get vertical drag plus a horizontal swipe that removes the item. While a drag is active,
 * onChildDraw compares the item's bottom edge on screen with bottomLimit and sets pendingRemoval,
 * and clearView consumes that flag to remove the item after release. The dragState field, set in
 * onSelectedChanged, lets onChildDraw tell a live drag from the animation that settles the item
 * after release.
 */
package com.dalvebex.tongzhuogame.international.ui.feed.drag;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvebex.common.utils.display.DensityUtils;

public class FeedItemTouchCallback extends ItemTouchHelper.Callback {

    /**
     * Alpha restored in clearView when no removal is pending.
     */
    public final static float ALPHA_NORMAL = 1f;
    /**
     * Alpha applied to the item when a drag begins.
     */
    public final static float ALPHA_DRAGGING = 0.8f;

    private final FeedDragCallback callback;

    // screen y at which a dragged item enters the remove zone
    private int bottomLimit;

    /**
     * True while the dragged item's bottom edge is at or below bottomLimit; cleared when the item
     * leaves the zone or when clearView consumes it to remove the item.
     */
    private boolean pendingRemoval;

    /**
     * Last action state seen in onSelectedChanged; it turns idle on release while ItemTouchHelper
     * still draws the settle animation.
     */
    private int dragState;

    public FeedItemTouchCallback(FeedDragCallback callback, int gridSize) {
        this.callback = callback;
        // bottomLimit is the screen height minus 70 dp in pixels; for example, if dp2px(70) gives
        // 210 on a 2000-px screen, the limit is 1790.
        this.bottomLimit = DensityUtils.getScreenHeight() - DensityUtils.dp2px(70);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grids reorder in all four directions with swipe flags 0; lists drag vertically and swipe
        // sideways.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            return makeMovementFlags(dragFlags, 0);
        } else {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

        // Items of different view types are never swapped; returning false tells ItemTouchHelper
        // that no move happened.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        // The move counts as accepted whatever onItemMoved returns.
        this.callback.onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());

        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long press does not start a drag, so a drag begins only when code calls startDrag on the
        // ItemTouchHelper.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // A finished swipe removes the item at its current adapter position.
        this.callback.onItemRemoved(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {

        // Recorded before the drag check so that the idle state after release is stored too;
        // viewHolder is null for that idle call, so it is used only in the drag branch.
        this.dragState = actionState;

        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder.itemView.setAlpha(ALPHA_DRAGGING);
            this.callback.onDragStarted();
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        timber.log.Timber.d(" clearView ");

        // onDragEnded fires for every cleared view, including one cleared after a swipe.
        this.callback.onDragEnded();

        // A release inside the remove zone removes the item and leaves its alpha untouched, which
        // is 0 after the settle animation; otherwise the alpha goes back to 1.
        if (pendingRemoval) {
            this.pendingRemoval = false;
            this.callback.onItemRemoved(viewHolder.getAdapterPosition());

        } else {
            // reset alpha
            viewHolder.itemView.setAlpha(ALPHA_NORMAL);
        }
    }

    @Override
    public void onChildDraw(Canvas c, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final float dX, final float dY, final int actionState, final boolean isCurrentlyActive) {

        // A swipe only moves the view sideways by dX; super is not called, so no default drawing
        // or vertical offset is applied.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            final View view = viewHolder.itemView;
            view.setTranslationX(dX);
        } else {

            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                // Default drag translation is applied only when the drawn state is a drag.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

            // Uses dragState rather than actionState: after release the settle animation is still
            // drawn with ACTION_STATE_DRAG while dragState is already idle.
            if (dragState == ItemTouchHelper.ACTION_STATE_DRAG) {
                int location[] = new int[2];
                viewHolder.itemView.getLocationOnScreen(location);
                // Example: an item with its top at y=1700 and height 120 gives 1820 >= 1790, so it
                // is in the zone.
                boolean m = location[1] + viewHolder.itemView.getHeight() >= bottomLimit;
                if (m) {
                    // onEnterRemoveZone fires on every frame the item stays in the zone, not just
                    // on entry.
                    callback.onEnterRemoveZone();
                    pendingRemoval = true;
                } else {
                    // Exit is reported only after an entry, once each time the item leaves.
                    if (pendingRemoval) {
                        callback.onExitRemoveZone();
                        pendingRemoval = false;
                    }
                }
            } else {
                // While the item settles after a release in the zone, it is hidden.
                if (pendingRemoval) {
                    viewHolder.itemView.setAlpha(0);
                }
            }
        }
    }
}
