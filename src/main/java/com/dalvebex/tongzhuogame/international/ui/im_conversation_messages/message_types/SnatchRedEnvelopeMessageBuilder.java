/*
 * Declares the chained setters that fill a SnatchRedEnvelopeMessage: the fields every message
 * carries, plus the RedEnvelopeSnatchIMInfo payload. SnatchRedEnvelopeMessage.builder() hands out
 * an instance with everything but setSnatchInfo already set, including the caller's status. The
 * usual call is therefore that setter followed by build().
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchIMInfo;
import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

/**
 * Builder of a SnatchRedEnvelopeMessage; unset required values make build() throw.
 */
public abstract class SnatchRedEnvelopeMessageBuilder {
    public abstract SnatchRedEnvelopeMessageBuilder setMessageId(String messageId);

    public abstract SnatchRedEnvelopeMessageBuilder setConversationId(String conversationId);

    public abstract SnatchRedEnvelopeMessageBuilder setUnread(boolean unread);

    public abstract SnatchRedEnvelopeMessageBuilder setMessageTime(ZonedDateTime messageTime);

    public abstract SnatchRedEnvelopeMessageBuilder setSender(UserInfoModel sender);

    public abstract SnatchRedEnvelopeMessageBuilder setStatus(int status);

    public abstract SnatchRedEnvelopeMessageBuilder setChatType(int chatType);

    /**
     * The value set here is what getSnatchInfo() later returns.
     */
    public abstract SnatchRedEnvelopeMessageBuilder setSnatchInfo(RedEnvelopeSnatchIMInfo snatchInfo);

    public abstract SnatchRedEnvelopeMessage build();
}
