package com.dalvebex.tongzhuogame.international.ui.admin_account.mvp;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import game.tongzhuo.im.types.EMCtrlArgs;
import game.tongzhuo.im.types.RobotItem;

import java.util.List;

/**
 * Callbacks for the admin account screen: loading, empty and retry states, control results, robot
 * items and user id lists.
 */
public interface AdminAccountView extends MvpPresenter<MessageListView> {

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showCtrlResult(EMCtrlArgs result);

    void showRobotItem(RobotItem item);

    void setAdminEnabled(boolean enabled);

    void showMessage(String s);

    void showIdList(List<String> userIds);

    void showRefreshDone();

    void showRetry();
}
