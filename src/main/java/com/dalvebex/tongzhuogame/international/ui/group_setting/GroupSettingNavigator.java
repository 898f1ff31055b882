/*
 * Declares the screen changes a group settings screen can ask for: showing members, editing the
 * name, description or notice, and going back.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import com.dalvebex.model.group.GroupInfo;

public interface GroupSettingNavigator {

    void showGroupMembers(GroupInfo mGroupInfo);

    void editGroupName(GroupInfo mGroupInfo);

    void editGroupDesc(GroupInfo mGroupInfo);

    void editGroupNotice(GroupInfo mGroupInfo);

    void popBackStack();
}
