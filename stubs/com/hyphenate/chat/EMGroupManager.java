// Stand-in for the Easemob (Hyphenate) IM SDK: com.hyphenate.chat.EMGroupManager. Groups live in
// the in-process LocalServer; the group listeners of the members' clients are told of joins,
// leaves and removals.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {

    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite, EMGroupStylePrivateMemberCanInvite,
        EMGroupStylePublicJoinNeedApproval, EMGroupStylePublicOpenJoin
    }

    private final EMClient client;
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    private String user() throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        return user;
    }

    private static EMGroup group(String groupId) throws HyphenateException {
        synchronized (LocalServer.class) {
            EMGroup group = LocalServer.groups.get(groupId);
            if (group == null) {
                throw new HyphenateException(EMError.GROUP_INVALID_ID, "group " + groupId + " not found");
            }
            return group;
        }
    }

    /**
     * Only option.extField is used in this stub: reason, maxUsers and style are ignored, while the
     * Hyphenate SDK applies the group style and the member limit.
     */
    public EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason, EMGroupOptions option)
            throws HyphenateException {
        String user = user();
        EMGroup group = new EMGroup(UUID.randomUUID().toString(), groupName, desc, user);
        if (option != null) {
            group.extension = option.extField;
        }
        synchronized (LocalServer.class) {
            LocalServer.groups.put(group.groupId, group);
        }
        if (allMembers != null) {
            addMembers(group, Arrays.asList(allMembers));
        }
        return group;
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        return group(groupId);
    }

    public EMGroup getGroupFromServer(String groupId, boolean fetchMembers) throws HyphenateException {
        return group(groupId);
    }

    /**
     * A group the logged-in user is a member of, or null.
     */
    public EMGroup getGroup(String groupId) {
        String user = client.getCurrentUser();
        synchronized (LocalServer.class) {
            EMGroup group = LocalServer.groups.get(groupId);
            return group != null && group.members.contains(user) ? group : null;
        }
    }

    public List<EMGroup> getAllGroups() {
        String user = client.getCurrentUser();
        List<EMGroup> joined = new ArrayList<>();
        synchronized (LocalServer.class) {
            for (EMGroup group : LocalServer.groups.values()) {
                if (group.members.contains(user)) {
                    joined.add(group);
                }
            }
        }
        return joined;
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        user();
        return getAllGroups();
    }

    /**
     * Lets the user into any group whatever its style, while in the Hyphenate SDK joinGroup is
     * meant for public groups.
     */
    public void joinGroup(String groupId) throws HyphenateException {
        addMembers(group(groupId), Arrays.asList(user()));
    }

    /**
     * No permission check is made in this stub; in the Hyphenate SDK the group's style decides
     * whether a member who is not the owner may add others.
     */
    public void addUsersToGroup(String groupId, String[] newMembers) throws HyphenateException {
        user();
        addMembers(group(groupId), Arrays.asList(newMembers));
    }

    public void leaveGroup(String groupId) throws HyphenateException {
        String user = user();
        EMGroup group = group(groupId);
        if (!removeMember(group, user)) {
            throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not a member of group " + groupId);
        }
        for (String member : group.getMembers()) {
            for (EMGroupChangeListener listener : listenersOf(member)) {
                listener.onMemberExited(groupId, user);
            }
        }
    }

    public void removeUserFromGroup(String groupId, String username) throws HyphenateException {
        String user = user();
        EMGroup group = group(groupId);
        if (!user.equals(group.owner)) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "only the owner removes members");
        }
        if (!removeMember(group, username)) {
            throw new HyphenateException(EMError.GROUP_NOT_JOINED, username + " is not a member of group " + groupId);
        }
        for (EMGroupChangeListener listener : listenersOf(username)) {
            listener.onUserRemoved(groupId, group.groupName);
        }
        for (String member : group.getMembers()) {
            for (EMGroupChangeListener listener : listenersOf(member)) {
                listener.onMemberExited(groupId, username);
            }
        }
    }

    public void destroyGroup(String groupId) throws HyphenateException {
        String user = user();
        EMGroup group = group(groupId);
        if (!user.equals(group.owner)) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "only the owner destroys the group");
        }
        List<String> members = group.getMembers();
        synchronized (LocalServer.class) {
            LocalServer.groups.remove(groupId);
        }
        for (String member : members) {
            for (EMGroupChangeListener listener : listenersOf(member)) {
                listener.onGroupDestroyed(groupId, group.groupName);
            }
        }
    }

    /**
     * Any logged-in user may rename the group in this stub, while the Hyphenate SDK allows it only
     * to the owner or an admin.
     */
    public void changeGroupName(String groupId, String changedGroupName) throws HyphenateException {
        user();
        group(groupId).groupName = changedGroupName;
    }

    private static void addMembers(EMGroup group, List<String> newMembers) {
        List<String> added = new ArrayList<>();
        synchronized (LocalServer.class) {
            for (String member : newMembers) {
                if (!group.members.contains(member)) {
                    group.members.add(member);
                    added.add(member);
                }
            }
        }
        for (String member : group.getMembers()) {
            for (String joined : added) {
                if (!joined.equals(member)) {
                    for (EMGroupChangeListener listener : listenersOf(member)) {
                        listener.onMemberJoined(group.groupId, joined);
                    }
                }
            }
        }
    }

    private static boolean removeMember(EMGroup group, String member) {
        synchronized (LocalServer.class) {
            return group.members.remove(member);
        }
    }

    private static List<EMGroupChangeListener> listenersOf(String username) {
        EMClient client = LocalServer.clientOf(username);
        return client == null ? new ArrayList<EMGroupChangeListener>() : client.groupManager().listeners;
    }
}
