/*
 * Immutable summary of one conversation: greeting and unread counts, a group flag, the last
 * message and its time, and an extra string field. conversationId and lastMessageTime are
 * required, so equals and hashCode use them without null checks. lastMessage and extField may be
 * null.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.conversation;

import androidx.annotation.Nullable;

import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

abstract class $AutoValue_ConversationSummary extends ConversationSummary {
  private final int greetCount;
  private final String conversationId;
  private final int unreadCount;
  private final boolean isGroup;
  private final ImMessage lastMessage;
  private final String extField;
  /**
   * This is a boxed Long, yet the constructor rejects null, so lastMessageTime() never returns
   * null.
   */
  private final Long lastMessageTime;

  /**
   * Checks arguments in parameter order, so when both required values are null the exception names
   * conversationId.
   */
  $AutoValue_ConversationSummary(
    int greetCount,
    String conversationId,
    int unreadCount,
    boolean isGroup,
    @Nullable ImMessage lastMessage,
    @Nullable String extField,
    Long lastMessageTime) {
    this.greetCount = greetCount;
    if (conversationId == null) {
      throw new NullPointerException("Null conversationId");
    }
    this.conversationId = conversationId;
    this.unreadCount = unreadCount;
    this.isGroup = isGroup;
    this.lastMessage = lastMessage;
    this.extField = extField;
    if (lastMessageTime == null) {
      throw new NullPointerException("Null lastMessageTime");
    }
    this.lastMessageTime = lastMessageTime;
  }

  @Override
  public int greetCount() {
    return greetCount;
  }

  @Override
  public String conversationId() {
    return conversationId;
  }

  @Override
  public int unreadCount() {
    return unreadCount;
  }

  @Override
  public boolean isGroup() {
    return isGroup;
  }

  @Nullable
  @Override
  public ImMessage lastMessage() {
    return lastMessage;
  }

  @Nullable
  @Override
  public String extField() {
    return extField;
  }

  @Override
  public Long lastMessageTime() {
    return lastMessageTime;
  }

  @Override
  public String toString() {
    return "ConversationSummary{"
        + "greetCount=" + greetCount + ", "
        + "conversationId=" + conversationId + ", "
        + "unreadCount=" + unreadCount + ", "
        + "isGroup=" + isGroup + ", "
        + "lastMessage=" + lastMessage + ", "
        + "extField=" + extField + ", "
        + "lastMessageTime=" + lastMessageTime
        + "}";
  }

  /**
   * Accepts any ConversationSummary and reads the other side through its accessors. The boxed time
   * is compared by value with equals, not by reference.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConversationSummary) {
      ConversationSummary that = (ConversationSummary) o;
      return (this.greetCount == that.greetCount())
          && (this.conversationId.equals(that.conversationId()))
          && (this.unreadCount == that.unreadCount())
          && (this.isGroup == that.isGroup())
          && ((this.lastMessage == null) ? (that.lastMessage() == null) : this.lastMessage.equals(that.lastMessage()))
          && ((this.extField == null) ? (that.extField() == null) : this.extField.equals(that.extField()))
          && (this.lastMessageTime.equals(that.lastMessageTime()));
    }
    return false;
  }

  /**
   * Starts at 1, then for each field multiplies by 1000003 and XORs in its hash. For example, with
   * greetCount 2: 1 × 1000003 = 1000003, and 1000003 ^ 2 = 1000001, because the bit worth 2 is
   * already set.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // int counts are XORed in directly, serving as their own hash.
    h ^= greetCount;
    h *= 1000003;
    h ^= conversationId.hashCode();
    h *= 1000003;
    h ^= unreadCount;
    h *= 1000003;
    // 1231 and 1237 match Boolean.hashCode for true and false.
    h ^= isGroup ? 1231 : 1237;
    h *= 1000003;
    h ^= (lastMessage == null) ? 0 : lastMessage.hashCode();
    h *= 1000003;
    h ^= (extField == null) ? 0 : extField.hashCode();
    h *= 1000003;
    h ^= lastMessageTime.hashCode();
    return h;
  }

}
