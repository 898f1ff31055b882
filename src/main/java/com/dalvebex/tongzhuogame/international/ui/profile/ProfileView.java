/*
 * Callbacks for follow status, a user-settings entry and popping the back stack.
 */
package com.dalvebex.tongzhuogame.international.ui.profile;

public interface ProfileView {
    void hadFollowing();

    void setting(String userName, long uid, boolean isFollowing, boolean isFollower, String channel);

    void popBackStack();
}
