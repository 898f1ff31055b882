/*
 * Renders a chat message that shares a web page, and opens the page's URL on tap. The adapter
 * calls `isForViewType` to pick this delegate, `onCreateViewHolder` to build a `VH`, and
 * `onBindViewHolder` to fill it. Binding shows the page icon, its title and its name. It then sets
 * a container click handler that routes the URL and reports the item id to the listener.
 * Subclasses provide the layout and the `acceptsMessage` filter.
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
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ShareWebMessage;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import java.util.List;

public abstract class ShareWebDelegate extends IMMessageDelegate {

    private final DeepLinkRouter router;

    ShareWebDelegate(DeepLinkRouter router, ShareWebListener listener) {
        super(listener);
        this.router = router;
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        // The item must be a `ShareWebMessage`, and `acceptsMessage` must also approve it.
        return items.get(position) instanceof ShareWebMessage &&
                acceptsMessage(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VH(inflateItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // Base binding runs first and fills the common holder views.
        super.onBindViewHolder(items, position, holder);
        VH vh = (VH) holder;
        ShareWebMessage chatMessage = (ShareWebMessage) items.get(position);

        vh.mGroupIconOwner.setImageURI(chatMessage.webInfo().icon_url());
        vh.mTvContent.setText(chatMessage.webInfo().title());
        // The entry label shows the shared item's name, separate from its title.
        vh.mEnter.setText(chatMessage.webInfo().name());
        vh.mContainer.setOnClickListener(v -> {
            // Unlike the live-room delegate, the URL is passed to the router exactly as stored in
            // the message. The constructor takes only a `ShareWebListener`, which is the type the
            // callback cast expects.
            router.routeUri(vh.mContainer.getContext(), chatMessage.webInfo().url());
            ((ShareWebListener) listener).onItemClick(chatMessage.webInfo().item_id());
        });
    }

    interface ShareWebListener extends MessageActionListener {
        void onItemClick(String item_id);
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

        public VH(View itemView) {
            super(itemView);
        }
    }
}
