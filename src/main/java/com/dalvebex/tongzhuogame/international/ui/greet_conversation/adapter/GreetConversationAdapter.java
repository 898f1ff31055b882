/*
 * Binds each ConversationItem to one row. The name and avatar come from the item's user, and a
 * dot's visibility comes from the item's summary, which may be absent.
 */
package com.dalvebex.tongzhuogame.international.ui.greet_conversation.adapter;

import android.net.Uri;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationItem;

import java.util.List;

/**
 * Rows of the greeting conversations: the greeting user's avatar and name, and an unread dot.
 */
public class GreetConversationAdapter extends BaseQuickAdapter<ConversationItem, BaseViewHolder> {

    public GreetConversationAdapter(@LayoutRes int layoutResId, @Nullable List<ConversationItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversationItem item) {
        helper.setText(R.id.mNameTV, UserRepo.usernameOrRemark(item.user()));
        SimpleDraweeView avatar = helper.getView(R.id.mAvatar);
        // This dereferences item.user(), so an item without a user throws here. The raw avatar URL
        // goes through formatAvatarUrl before it is parsed into a Uri.
        avatar.setImageURI(Uri.parse(ImageUrlUtils.formatAvatarUrl(item.user().avatar_url())));
        // The dot shows only when a summary exists, its unread count is above zero and it is not
        // marked read. For example, count 3 with isRead true stays GONE. GONE also takes no layout
        // space in recycled rows.
        helper.getView(R.id.mUnreadCount).setVisibility(
                item.summary() != null && item.summary().unreadCount() > 0 && !item.summary().isRead() ? View.VISIBLE : View.GONE);
    }
}
