/*
 * Forwards chat messages from the IM SDK to a ChatListener, filtered by conversation. Without a
 * conversation id every message is forwarded in order. With one, only the last matching message of
 * the batch is forwarded; for example, a batch [A, B, C] all from conversation x yields only C.
 */
package app.chat.im;

import android.text.TextUtils;

import com.hyphenate.chat.EMMessage;

import java.util.List;

import reactive.ChatListener;

import app.core.log.Logger;

class MessageReceivedListener extends BaseMessageListener {
    final ChatProvider provider;
    final ChatListener listener;
    final String conversationId;

    MessageReceivedListener(ChatProvider provider, ChatListener listener, String conversationId) {
        this.provider = provider;
        this.listener = listener;
        this.conversationId = conversationId;
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        Logger.log("onMessageReceived " + messages.size());
        if (listener.isCancelled()) return;
        EMMessage latestMessage = null;
        for (EMMessage message : messages) {
            if (conversationId == null) {
                if (!listener.isCancelled()) listener.onMessage(message);
                continue;
            }
            EMMessage.ChatType type = message.getChatType();
            // One-to-one chats are keyed by the sender, and group and other chat types by the
            // recipient, which is the group's id.
            String chatId = type == EMMessage.ChatType.Chat ? message.getFrom() : message.getTo();
            if (TextUtils.equals(chatId, conversationId)) {
                latestMessage = message;
            }
        }
        if (conversationId != null && latestMessage != null && !listener.isCancelled()) {
            listener.onMessage(latestMessage);
        }
    }
}
