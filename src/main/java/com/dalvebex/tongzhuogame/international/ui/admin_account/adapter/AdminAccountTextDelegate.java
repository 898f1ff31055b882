/*
 * Abstract adapter delegate for text bubbles: it claims CustomMessage items accepted by the
 * subclass's matchesMessage and, after the base class binds the avatar, sets mTvContent from the
 * message's getText. Subclasses supply the layout through getLayoutId, and that layout must
 * contain mTvContent because the view binding requires it.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.CustomMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

import java.util.List;

public abstract class AdminAccountTextDelegate extends AdminMessageDelegate {

    AdminAccountTextDelegate(TextClickListener listener) {
        super(listener);
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        return items.get(position) instanceof CustomMessage
                && matchesMessage(items.get(position));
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
        CustomMessage message = (CustomMessage) items.get(position);
        vh.mTvContent.setText(message.getText());
    }

    /**
     * Declares nothing beyond AvatarClickListener; the constructor hands it to the base class,
     * which only uses it for avatar taps.
     */
    public interface TextClickListener extends AvatarClickListener {
    }

    static class VH extends BaseImVH {
        @BindView(R.id.mTvContent)
        TextView mTvContent;

        public VH(View itemView) {
            super(itemView);
        }
    }
}
