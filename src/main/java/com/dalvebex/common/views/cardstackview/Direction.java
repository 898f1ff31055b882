package com.dalvebex.common.views.cardstackview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Where a card leaves the stack.
 */
public enum Direction {
    Left,
    Right;

    public static final List<Direction> Horizontal = Collections.unmodifiableList(Arrays.asList(Left, Right));
}
