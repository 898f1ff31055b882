// Part of the stand-in for the Easemob (Hyphenate) IM SDK (not an SDK class): the IM server's own
// side for groups, as an app server calls it (the app's server names a group's IM id, makes the
// group and changes its members). Works on the groups of LocalServer.
package com.hyphenate.chat;

public final class LocalServerGroups {

    private LocalServerGroups() {
    }

    /** Makes the group groupId owned by owner (its first member). */
    public static void create(String groupId, String name, String owner) {
        synchronized (LocalServer.class) {
            LocalServer.groups.put(groupId, new EMGroup(groupId, name, "", owner));
        }
    }

    public static void join(String groupId, String member) {
        synchronized (LocalServer.class) {
            EMGroup group = LocalServer.groups.get(groupId);
            if (group != null && !group.members.contains(member)) group.members.add(member);
        }
    }

    public static void leave(String groupId, String member) {
        synchronized (LocalServer.class) {
            EMGroup group = LocalServer.groups.get(groupId);
            if (group != null) group.members.remove(member);
        }
    }

    public static void destroy(String groupId) {
        synchronized (LocalServer.class) {
            LocalServer.groups.remove(groupId);
        }
    }
}
