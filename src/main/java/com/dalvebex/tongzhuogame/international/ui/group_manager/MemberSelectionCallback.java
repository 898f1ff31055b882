package com.dalvebex.tongzhuogame.international.ui.group_manager;

import com.dalvebex.tongzhuogame.international.ui.group_manager.model.GroupMember;

import java.util.List;

/**
 * Callback that receives the selected members or asks to go back.
 */
public interface MemberSelectionCallback {

    void showSelectedMembers(List<GroupMember> selected);

    void popBack();
}
