/*
 * Declares what the introduction fragment asks of its activity: opening the application editor,
 * showing the members, and popping the back stack.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction;

import com.dalvebex.model.group.GroupInfo;

public interface GroupIntroductionHost {

    void editGroupApplication(long groupId);

    void showGroupMembers(GroupInfo groupInfo);

    void popBackStack();

}
