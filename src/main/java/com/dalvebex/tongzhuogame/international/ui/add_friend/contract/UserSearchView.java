/*
 * View contract for user search: shows selectable users or an empty state, replaces one user by
 * position, and reports follow failures.
 */
package com.dalvebex.tongzhuogame.international.ui.add_friend.contract;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.tongzhuogame.international.ui.add_friend.model.SelectableUser;

import java.util.List;

public interface UserSearchView extends MvpView {

    void showEmptyState();

    void onUserFollowFailed();

    void updateUser(int position, SelectableUser user);

    void showUsers(List<SelectableUser> users);
}
