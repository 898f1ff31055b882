/*
 * Fallback delegate for the admin chat: it claims any message that is not a CustomMessage,
 * ShareMessage, ImageMessage or RobotChoiceMessageBuilder and shows the
 * im_not_support_message_type_hint string in the left text bubble layout, with the avatar bound by
 * the base class. matchesMessage always returns true, so the type checks alone decide which items
 * land here.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.RobotChoiceMessageBuilder;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.CustomMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ShareMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImageMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

import java.util.List;

public class AdminNotSupportDelegate extends AdminMessageDelegate {

    public AdminNotSupportDelegate(NotSupportListener listener) {
        super(listener);
    }

    @Override
    protected boolean matchesMessage(ImMessage message) {
        return true;
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        // CustomMessage and ImageMessage are excluded even when the text or image delegates reject
        // them through matchesMessage, so such items are not claimed here either; ShareMessage
        // time tips and robot choice items are also excluded, and an ImMessage of any other type
        // lands here.
        return !(items.get(position) instanceof CustomMessage) && !(items.get(position) instanceof ShareMessage) &&
                !(items.get(position) instanceof ImageMessage) &&
                !(items.get(position) instanceof RobotChoiceMessageBuilder) &&
                matchesMessage(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VH(createItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        super.onBindViewHolder(items, position, holder, payloads);
        VH vh = (VH) holder;
        // The message content is never read; every claimed item shows the same fixed hint.
        vh.mTvContent.setText(R.string.im_not_support_message_type_hint);
    }

    @Override
    protected int getLayoutId() {
        // The left text layout supplies mTvContent, which the view binding requires.
        return R.layout.ui_admin_account_im_left_text_message;
    }

    public interface NotSupportListener extends AvatarClickListener {
    }

    static class VH extends BaseImVH {

        @BindView(R.id.mTvContent)
        TextView mTvContent;

        public VH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Declares no methods of its own; the constructor takes NotSupportListener, not this type.
     */
    public interface NotSupportClickListener extends AvatarClickListener {
    }

}
