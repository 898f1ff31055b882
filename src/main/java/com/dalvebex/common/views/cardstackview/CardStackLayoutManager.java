/*
 * Keeps the stack state in topPosition, dragX, dragY and animating, which layout, dragging and
 * animation all share. Each layout pass re-adds the cards from back to front, so the front card is
 * the last child; applyTransforms then moves that card by the current drag and shrinks and lowers
 * the others by their depth. drag moves the front card and reports progress, and release or swipe
 * end in an animation that either returns it to rest or carries it off to one side. A finished
 * swipe-out advances topPosition and requests a layout, which brings in the next card and reports
 * it as appeared.
 */
package com.dalvebex.common.views.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lays the adapter's items out as a stack of cards, the item at the top position in front and up
 * to visibleCount - 1 more behind it, each smaller and lower than the one before. The front card
 * follows drags and leaves the stack when swiped past the threshold in an allowed direction.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final Context context;
    private final CardStackListener listener;

    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private List<Direction> directions = Direction.Horizontal;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private Interpolator overlayInterpolator = new LinearInterpolator();
    private CardStackSetting swipeSetting = new CardStackSetting.Builder().build();

    /**
     * Adapter position of the front card; only a finished swipe-out advances it, and layout clamps
     * it to the item count.
     */
    private int topPosition;
    /**
     * Starts at -1 so the first layout that has a card reports it; after that, onCardAppeared
     * fires once per position rather than on every relayout.
     */
    private int appearedPosition = -1;
    /**
     * Translation of the front card in pixels, written by drag and by the animator and read by
     * applyTransforms.
     */
    private float dragX;
    private float dragY;
    private boolean animating;

    /**
     * The listener is called without a null check from layout, drag and animation ends, so it must
     * be non-null.
     */
    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass scraps all cards and re-adds them, so the child order always matches the
        // current topPosition.
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) {
            topPosition = count;
        }
        // Example: with topPosition 2, visibleCount 3 and 4 items, last = min(5, 4) - 1 = 3, so
        // cards 3 and 2 are added. When topPosition equals the count, the loop adds nothing.
        int last = Math.min(topPosition + visibleCount, count) - 1;
        // Adding back to front leaves the front card as the last child, which is drawn on top;
        // getTopView and the depth in applyTransforms rely on this order.
        for (int position = last; position >= topPosition; position--) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            // All cards fill the same padded box; only their transforms set them apart.
            layoutDecoratedWithMargins(card, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        }
        applyTransforms();
        View top = getTopView();
        if (top != null && appearedPosition != topPosition) {
            appearedPosition = topPosition;
            listener.onCardAppeared(top, topPosition);
        }
    }

    private void applyTransforms() {
        float density = context.getResources().getDisplayMetrics().density;
        int children = getChildCount();
        for (int i = 0; i < children; i++) {
            View card = getChildAt(i);
            int depth = children - 1 - i;
            if (depth == 0) {
                card.setTranslationX(dragX);
                card.setTranslationY(dragY);
                // Rotation follows the drag: with width 1000, maxDegree 20 and dragX 250, the card
                // turns 5 degrees. A width of 0 before layout would give a division by zero, so
                // the rotation stays 0.
                card.setRotation(getWidth() == 0 ? 0 : maxDegree * dragX / getWidth());
                card.setScaleX(1f);
                card.setScaleY(1f);
            } else {
                // Example: with scaleInterval 0.95 at depth 2, scale is 0.9025; with density 2,
                // the card sits 2 * 8 * 2 = 32 px lower.
                float scale = (float) Math.pow(scaleInterval, depth);
                card.setTranslationX(0);
                card.setTranslationY(depth * translationInterval * density);
                card.setRotation(0);
                card.setScaleX(scale);
                card.setScaleY(scale);
            }
        }
    }

    View getTopView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    boolean isManualSwipeAllowed() {
        return swipeableMethod == SwipeableMethod.AutomaticAndManual && !animating && getTopView() != null;
    }

    /**
     * Moves the front card by the drag so far.
     */
    void drag(float dx, float dy) {
        // A locked axis keeps its drag at 0, so the card neither moves along it nor counts toward
        // the threshold.
        dragX = canScrollHorizontal ? dx : 0;
        dragY = canScrollVertical ? dy : 0;
        applyTransforms();
        if (dragX != 0 && getWidth() > 0) {
            // Example: with width 1000 and threshold 0.3, the threshold distance is 300 px; a
            // dragX of -150 reports Left with ratio 0.5 before the overlay interpolator. The ratio
            // is capped at 1, and a dragX of 0 reports nothing.
            float ratio = Math.min(1f, Math.abs(dragX) / (getWidth() * swipeThreshold));
            listener.onCardDragging(dragX < 0 ? Direction.Left : Direction.Right,
                    overlayInterpolator.getInterpolation(ratio));
        }
    }

    /**
     * Ends a drag: past the threshold in an allowed direction the card is swiped out, otherwise
     * it returns.
     */
    void release() {
        Direction direction = dragX < 0 ? Direction.Left : Direction.Right;
        // The card leaves only when it is both past the distance and dragged in an allowed
        // direction; a dragX of 0 never passes the distance test.
        if (Math.abs(dragX) > getWidth() * swipeThreshold && directions.contains(direction)) {
            swipeOut(direction, AnimationType.Normal.duration, new LinearInterpolator());
        } else {
            animateTo(0, 0, AnimationType.Normal.duration, new LinearInterpolator(), listener::onCardCanceled);
        }
    }

    /**
     * Swipes the front card out as the swipe animation setting says.
     */
    void swipe() {
        // Ignored while an animation runs or when there is no card.
        if (animating || getTopView() == null) {
            return;
        }
        swipeOut(swipeSetting.direction, swipeSetting.duration, swipeSetting.interpolator);
    }

    private void swipeOut(final Direction direction, int duration, Interpolator interpolator) {
        // Only Left is told apart; every other direction ends to the right. For width 1000, Left
        // ends at -1500. The vertical drag is kept as it is.
        float endX = (direction == Direction.Left ? -1.5f : 1.5f) * getWidth();
        final View top = getTopView();
        // The view and position are taken before the animation, because the layout after the
        // increment changes both.
        final int position = topPosition;
        animateTo(endX, dragY, duration, interpolator, () -> {
            listener.onCardDisappeared(top, position);
            // onCardDisappeared, called just above, gets the old position. The layout requested
            // next shows the following card and fires onCardAppeared for it.
            topPosition++;
            dragX = 0;
            dragY = 0;
            requestLayout();
            listener.onCardSwiped(direction);
        });
    }

    private void animateTo(float endX, float endY, int duration, Interpolator interpolator, final Runnable onEnd) {
        // The animation starts from the current drag, so a released card continues from where the
        // finger left it.
        final float startX = dragX;
        final float startY = dragY;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            dragX = startX + (endX - startX) * f;
            dragY = startY + (endY - startY) * f;
            applyTransforms();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // animating is cleared before onEnd runs, so a listener may call swipe again from
                // its callback.
                animating = false;
                onEnd.run();
            }
        });
        animating = true;
        animator.start();
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    /**
     * Read only in onLayoutChildren, and no layout is requested here, so the new count shows at
     * the next layout pass.
     */
    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    /**
     * Read only by swipe, not by swipes that end a drag.
     */
    public void setSwipeAnimationSetting(CardStackSetting swipeSetting) {
        this.swipeSetting = swipeSetting;
    }
}
