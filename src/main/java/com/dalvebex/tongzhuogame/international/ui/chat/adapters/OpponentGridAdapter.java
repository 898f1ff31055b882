/*
 * Fills each chat-list row from a ConversationItem, using group or user data for the name and
 * avatar. It also keeps a map of online states; updateUserStates merges into that map and then
 * redraws every row. Rows read the map on each bind, so a state change shows only after a rebind.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.adapters;

import android.net.Uri;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.user_info.UserRepo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationItem;

import java.util.HashMap;
import java.util.Map;

/**
 * Chat-list rows: avatar, name, unread badge and the online dot of the other user.
 */
public class OpponentGridAdapter extends BaseQuickAdapter<ConversationItem, BaseViewHolder> {

    /**
     * Unread counts above this are shown capped, as "99+".
     */
    private static final int MAX_SHOWN_COUNT = 99;

    /** Online state by uid, as the status API returns it (1 = online). */
    private final Map<String, Integer> userStates = new HashMap<>();

    public OpponentGridAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversationItem item) {
        String name;
        String avatarUrl;
        // A group row never reads user(), and a user row never reads group(), so only the side
        // matching isGroup() has to be filled.
        if (item.isGroup()) {
            name = item.group().name();
            avatarUrl = item.group().icon_url();
        } else {
            name = UserRepo.usernameOrRemark(item.user());
            avatarUrl = item.user().avatar_url();
        }
        helper.setText(R.id.mNameTV, name);
        SimpleDraweeView avatar = helper.getView(R.id.mAvatar);
        avatar.setImageURI(Uri.parse(ImageUrlUtils.formatAvatarUrl(avatarUrl)));
        // A missing summary counts as 0 unread, which hides the badge.
        int unread = item.summary() == null ? 0 : item.summary().unreadCount();
        helper.setText(R.id.mUnreadCount, formatCount(unread));
        helper.getView(R.id.mUnreadCount).setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        // The state is looked up by the summary's conversation id. With no summary or no entry,
        // the dot stays hidden.
        Integer state = item.summary() == null ? null : userStates.get(item.summary().conversationId());
        helper.getView(R.id.mOnLine).setVisibility(
                !item.isGroup() && state != null && state == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * For example, 5 gives "5", 99 gives "99" and 100 gives "99+". Negative values pass through
     * unchanged.
     */
    public String formatCount(int count) {
        return count > MAX_SHOWN_COUNT ? MAX_SHOWN_COUNT + "+" : String.valueOf(count);
    }

    /**
     * Merges rather than replaces, so keys absent from states keep their earlier value.
     * notifyDataSetChanged then rebinds all rows.
     */
    public void updateUserStates(Map<String, Integer> states) {
        userStates.putAll(states);
        notifyDataSetChanged();
    }
}
