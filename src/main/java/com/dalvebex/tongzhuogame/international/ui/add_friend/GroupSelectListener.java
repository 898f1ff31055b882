/*
 * Callback that passes a chosen group's GroupInfo to its listener.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend;

import com.dalvebex.model.group.GroupInfo;

public interface GroupSelectListener {
    void onGroupSelected(GroupInfo groupInfo);
}
