package com.dalvebex.common.views.cardstackview;

/**
 * The side a card is swiped to: Left passes, Right likes.
 */
public enum SwipeDirection {
    Left,
    Right
}
