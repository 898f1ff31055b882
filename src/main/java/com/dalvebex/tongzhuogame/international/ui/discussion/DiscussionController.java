/*
 * Navigation callbacks the host activity supplies; the list fragments check for it in onAttach.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion;

public interface DiscussionController {
    void popBackStack();

    void showDiscussionDetail(long discussionId);
}
