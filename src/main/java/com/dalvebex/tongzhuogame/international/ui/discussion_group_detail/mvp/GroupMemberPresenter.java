/*
 * Contract for a presenter of the group member list, attached to a GroupMemberView; both loads
 * take a group id.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.mvp;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface GroupMemberPresenter extends MvpPresenter<GroupMemberView> {

    void loadMembers(long gid);

    void loadMoreMembers(long gid);
}
