/*
 * Feeds a list of ImMessage items to seven delegates, and each delegate picks and draws one kind
 * of admin-account message. The adapterdelegates manager asks the delegates in registration order
 * and the first one that accepts an item draws it, so the order of the adds decides which delegate
 * wins when several could match. Items start as an empty list, which setData replaces in place and
 * addData extends.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account.adapter;

import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

import java.util.ArrayList;
import java.util.List;

public class AdminMessageAdapter extends com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter<List<ImMessage>> {

    private final List<AdminMessageDelegate> delegates = new ArrayList<>();

    /**
     * A single listener type that satisfies the text, image and robot callbacks, so one object can
     * be handed to all five delegates that take a listener.
     */
    public interface AdminMessageListener extends AdminAccountTextDelegate.TextClickListener, AdminAccountImageDelegate.ImageClickListener, AdminRobotTextDelegate.RobotTextListener {
    }

    public AdminMessageAdapter(AdminMessageListener listener) {

        delegates.add(new AdminRobotTextDelegate(listener));
        delegates.add(new AdminLeftTextDelegate(listener));
        delegates.add(new AdminRightTextDelegate(listener));
        delegates.add(new AdminLeftImageDelegate(listener));
        delegates.add(new AdminRightImageDelegate(listener));
        delegates.add(new AdminNotSupportDelegate(null));

        delegates.add(new AdminNoticeDelegate(null));

        // register every delegate with the base adapter's delegate manager
        for (int i = 0, z = delegates.size(); i < z; i++) {
            delegatesManager.addDelegate(delegates.get(i));
        }

        setItems(new ArrayList<>());
    }

    public void setData(List<ImMessage> data) {
        // Clears and refills the list set in the constructor instead of swapping it out, so the
        // base adapter keeps the same list reference. A null data list throws from addAll.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();

    }

    public void addData(List<ImMessage> messages) {
        items.addAll(messages);
        notifyDataSetChanged();
    }


}
