/*
 * Lets fragments ask the host activity to go back or to open a search.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend;

public interface AddFriendController {
    void popBack();
    void openSearch(boolean searchGroup);
}
