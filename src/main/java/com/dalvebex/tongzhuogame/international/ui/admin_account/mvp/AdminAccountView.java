/*
 * Declares the presenter contract for an admin message screen: it extends Mosby's MvpPresenter
 * bound to MessageListView, so an implementation drives that view while offering message loading,
 * sending and read-state operations.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account.mvp;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import game.tongzhuo.im.types.EMCtrlArgs;
import game.tongzhuo.im.types.RobotItem;

import java.util.List;

public interface AdminAccountView extends MvpPresenter<MessageListView> {

    void clearUnreadBadge();

    void markConversationRead();

    void showEmpty();

    void sendControlCommand(EMCtrlArgs ctrlArgs);

    void sendRobotMessage(RobotItem item);

    void loadMessages(boolean refresh);

    void sendTextMessage(String text);

    void sendImages(List<String> imagePaths);

    void loadHistory();

    void loadOlderMessages();
}
