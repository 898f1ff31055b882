/*
 * Callbacks the presenter makes on the screen: show a fetched page, and drop a row by position
 * after an unblock succeeds.
 */
package com.dalvebex.tongzhuogame.international.ui.setting.blacklist;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.dalvebex.model.blacklists.Blacklist;

public interface BlacklistView extends MvpView {
    void showBlacklist(Blacklist blacklist);

    void removeItem(int position);
}
