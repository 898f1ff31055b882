/*
 * Declares the chained setters that fill a ShareWebMessage: the fields every message carries, plus
 * the ShareInnerInfo payload. ShareWebMessage.builder() hands out an instance with everything but
 * setShareLiveInfo already set. The usual call is therefore that setter followed by build().
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

/**
 * Builder of a ShareWebMessage; unset required values make build() throw.
 */
public abstract class ShareWebMessageBuilder {
    public abstract ShareWebMessageBuilder setMessageId(String messageId);

    public abstract ShareWebMessageBuilder setConversationId(String conversationId);

    public abstract ShareWebMessageBuilder setUnread(boolean unread);

    public abstract ShareWebMessageBuilder setMessageTime(ZonedDateTime messageTime);

    public abstract ShareWebMessageBuilder setSender(UserInfoModel sender);

    /**
     * Calling this after ShareWebMessage.builder() replaces the status of 1 that the factory
     * presets.
     */
    public abstract ShareWebMessageBuilder setStatus(int status);

    public abstract ShareWebMessageBuilder setChatType(int chatType);

    /**
     * The value set here is what getShareLiveInfo() and webInfo() later return.
     */
    public abstract ShareWebMessageBuilder setShareLiveInfo(ShareInnerInfo shareLiveInfo);

    public abstract ShareWebMessage build();
}
