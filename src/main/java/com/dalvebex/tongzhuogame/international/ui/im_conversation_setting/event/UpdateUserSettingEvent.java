package com.dalvebex.tongzhuogame.international.ui.im_conversation_setting.event;

/**
 * Posted when my block setting for a user changes: the user's uid and whether I now block them.
 */
public class UpdateUserSettingEvent {
    private final String uid;
    private final boolean hasBlock;

    public UpdateUserSettingEvent(String uid, boolean hasBlock) {
        this.uid = uid;
        this.hasBlock = hasBlock;
    }

    public String uid() {
        return uid;
    }

    public boolean hasBlock() {
        return hasBlock;
    }
}
