// Stand-in for the Easemob (Hyphenate) IM SDK: com.hyphenate.chat.EMChatManager. Sends messages
// through the in-process LocalServer to the addressed user's client, keeps the logged-in user's
// conversations and tells the message listeners of what arrives.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    private Map<String, EMConversation> conversations() {
        String user = client.getCurrentUser();
        return user == null ? new HashMap<String, EMConversation>() : LocalServer.conversationsOf(user);
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    void forgetListeners() {
        messageListeners.clear();
    }

    /**
     * Sends the message as the logged-in user. It is kept in its conversation (command messages
     * are not) and handed to the addressee, or to the other members of the group. The message's
     * status callback is told of the result.
     */
    public void sendMessage(EMMessage message) {
        String user = client.getCurrentUser();
        message.direct = EMMessage.Direct.SEND;
        message.status = EMMessage.Status.INPROGRESS;
        if (user == null) {
            fail(message, EMError.USER_NOT_LOGIN, "not logged in");
            return;
        }
        message.from = user;
        boolean cmd = message.body instanceof EMCmdMessageBody;
        if (!cmd) {
            getConversation(message.conversationId(), EMConversation.typeOf(message.chatType), true)
                    .appendMessage(message);
        }
        List<String> recipients;
        try {
            recipients = LocalServer.recipientsOf(message);
        } catch (HyphenateException e) {
            fail(message, e.getErrorCode(), e.getMessage());
            return;
        }
        message.status = EMMessage.Status.SUCCESS;
        // The message is marked delivered as soon as it is handed over in-process; the real SDK
        // sets this only when the recipient's delivery acknowledgement comes back.
        message.delivered = true;
        LocalServer.deliver(message, recipients);
        // The callback runs on the caller's thread before sendMessage returns; the real SDK sends
        // in the background and calls back later.
        if (message.messageStatusCallback != null) {
            message.messageStatusCallback.onSuccess();
        }
    }

    private void fail(EMMessage message, int code, String error) {
        message.status = EMMessage.Status.FAIL;
        if (message.messageStatusCallback != null) {
            message.messageStatusCallback.onError(code, error);
        }
    }

    /**
     * Messages that reach the logged-in user: kept in their conversations (command messages are
     * not) and passed to the listeners.
     */
    void receive(List<EMMessage> messages) {
        List<EMMessage> normal = new ArrayList<>();
        List<EMMessage> cmd = new ArrayList<>();
        for (EMMessage message : messages) {
            if (message.body instanceof EMCmdMessageBody) {
                cmd.add(message);
            } else {
                getConversation(message.conversationId(), EMConversation.typeOf(message.chatType), true)
                        .appendMessage(message);
                normal.add(message);
            }
        }
        for (EMMessageListener listener : messageListeners) {
            if (!normal.isEmpty()) {
                listener.onMessageReceived(normal);
            }
            if (!cmd.isEmpty()) {
                listener.onCmdMessageReceived(cmd);
            }
        }
    }

    void recalled(EMMessage message) {
        EMConversation conversation = getConversation(message.conversationIdFor(client.getCurrentUser()));
        if (conversation != null) {
            conversation.removeMessage(message.msgId);
        }
        List<EMMessage> recalled = new ArrayList<>(1);
        recalled.add(message);
        for (EMMessageListener listener : messageListeners) {
            listener.onMessageRecalled(recalled);
        }
    }

    /**
     * Takes a sent message back: it leaves the sender's and the receivers' conversations.
     */
    public void recallMessage(EMMessage message) throws HyphenateException {
        if (client.getCurrentUser() == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        if (message.direct != EMMessage.Direct.SEND || message.status != EMMessage.Status.SUCCESS) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "only a sent message can be recalled");
        }
        EMConversation conversation = getConversation(message.conversationId());
        if (conversation != null) {
            conversation.removeMessage(message.msgId);
        }
        LocalServer.recall(message, LocalServer.recipientsOf(message));
    }

    public EMConversation getConversation(String id) {
        Map<String, EMConversation> map = conversations();
        synchronized (map) {
            return map.get(id);
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        Map<String, EMConversation> map = conversations();
        synchronized (map) {
            EMConversation conversation = map.get(id);
            if (conversation == null && createIfNotExists && id != null) {
                conversation = new EMConversation(id, type);
                map.put(id, conversation);
            }
            return conversation;
        }
    }

    public Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> map = conversations();
        synchronized (map) {
            return new HashMap<>(map);
        }
    }

    /**
     * The body is empty because conversations already sit in LocalServer's memory; the real SDK
     * loads them from its local database.
     */
    public void loadAllConversations() {
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public void markAllConversationsAsRead() {
        for (EMConversation conversation : getAllConversations().values()) {
            conversation.markAllMessagesAsRead();
        }
    }

    public boolean deleteConversation(String username, boolean deleteMessages) {
        Map<String, EMConversation> map = conversations();
        synchronized (map) {
            EMConversation conversation = map.remove(username);
            if (conversation != null && deleteMessages) {
                conversation.clearAllMessages();
            }
            return conversation != null;
        }
    }

    /**
     * Only the logged-in user's conversations in memory are searched; the real SDK can also look
     * the message up in its local database.
     */
    public EMMessage getMessage(String messageId) {
        for (EMConversation conversation : getAllConversations().values()) {
            EMMessage message = conversation.getMessage(messageId, false);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    /**
     * Keeps a message in its conversation without sending it.
     */
    public void saveMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.conversationId(), EMConversation.typeOf(message.chatType), true);
        if (conversation != null) {
            conversation.insertMessage(message);
        }
    }

    public boolean updateMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.conversationId());
        return conversation != null && conversation.updateMessage(message);
    }
}
