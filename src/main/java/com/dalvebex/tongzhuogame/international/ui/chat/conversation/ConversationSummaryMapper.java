/*
 * Turns the IM SDK's id-to-conversation map into chat-list summaries, one for each conversation
 * that has a last message, in the map's iteration order; no sorting happens here. The map key, not
 * anything inside the conversation, becomes the summary's id.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.conversation;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.MessageMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Func1;

/**
 * Maps the IM SDK's conversations (id -> conversation) to chat-list summaries. Conversations with
 * no message yet are left out, since the list is ordered by the last message's time.
 */
public class ConversationSummaryMapper implements Func1<Map<String, EMConversation>, List<ConversationSummary>> {

    private final Gson gson;
    private final MessageMapper messageMapper;
    private final Resources resources;

    @Inject
    public ConversationSummaryMapper(Gson gson, MessageMapper messageMapper, Resources resources) {
        this.gson = gson;
        this.messageMapper = messageMapper;
        this.resources = resources;
    }

    @Override
    public List<ConversationSummary> call(Map<String, EMConversation> conversations) {
        // Sized for every conversation; skipped ones just leave capacity unused.
        List<ConversationSummary> summaries = new ArrayList<>(conversations.size());
        for (Map.Entry<String, EMConversation> entry : conversations.entrySet()) {
            if (entry.getValue().getLastMessage() != null) {
                summaries.add(buildSummary(entry.getKey(), entry.getValue()));
            }
        }
        return summaries;
    }

    public ConversationSummary buildSummary(String conversationId, EMConversation conversation) {
        EMMessage last = conversation.getLastMessage();
        // Greet count 0 marks an ordinary conversation rather than the folded greeting entry. A
        // direct caller passing a conversation with no message gets a null message and time 0.
        return new AutoValue_ConversationSummary(0, conversationId, conversation.getUnreadMsgCount(),
                conversation.isGroup(), last == null ? null : messageMapper.mapMessage(last),
                conversation.getExtField(), last == null ? 0L : last.getMsgTime());
    }
}
