/*
 * AutoValue row model for the chat list, built either as a user row (user and location) or as a
 * group row (group and mute flag) through the factory methods, several of which are aliases of one
 * another. Equality and hash depend on the conversation id alone, so copies made by
 * withConversation or withUnreadCount stand for the same row. Gson reads and writes the model
 * through the generated adapter.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.conversation;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.group.GroupInfoModel;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.types.ResultLocation;

/**
 * A chat-list row: the conversation summary with either the other user (and location) or the
 * group (and whether its pushes are muted).
 */
@AutoValue
public abstract class ConversationItem {

    @Nullable
    public abstract ConversationSummary summary();

    @Nullable
    public abstract UserInfoModel user();

    @Nullable
    public abstract ResultLocation location();

    @Nullable
    public abstract GroupInfoModel group();

    /**
     * True only when set through forGroup; user rows always get false.
     */
    public abstract boolean noPush();

    /**
     * One conversation is one item, whichever state of it the summary holds: items are equal by
     * their conversation id (the chat list's greet cache and rows are kept by this equality).
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ConversationItem) {
            ConversationSummary that = ((ConversationItem) o).summary();
            // Two null summaries count as equal; otherwise the ids decide, so a copy with unread
            // count 3 equals one with count 0 for the same id.
            return summary() == null ? that == null
                    : that != null && summary().conversationId().equals(that.conversationId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: a null summary hashes to 0, and one id gives one hash whatever
        // the other fields hold.
        return summary() == null ? 0 : summary().conversationId().hashCode();
    }

    public static TypeAdapter<ConversationItem> typeAdapter(Gson gson) {
        return new AutoValue_ConversationItem.GsonTypeAdapter(gson);
    }

    public static ConversationItem forUser(ConversationSummary summary, UserInfoModel user, ResultLocation location) {
        return new AutoValue_ConversationItem(summary, user, location, null, false);
    }

    public static ConversationItem forGroup(ConversationSummary summary, GroupInfoModel group, boolean noPush) {
        return new AutoValue_ConversationItem(summary, null, null, group, noPush);
    }

    public static ConversationItem create(ConversationSummary summary, UserInfoModel user, ResultLocation location) {
        return forUser(summary, user, location);
    }

    public static ConversationItem ofUser(ConversationSummary summary, UserInfoModel user, ResultLocation location) {
        return forUser(summary, user, location);
    }

    public static ConversationItem ofGroup(ConversationSummary summary, GroupInfoModel group, boolean noPush) {
        return forGroup(summary, group, noPush);
    }

    public boolean isGroup() {
        // Decided by whether a group is present, not by the summary's own isGroup flag.
        return group() != null;
    }

    public ConversationSummary conversation() {
        return summary();
    }

    public ConversationSummary getConversation() {
        return summary();
    }

    public UserInfoModel userInfo() {
        return user();
    }

    public UserInfoModel getUser() {
        return user();
    }

    public GroupInfoModel getGroup() {
        return group();
    }

    public GroupInfoModel groupInfo() {
        return group();
    }

    public ConversationItem withConversation(ConversationSummary summary) {
        // Keeps the user, location, group and mute flag; only the summary is swapped.
        return new AutoValue_ConversationItem(summary, user(), location(), group(), noPush());
    }

    public ConversationItem withUnreadCount(int unreadCount) {
        ConversationSummary s = summary();
        // Needs a non-null summary. Every field except the unread count is copied; the new
        // summary's read flag starts false because that flag is not a constructor argument.
        return withConversation(new AutoValue_ConversationSummary(s.greetCount(), s.conversationId(), unreadCount,
                s.isGroup(), s.lastMessage(), s.extField(), s.lastMessageTime()));
    }
}
