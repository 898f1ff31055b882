package com.dalvebex.common.views.cardstackview;

/**
 * Where the cards behind the top one show: None keeps them centred under it.
 */
public enum StackFrom {
    None
}
