/*
 * Describes a chat message that shares a web page, with a ShareInnerInfo as its payload. webInfo()
 * is another name for getShareLiveInfo().
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

public abstract class ShareWebMessage extends BaseMessage {

    public abstract ShareInnerInfo getShareLiveInfo();

    public ShareInnerInfo webInfo() {
        return getShareLiveInfo();
    }

    /**
     * Starts a builder with the common fields filled in. Unread is false, and status is fixed at 1
     * whatever the caller has. Only the share info is left for the caller to set before build().
     */
    public static ShareWebMessageBuilder builder(String conversationId, String messageId, ZonedDateTime messageTime, UserInfoModel sender, int chatType) {
        return new ShareWebMessageValue.ShareWebMessageValueBuilder()
                .setConversationId(conversationId)
                .setMessageId(messageId)
                .setMessageTime(messageTime)
                .setSender(sender)
                .setStatus(1)
                .setUnread(false)
                .setChatType(chatType);
    }
}
