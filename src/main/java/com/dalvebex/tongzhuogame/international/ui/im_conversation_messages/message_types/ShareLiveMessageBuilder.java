/*
 * Declares the chained setters that fill a ShareLiveMessage: the fields every message carries,
 * plus the ShareInnerInfo payload. ShareLiveMessage.builder() hands out an instance with
 * everything but setShareLiveInfo already set. The usual call is therefore that setter followed by
 * build().
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

/**
 * Builder of a ShareLiveMessage; unset required values make build() throw.
 */
public abstract class ShareLiveMessageBuilder {
    public abstract ShareLiveMessageBuilder setMessageId(String messageId);

    public abstract ShareLiveMessageBuilder setConversationId(String conversationId);

    public abstract ShareLiveMessageBuilder setUnread(boolean unread);

    public abstract ShareLiveMessageBuilder setMessageTime(ZonedDateTime messageTime);

    public abstract ShareLiveMessageBuilder setSender(UserInfoModel sender);

    /**
     * Calling this after ShareLiveMessage.builder() replaces the status of 1 that the factory
     * presets.
     */
    public abstract ShareLiveMessageBuilder setStatus(int status);

    public abstract ShareLiveMessageBuilder setChatType(int chatType);

    /**
     * The value set here is what getShareLiveInfo() and liveInfo() later return.
     */
    public abstract ShareLiveMessageBuilder setShareLiveInfo(ShareInnerInfo shareLiveInfo);

    public abstract ShareLiveMessage build();
}
