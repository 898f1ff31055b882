/*
 * Chooses the right-side text layout for admin-account messages whose sender uid is the current
 * user according to AppLike.isMyself. This is the reverse of the test in AdminLeftTextDelegate,
 * and the click listener goes to the text base class.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account.adapter;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

public class AdminRightTextDelegate extends AdminAccountTextDelegate {
    public AdminRightTextDelegate(TextClickListener listener) {
        super(listener);
    }

    @Override
    protected boolean matchesMessage(ImMessage mImMessage) {
        return AppLike.isMyself(mImMessage.getSender().uid());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_admin_account_im_right_text_message;
    }
}
