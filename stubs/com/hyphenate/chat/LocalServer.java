// Part of the stand-in for the Easemob (Hyphenate) IM SDK (not an SDK class): the in-process
// "server" that the clients of one JVM share. It keeps the accounts (a user is registered on his
// first login), which client each user is logged in on, each user's conversations, the messages
// waiting for users who are not logged in, the groups and each user's no-push groups. It routes
// messages and calls by user name. No network.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LocalServer {
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, EMClient> online = new HashMap<>();
    private static final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    private static final Map<String, List<EMMessage>> waiting = new HashMap<>();
    static final Map<String, EMGroup> groups = new LinkedHashMap<>();
    static final Map<String, List<String>> noPushGroups = new HashMap<>();

    private LocalServer() {
    }

    /**
     * Forgets every account, session, conversation and group, and the message and connection listeners the app's
     * client had (for tests: a fresh server, and a client as a newly started app has it).
     */
    static synchronized void reset() {
        for (EMClient client : online.values()) {
            client.loggedOut();
        }
        EMClient.getInstance().forgetListeners();
        passwords.clear();
        online.clear();
        conversations.clear();
        waiting.clear();
        groups.clear();
        noPushGroups.clear();
    }

    /**
     * Logs the client in; returns the client the user was logged in on before (or null), and
     * hands the waiting messages to the caller through {@code received}.
     */
    static synchronized EMClient login(EMClient client, String username, String password, List<EMMessage> received)
            throws HyphenateException {
        if (username == null || username.isEmpty()) {
            throw new HyphenateException(EMError.INVALID_USER_NAME, "invalid user name");
        }
        if (password == null || password.isEmpty()) {
            throw new HyphenateException(EMError.INVALID_PASSWORD, "invalid password");
        }
        String known = passwords.get(username);
        if (known != null && !known.equals(password)) {
            throw new HyphenateException(EMError.USER_AUTHENTICATION_FAILED, "wrong user name or password");
        }
        passwords.put(username, password);
        EMClient previous = online.put(username, client);
        List<EMMessage> queued = waiting.remove(username);
        if (queued != null) {
            received.addAll(queued);
        }
        return previous == client ? null : previous;
    }

    static synchronized void logout(String username, EMClient client) {
        if (online.get(username) == client) {
            online.remove(username);
        }
    }

    static synchronized EMClient clientOf(String username) {
        return online.get(username);
    }

    static synchronized Map<String, EMConversation> conversationsOf(String username) {
        Map<String, EMConversation> map = conversations.get(username);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(username, map);
        }
        return map;
    }

    /**
     * The users a message goes to: the addressee of a one-to-one chat, or the other members of
     * the group.
     */
    static synchronized List<String> recipientsOf(EMMessage message) throws HyphenateException {
        List<String> recipients = new ArrayList<>();
        if (message.chatType == EMMessage.ChatType.Chat) {
            recipients.add(message.to);
        } else {
            EMGroup group = groups.get(message.to);
            if (group == null) {
                throw new HyphenateException(EMError.GROUP_INVALID_ID, "group " + message.to + " not found");
            }
            if (!group.members.contains(message.from)) {
                throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not a member of group " + message.to);
            }
            recipients.addAll(group.members);
            recipients.remove(message.from);
        }
        return recipients;
    }

    /**
     * Hands a copy of the message to each recipient's client, or keeps it until he logs in.
     */
    static void deliver(EMMessage message, List<String> recipients) {
        for (String recipient : recipients) {
            EMMessage copy = message.copyForReceiver();
            EMClient client;
            synchronized (LocalServer.class) {
                client = online.get(recipient);
                if (client == null) {
                    List<EMMessage> queue = waiting.get(recipient);
                    if (queue == null) {
                        queue = new ArrayList<>();
                        waiting.put(recipient, queue);
                    }
                    queue.add(copy);
                    continue;
                }
            }
            List<EMMessage> batch = new ArrayList<>(1);
            batch.add(copy);
            client.chatManager().receive(batch);
        }
    }

    static void recall(EMMessage message, List<String> recipients) {
        for (String recipient : recipients) {
            EMClient client;
            synchronized (LocalServer.class) {
                List<EMMessage> queue = waiting.get(recipient);
                if (queue != null) {
                    for (int i = queue.size() - 1; i >= 0; i--) {
                        if (queue.get(i).msgId.equals(message.msgId)) {
                            queue.remove(i);
                        }
                    }
                }
                client = online.get(recipient);
            }
            if (client != null) {
                client.chatManager().recalled(message);
            } else {
                EMConversation conversation = conversationsOf(recipient).get(message.conversationIdFor(recipient));
                if (conversation != null) {
                    conversation.removeMessage(message.msgId);
                }
            }
        }
    }
}
