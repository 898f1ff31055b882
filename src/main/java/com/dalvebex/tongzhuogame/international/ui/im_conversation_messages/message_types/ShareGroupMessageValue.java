/*
 * Implements ShareGroupMessage as an immutable value with eight required fields. A builder
 * collects them, build() refuses to create the value while any is unset, and the private
 * constructor stores them as given. build() is the only caller of that constructor and rejects
 * nulls, so equals, hashCode and toString use every field without null checks. A second builder
 * constructor copies an existing message, so selected fields can be changed and rebuilt into a new
 * value.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

final class ShareGroupMessageValue extends ShareGroupMessage {

  private final String messageId;
  private final String conversationId;
  private final boolean unread;
  private final ZonedDateTime messageTime;
  private final UserInfoModel sender;
  private final int status;
  private final int chatType;
  /**
   * Required like the other fields; equals and hashCode delegate to ShareInnerInfo's own equals
   * and hashCode.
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
    // Accepts any ShareGroupMessage and reads the other side through its getters, so another
    // implementation holding the same eight values compares equal. Primitives use == and objects
    // use equals.
    if (o instanceof ShareGroupMessage) {
      ShareGroupMessage that = (ShareGroupMessage) o;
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
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field hash, letting
    // int overflow wrap. A messageId of "a" (hash 97) turns 1000003 into 999970 at the first step.
    // The boolean adds 1231 or 1237, the values Boolean.hashCode uses, and status and chatType are
    // XORed in directly.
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
    // Two fields use snake_case labels, chat_type and share_live_info, the same names build()
    // reports when those fields are missing.
    return "IMShareGroupMessage{"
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

  private ShareGroupMessageValue(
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

  static final class ShareGroupMessageValueBuilder extends ShareGroupMessageBuilder {
    private String messageId;
    private String conversationId;
    /**
     * Boxed types let null mean "never set". A primitive would default to false or 0, and build()
     * could not tell an unset field from a real value.
     */
    private Boolean unread;
    private ZonedDateTime messageTime;
    private UserInfoModel sender;
    private Integer status;
    private Integer chatType;
    private ShareInnerInfo shareLiveInfo;

    ShareGroupMessageValueBuilder() {
    }

    /**
     * Copies every field from an existing message, so the builder starts complete. build() then
     * passes unless a setter later stores null into an object field.
     */
    ShareGroupMessageValueBuilder(ShareGroupMessage of) {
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
    public ShareGroupMessageBuilder setMessageId(String messageId) {
      // A null stored here is accepted and only fails once build() runs.
      this.messageId = messageId;
      return this;
    }

    @Override
    public ShareGroupMessageBuilder setConversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }

    @Override
    public ShareGroupMessageBuilder setUnread(boolean unread) {
      this.unread = unread;
      return this;
    }

    @Override
    public ShareGroupMessageBuilder setMessageTime(ZonedDateTime messageTime) {
      this.messageTime = messageTime;
      return this;
    }

    @Override
    public ShareGroupMessageBuilder setSender(UserInfoModel sender) {
      this.sender = sender;
      return this;
    }

    @Override
    public ShareGroupMessageBuilder setStatus(int status) {
      this.status = status;
      return this;
    }

    @Override
    public ShareGroupMessageBuilder setChatType(int chatType) {
      this.chatType = chatType;
      return this;
    }

    @Override
    public ShareGroupMessageBuilder setShareLiveInfo(ShareInnerInfo shareLiveInfo) {
      this.shareLiveInfo = shareLiveInfo;
      return this;
    }

    @Override
    public ShareGroupMessage build() {
      // Collects every unset name before failing, so one exception lists them all. With sender and
      // status unset, the message reads "Missing required properties: sender status".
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
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when all eight fields are set, which is what lets the value class skip null
      // checks.
      return new ShareGroupMessageValue(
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
