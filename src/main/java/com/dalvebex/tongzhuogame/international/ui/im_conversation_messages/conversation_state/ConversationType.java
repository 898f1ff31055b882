/*
 * Wraps an int type value fixed at construction; the constructor accepts any int, not only the two
 * constants.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.conversation_state;

public class ConversationType {

    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;

    private int value;

    public ConversationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
