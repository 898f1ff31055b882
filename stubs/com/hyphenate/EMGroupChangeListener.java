// Stand-in for the Easemob (Hyphenate) IM SDK: com.hyphenate.EMGroupChangeListener, told of
// membership changes of the groups kept by the in-process stand-in.
package com.hyphenate;

public interface EMGroupChangeListener {
    default void onUserRemoved(String groupId, String groupName) {
    }

    default void onGroupDestroyed(String groupId, String groupName) {
    }

    default void onMemberJoined(String groupId, String member) {
    }

    default void onMemberExited(String groupId, String member) {
    }
}
