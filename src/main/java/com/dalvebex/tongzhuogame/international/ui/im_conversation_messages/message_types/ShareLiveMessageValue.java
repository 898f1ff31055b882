/*
 * Implements ShareLiveMessage as an immutable eight-field value paired with a builder that
 * validates before constructing. Callers set fields through the builder, or start from an existing
 * message with the copying constructor, then call build(). build() throws if anything is unset and
 * otherwise passes the fields to the private constructor. Every stored field is therefore
 * non-null, which the equality, hashing and string methods rely on.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types;

import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.model.user_info.UserInfoModel;

import org.threeten.bp.ZonedDateTime;

final class ShareLiveMessageValue extends ShareLiveMessage {

  private final String messageId;
  private final String conversationId;
  private final boolean unread;
  private final ZonedDateTime messageTime;
  private final UserInfoModel sender;
  private final int status;
  private final int chatType;
  /**
   * Holds the shared content details; it is compared and hashed through ShareInnerInfo's own
   * methods.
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
    // Compares against any ShareLiveMessage via its getters rather than its fields, so the check
    // does not depend on the other object's class. A ShareGroupMessage or ShareWebMessage never
    // matches here unless it is also a ShareLiveMessage.
    if (o instanceof ShareLiveMessage) {
      ShareLiveMessage that = (ShareLiveMessage) o;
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
    // h is 1000003 after the first multiply, and each later field is folded in the same way with
    // wrapping overflow. The boolean contributes 1231 for true and 1237 for false. Multiplying by
    // an odd number and XORing are both reversible on int, so two messages that differ only in
    // unread always get different hashes.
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
    // The chat_type and share_live_info labels match the names build() uses in its error message.
    return "IMShareLiveMessage{"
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

  private ShareLiveMessageValue(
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

  static final class ShareLiveMessageValueBuilder extends ShareLiveMessageBuilder {
    private String messageId;
    private String conversationId;
    /**
     * Boxed so that null marks a field the caller has not set yet; a plain boolean or int would
     * silently default.
     */
    private Boolean unread;
    private ZonedDateTime messageTime;
    private UserInfoModel sender;
    private Integer status;
    private Integer chatType;
    private ShareInnerInfo shareLiveInfo;

    ShareLiveMessageValueBuilder() {
    }

    /**
     * Pre-fills all eight fields from an existing message; the int and boolean getters are boxed
     * on assignment, so those fields can never be null after this constructor.
     */
    ShareLiveMessageValueBuilder(ShareLiveMessage of) {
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
    public ShareLiveMessageBuilder setMessageId(String messageId) {
      // Setters overwrite without checks and return this for chaining; validation is left entirely
      // to build().
      this.messageId = messageId;
      return this;
    }

    @Override
    public ShareLiveMessageBuilder setConversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }

    @Override
    public ShareLiveMessageBuilder setUnread(boolean unread) {
      this.unread = unread;
      return this;
    }

    @Override
    public ShareLiveMessageBuilder setMessageTime(ZonedDateTime messageTime) {
      this.messageTime = messageTime;
      return this;
    }

    @Override
    public ShareLiveMessageBuilder setSender(UserInfoModel sender) {
      this.sender = sender;
      return this;
    }

    @Override
    public ShareLiveMessageBuilder setStatus(int status) {
      this.status = status;
      return this;
    }

    @Override
    public ShareLiveMessageBuilder setChatType(int chatType) {
      this.chatType = chatType;
      return this;
    }

    @Override
    public ShareLiveMessageBuilder setShareLiveInfo(ShareInnerInfo shareLiveInfo) {
      this.shareLiveInfo = shareLiveInfo;
      return this;
    }

    @Override
    public ShareLiveMessage build() {
      // Appends one name per unset field in declaration order. If only shareLiveInfo is unset, the
      // exception reads "Missing required properties: share_live_info".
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
      // An empty string means no name was appended, so every field is set and construction can
      // proceed.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Only this line calls the private constructor, so every ShareLiveMessageValue holds eight
      // non-null fields.
      return new ShareLiveMessageValue(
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
