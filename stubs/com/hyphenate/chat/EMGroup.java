// Stand-in for the Easemob (Hyphenate) IM SDK: com.hyphenate.chat.EMGroup, a group kept by the
// in-process LocalServer.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup {
    final String groupId;
    String groupName;
    String description;
    final String owner;
    final List<String> members = new ArrayList<>();
    String extension = "";

    EMGroup(String groupId, String groupName, String description, String owner) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.description = description;
        this.owner = owner;
        members.add(owner);
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public String getOwner() {
        return owner;
    }

    public List<String> getMembers() {
        synchronized (LocalServer.class) {
            return new ArrayList<>(members);
        }
    }

    public int getMemberCount() {
        synchronized (LocalServer.class) {
            return members.size();
        }
    }

    public String getExtension() {
        return extension;
    }

    @Override
    public String toString() {
        return groupName;
    }
}
