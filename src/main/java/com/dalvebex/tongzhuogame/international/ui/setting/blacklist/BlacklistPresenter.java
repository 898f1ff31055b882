/*
 * Operations the blacklist screen asks of its presenter: load one page after a cursor, and unblock
 * a user while keeping the row position to remove.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.blacklist;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public interface BlacklistPresenter extends MvpPresenter<BlacklistView> {

    void unblockUser(long uid, final int position);

    void loadBlacklist(long lastId);
}
