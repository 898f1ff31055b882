/*
 * Runs a horizontal RecyclerView carousel that enlarges and brightens the item inside a focus
 * window, and scales and fades items that straddle its edges. attachToRecyclerView stores the view
 * and bounds, then, after a 100 ms delay, adds a scroll listener, scrolls to the start index,
 * styles the second child, derives bounds if none were given and attaches a PagerSnapHelper. Each
 * horizontal scroll reruns updateItemScales, which records the fully focused item's tag as the
 * current game. scrollToPosition uses the stored view, so it must follow attachment.
 */
package com.dalvebex.tongzhuogame.international.ui.live.screen_live.carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.game.GameData;

import app.core.log.Logger;

public class CarouselScaler {

    /**
     * Width of one item in pixels: 125dp converted, times 1.1, truncated; set in setupCarousel.
     */
    private int itemWidth;
    private float focusScale = 1.1F;
    private float sideAlpha = 0.5F;
    /**
     * Focus window edges in pixels. Zero means unset, and setupCarousel then fills both from the
     * second child widened by spacing.
     */
    private int leftBound;
    private int rightBound;
    private RecyclerView recyclerView;
    /**
     * Distance from one item's start to the next: itemWidth plus spacing.
     */
    private int itemStep;
    private PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * Item offset used by the initial scroll and by scrollToPosition, turned into pixels by
     * toPixels.
     */
    private int centerIndex = 1;
    private int spacing;
    private GameData currentGame;

    /**
     * Converts a count of items into pixels by multiplying by itemStep; for example, 3 items with
     * a 300px step gives 900px.
     */
    private int toPixels(int dp) {
        return dp * itemStep;
    }

    // Scales and fades each child by how far it has crossed the focus bounds.
    private void updateItemScales() {
        int childCount = recyclerView.getChildCount();
        if (childCount == 0) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            // A scale of 0 marks a child that matches no case below, and that child is left
            // unstyled.
            float scale = 0;
            float alpha = sideAlpha;
            View child = recyclerView.getChildAt(i);

            // The child straddles the left edge. progress is the share of itemWidth lying left of
            // the bound, floored at 0.0001, so scale falls from focusScale toward 1 and alpha from
            // 1 toward sideAlpha. With the defaults and half the item past the edge, scale is 1.05
            // and alpha 0.75.
            if (child.getLeft() < leftBound && child.getRight() > leftBound) {
                float progress = Math.max((leftBound - child.getLeft()) * 1.0f / itemWidth, 0.0001f);
                scale = focusScale - (focusScale - 1f) * progress;
                alpha = 1f - (1f - sideAlpha) * progress;
            } else if (child.getLeft() < rightBound && child.getRight() > rightBound) {
                float progress = Math.max((rightBound - child.getLeft()) * 1.0f / itemWidth, 0.0001f);
                scale = 1f + (focusScale - 1f) * progress;
                alpha = sideAlpha + (1f - sideAlpha) * progress;
            } else if (child.getLeft() >= leftBound && child.getRight() < rightBound) {
                scale = focusScale;
                alpha = 1f;
                currentGame = (GameData) child.getTag();
                Logger.d("current game \uff1a" + currentGame.name());
            }

            if (scale != 0) {
                child.setScaleX(scale);
                child.setScaleY(scale);
                child.setAlpha(alpha);
            }
        }
    }

    private void setupCarousel() {
        itemWidth = (int) (DensityUtils.dp2px(125) * 1.1);
        spacing = DensityUtils.dp2px(14);
        itemStep = itemWidth + spacing;
        Logger.d("scroll postion:" + centerIndex);
        // The delayed work reads child positions and edges, so it depends on children already
        // being laid out when it runs.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dX, int dY) {
                        super.onScrolled(recyclerView, dX, dY);
                        // Only horizontal movement triggers restyling.
                        if (dX != 0) {
                            updateItemScales();
                        }
                    }
                });

                // Scrolls centerIndex whole items plus half a step; for example, centerIndex 1
                // with a 300px step scrolls 450px.
                recyclerView.scrollBy(toPixels(centerIndex) + itemStep / 2, 0);

                // Takes child index 1 as the focused item. With fewer than two children it returns
                // early, so no styling, bounds or snap helper is set up.
                View scroller = recyclerView.getChildAt(1);
                if (scroller == null) {
                    return;
                }
                scroller.setScaleX(focusScale);
                scroller.setScaleY(focusScale);
                scroller.setAlpha(1f);

                // Bounds passed in as zero are replaced by this child's edges, each pushed out by
                // spacing.
                if (leftBound == 0 || rightBound == 0) {
                    leftBound = scroller.getLeft() - spacing;
                    rightBound = scroller.getRight() + spacing;
                }
                snapHelper.attachToRecyclerView(recyclerView);

            }
        }, 100);
    }

    /**
     * left and right are focus-window edges in pixels; pass zero to have them derived from the
     * laid-out children.
     */
    public void attachToRecyclerView(RecyclerView recyclerView, int left, int right) {
        this.recyclerView = recyclerView;
        leftBound = left;
        rightBound = right;
        setupCarousel();
    }

    /**
     * Positions up to 16 are reduced by one, and larger ones are used as given; for example, 5
     * becomes 4. The delayed work scrolls that many steps from the current offset, smooth-scrolls
     * any leftover snap distance, then restyles items.
     */
    public void scrollToPosition(int position) {
        centerIndex = position;
        if (centerIndex <= 16) {
            --centerIndex;
        }
        recyclerView.postDelayed(() -> {
            recyclerView.scrollBy(toPixels(centerIndex), 0);
            View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
            if (snapView == null) {
                return;
            }
            int[] snapDistance = snapHelper.calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), snapView);

            // A nonzero x or y distance means the snapped item has not reached its snap point yet.
            if (snapDistance[0] != 0 || snapDistance[1] != 0) {
                recyclerView.smoothScrollBy(snapDistance[0], snapDistance[1]);
            }
            updateItemScales();
        }, 150);
    }

    /**
     * Stays null until some child has been wholly inside the focus window during updateItemScales.
     */
    public GameData getCurrentGame() {
        return currentGame;
    }

    public void setFocusScale(float focusScale) {
        this.focusScale = focusScale;
    }

    /**
     * Stores position minus one, clamped at zero, so 0 and 1 both give 0. The initial scroll reads
     * it inside the delayed setup, so a call made before that runs still counts.
     */
    public void setCenterPosition(int position) {
        this.centerIndex = position - 1;
        if (centerIndex < 0) {
            centerIndex = 0;
        }
    }
}
