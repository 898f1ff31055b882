/*
 * Describes a chat message about snatching a red envelope, with a RedEnvelopeSnatchIMInfo as its
 * payload. builder() fills the common fields and leaves the payload for the caller to set before
 * build().
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchIMInfo;
import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

public abstract class SnatchRedEnvelopeMessage extends BaseMessage {

    public abstract RedEnvelopeSnatchIMInfo getSnatchInfo();

    /**
     * Unlike the share message factories, this one takes the status from the caller instead of
     * fixing it. Unread is still set to false, and the snatch info is left unset.
     */
    public static SnatchRedEnvelopeMessageBuilder builder(String conversationId, String messageId, ZonedDateTime messageTime,
            UserInfoModel sender, int status, int chatType) {
        return new SnatchRedEnvelopeMessageValue.SnatchRedEnvelopeMessageValueBuilder()
                .setConversationId(conversationId)
                .setMessageId(messageId)
                .setMessageTime(messageTime)
                .setSender(sender)
                .setStatus(status)
                .setUnread(false)
                .setChatType(chatType);
    }
}
