package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.input.emoticon;

/**
 * One cell of the emoticon panel: an emoji, or a custom or official emoticon.
 */
public abstract class EmoticonItem {

    /**
     * "emoji", "custom", "normal" or "gif_plus".
     */
    public abstract String getType();
}
