package com.dalvebex.tongzhuogame.international.utils.widget.live;

/**
 * Posted on the bus to the gift panel; the type says what it should do.
 */
public class GiftPanelEvent {

    private final int type;

    public GiftPanelEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
