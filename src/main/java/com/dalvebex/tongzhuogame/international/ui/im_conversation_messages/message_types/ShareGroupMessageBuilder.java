/*
 * Declares the chained setters that fill a ShareGroupMessage: the fields every message carries,
 * plus the ShareInnerInfo payload. ShareGroupMessage.builder() hands out an instance with
 * everything but setShareLiveInfo already set. The usual call is therefore that setter followed by
 * build().
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

/**
 * Builder of a ShareGroupMessage; unset required values make build() throw.
 */
public abstract class ShareGroupMessageBuilder {
    public abstract ShareGroupMessageBuilder setMessageId(String messageId);

    public abstract ShareGroupMessageBuilder setConversationId(String conversationId);

    public abstract ShareGroupMessageBuilder setUnread(boolean unread);

    public abstract ShareGroupMessageBuilder setMessageTime(ZonedDateTime messageTime);

    public abstract ShareGroupMessageBuilder setSender(UserInfoModel sender);

    /**
     * Calling this after ShareGroupMessage.builder() replaces the status of 1 that the factory
     * presets.
     */
    public abstract ShareGroupMessageBuilder setStatus(int status);

    public abstract ShareGroupMessageBuilder setChatType(int chatType);

    /**
     * The value set here is what getShareLiveInfo() and getGroupInfo() later return.
     */
    public abstract ShareGroupMessageBuilder setShareLiveInfo(ShareInnerInfo shareLiveInfo);

    public abstract ShareGroupMessage build();
}
