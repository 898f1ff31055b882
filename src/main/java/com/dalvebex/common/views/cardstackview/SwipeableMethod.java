package com.dalvebex.common.views.cardstackview;

/**
 * How cards may be swiped: AutomaticAndManual allows both swipes started by code and drags.
 */
public enum SwipeableMethod {
    AutomaticAndManual
}
