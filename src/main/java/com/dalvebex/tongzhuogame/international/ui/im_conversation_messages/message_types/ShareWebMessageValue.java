/*
 * Implements ShareWebMessage as an immutable value of eight required fields, created only through
 * its nested builder. The builder accumulates fields through chained setters or copies them from
 * an existing message, and build() checks that every one is present before calling the private
 * constructor. Since that check rejects nulls, the value's equals, hashCode and toString read
 * every field directly.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

final class ShareWebMessageValue extends ShareWebMessage {

  private final String messageId;
  private final String conversationId;
  private final boolean unread;
  private final ZonedDateTime messageTime;
  private final UserInfoModel sender;
  private final int status;
  private final int chatType;
  /**
   * Required shared-content details, compared with ShareInnerInfo.equals and hashed with its
   * hashCode.
   */
  private final ShareInnerInfo shareLiveInfo;

  @Override
  public String getMessageId() {
    return messageId;
  }

  @Override
  public String getConversationId() {
    return conversationId;
  }

  @Override
  public boolean isUnread() {
    return unread;
  }

  @Override
  public ZonedDateTime getMessageTime() {
    return messageTime;
  }

  @Override
  public UserInfoModel getSender() {
    return sender;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public int getChatType() {
    return chatType;
  }

  @Override
  public ShareInnerInfo getShareLiveInfo() {
    return shareLiveInfo;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ShareWebMessage can match, since the other object's values come from its getters. The
    // comparison stops at the first differing field because of the short-circuiting &&.
    if (o instanceof ShareWebMessage) {
      ShareWebMessage that = (ShareWebMessage) o;
      return (this.messageId.equals(that.getMessageId()))
          && (this.conversationId.equals(that.getConversationId()))
          && (this.unread == that.isUnread())
          && (this.messageTime.equals(that.getMessageTime()))
          && (this.sender.equals(that.getSender()))
          && (this.status == that.getStatus())
          && (this.chatType == that.getChatType())
          && (this.shareLiveInfo.equals(that.getShareLiveInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in a fixed order: multiply by 1000003, then XOR in the field's hash, with
    // overflow wrapping. For chatType 3 the step is h = h * 1000003 ^ 3, which flips only the two
    // lowest bits. Reordering these steps would change every hash, though equal values would still
    // hash alike.
    int h = 1;
    h *= 1000003;
    h ^= messageId.hashCode();
    h *= 1000003;
    h ^= conversationId.hashCode();
    h *= 1000003;
    h ^= unread ? 1231 : 1237;
    h *= 1000003;
    h ^= messageTime.hashCode();
    h *= 1000003;
    h ^= sender.hashCode();
    h *= 1000003;
    h ^= status;
    h *= 1000003;
    h ^= chatType;
    h *= 1000003;
    h ^= shareLiveInfo.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Uses snake_case labels for chat_type and share_live_info, matching the missing-field names
    // in build().
    return "IMShareWebMessage{"
        + "messageId=" + messageId + ", "
        + "conversationId=" + conversationId + ", "
        + "unread=" + unread + ", "
        + "messageTime=" + messageTime + ", "
        + "sender=" + sender + ", "
        + "status=" + status + ", "
        + "chat_type=" + chatType + ", "
        + "share_live_info=" + shareLiveInfo
        + "}";
  }

  private ShareWebMessageValue(
      String messageId,
      String conversationId,
      boolean unread,
      ZonedDateTime messageTime,
      UserInfoModel sender,
      int status,
      int chatType,
      ShareInnerInfo shareLiveInfo) {
    this.messageId = messageId;
    this.conversationId = conversationId;
    this.unread = unread;
    this.messageTime = messageTime;
    this.sender = sender;
    this.status = status;
    this.chatType = chatType;
    this.shareLiveInfo = shareLiveInfo;
  }

  static final class ShareWebMessageValueBuilder extends ShareWebMessageBuilder {
    private String messageId;
    private String conversationId;
    /**
     * Boxed wrappers so null records that a field was never set, which build() checks for.
     */
    private Boolean unread;
    private ZonedDateTime messageTime;
    private UserInfoModel sender;
    private Integer status;
    private Integer chatType;
    private ShareInnerInfo shareLiveInfo;

    ShareWebMessageValueBuilder() {
    }

    /**
     * Starts the builder from an existing message's values, so a caller can change one field and
     * build a modified copy.
     */
    ShareWebMessageValueBuilder(ShareWebMessage of) {
      messageId = of.getMessageId();
      conversationId = of.getConversationId();
      unread = of.isUnread();
      messageTime = of.getMessageTime();
      sender = of.getSender();
      status = of.getStatus();
      chatType = of.getChatType();
      shareLiveInfo = of.getShareLiveInfo();
    }

    @Override
    public ShareWebMessageBuilder setMessageId(String messageId) {
      // Plain assignment with no null check; a null here is reported only by build().
      this.messageId = messageId;
      return this;
    }

    @Override
    public ShareWebMessageBuilder setConversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }

    @Override
    public ShareWebMessageBuilder setUnread(boolean unread) {
      this.unread = unread;
      return this;
    }

    @Override
    public ShareWebMessageBuilder setMessageTime(ZonedDateTime messageTime) {
      this.messageTime = messageTime;
      return this;
    }

    @Override
    public ShareWebMessageBuilder setSender(UserInfoModel sender) {
      this.sender = sender;
      return this;
    }

    @Override
    public ShareWebMessageBuilder setStatus(int status) {
      this.status = status;
      return this;
    }

    @Override
    public ShareWebMessageBuilder setChatType(int chatType) {
      this.chatType = chatType;
      return this;
    }

    @Override
    public ShareWebMessageBuilder setShareLiveInfo(ShareInnerInfo shareLiveInfo) {
      this.shareLiveInfo = shareLiveInfo;
      return this;
    }

    @Override
    public ShareWebMessage build() {
      // Builds the list of unset names, each preceded by a space. A builder with nothing set fails
      // with all eight: " messageId conversationId unread messageTime sender status chat_type
      // share_live_info".
      String missing = "";
      if (messageId == null) {
        missing += " messageId";
      }
      if (conversationId == null) {
        missing += " conversationId";
      }
      if (unread == null) {
        missing += " unread";
      }
      if (messageTime == null) {
        missing += " messageTime";
      }
      if (sender == null) {
        missing += " sender";
      }
      if (status == null) {
        missing += " status";
      }
      if (chatType == null) {
        missing += " chat_type";
      }
      if (shareLiveInfo == null) {
        missing += " share_live_info";
      }
      // Throws IllegalStateException instead of creating a partly filled message.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The private constructor is called only from here, after validation, so stored fields are
      // never null.
      return new ShareWebMessageValue(
          messageId,
          conversationId,
          unread,
          messageTime,
          sender,
          status,
          chatType,
          shareLiveInfo);
    }
  }

}
