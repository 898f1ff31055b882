/*
 * Renders a shared group message as a card with the group's icon, its title and a fixed join
 * label. A tap on the card becomes a joinRoom call with the group's room id. isForViewType needs
 * both a ShareGroupMessage and approval from acceptsMessage. Each bind reads everything from
 * message.getGroupInfo() again, so a recycled holder shows the current message.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ShareGroupMessage;

import java.util.List;

public abstract class ShareGroupDelegate extends IMMessageDelegate {

    /**
     * Accepting only a JoinRoomListener is what the cast of the inherited listener in
     * onBindViewHolder relies on.
     */
    ShareGroupDelegate(JoinRoomListener listener) {
        super(listener);
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        return items.get(position) instanceof ShareGroupMessage && acceptsMessage(items.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        super.onBindViewHolder(items, position, holder);
        VH vh = (VH) holder;
        final ShareGroupMessage message = (ShareGroupMessage) items.get(position);

        vh.mGroupIconOwner.setImageURI(message.getGroupInfo().icon_url());
        vh.mTvContent.setText(message.getGroupInfo().title());
        vh.mEnter.setText(R.string.join_group);
        // The click listener is replaced on every bind, so the lambda reads this message's room
        // id.
        vh.mContainer.setOnClickListener(v -> ((JoinRoomListener) listener).joinRoom(message.getGroupInfo().room_id()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VH(inflateItemView(parent));
    }

    static class VH extends BaseImVH {
        @BindView(R.id.mGroupIconOwner)
        SimpleDraweeView mGroupIconOwner;

        @BindView(R.id.mTvContent)
        TextView mTvContent;

        @BindView(R.id.mContainer)
        View mContainer;

        @BindView(R.id.mEnter)
        TextView mEnter;

        public VH(View view) {
            super(view);
        }
    }

    /**
     * This interface is package-private, so only types in this package can implement it.
     */
    interface JoinRoomListener extends MessageActionListener {
        void joinRoom(long roomId);
    }
}
