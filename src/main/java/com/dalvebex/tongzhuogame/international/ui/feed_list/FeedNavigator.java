/*
 * Declares two navigation actions: show the star-user list and pop the back stack.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

public interface FeedNavigator {

    void showStarUsersList();

    void popBackStack();
}
