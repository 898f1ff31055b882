package com.dalvebex.tongzhuogame.international.ui.share_inner;

/**
 * Page switching of the in-app share screen, implemented by its host activity.
 */
public interface ShareInnerNavigator {

    void selectFriend();

    void selectGroup();

    void popBack();
}
