/*
 * Renders a chat message that shares a live room, and opens that room when the message is tapped.
 * The adapter asks `isForViewType` whether a list item belongs here, creates a `VH` via
 * `onCreateViewHolder`, and fills it in `onBindViewHolder`. Binding shows the room's icon and
 * title. It also installs a click handler that routes a room deep link and then notifies the
 * listener. The class is abstract, so subclasses supply the item layout and the `acceptsMessage`
 * filter.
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
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ShareLiveMessage;
import com.dalvebex.tongzhuogame.international.utils.DeepLinkRouter;

import java.util.List;

public abstract class ShareLiveDelegate extends IMMessageDelegate {

    private final DeepLinkRouter router;

    ShareLiveDelegate(DeepLinkRouter router, ShareLiveListener listener) {
        super(listener);
        this.router = router;
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        // Both conditions must hold: the item must be a `ShareLiveMessage`, and `acceptsMessage`
        // must also approve it. This lets several subclasses split the same message type between
        // them.
        return items.get(position) instanceof ShareLiveMessage &&
                acceptsMessage(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VH(inflateItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        // The base bind runs first, so the shared holder views are set before this class adds its
        // content.
        super.onBindViewHolder(items, position, holder);
        VH vh = (VH) holder;
        ShareLiveMessage chatMessage = (ShareLiveMessage) items.get(position);

        vh.mGroupIconOwner.setImageURI(chatMessage.liveInfo().icon_url());
        vh.mTvContent.setText(chatMessage.liveInfo().title());

        vh.mContainer.setOnClickListener(v -> {
            router.routeUri(vh.mContainer.getContext(), "dalvebex://rooms/" + chatMessage.liveInfo().room_id());
            // The callback fires only when a listener is present and implements
            // `ShareLiveListener`. Otherwise the tap only routes.
            if (listener != null && listener instanceof ShareLiveListener) {
                ((ShareLiveListener) listener).onRoomClick(chatMessage.liveInfo().room_id());
            }
        });
    }

    public interface ShareLiveListener extends MessageActionListener {
        void onRoomClick(long roomId);
    }

    /**
     * Its three fields are filled and cleared by the generated `ShareLiveDelegate$VH_ViewBinding`.
     */
    static class VH extends BaseImVH {
        @BindView(R.id.mGroupIconOwner)
        SimpleDraweeView mGroupIconOwner;
        @BindView(R.id.mTvContent)
        TextView mTvContent;
        @BindView(R.id.mContainer)
        View mContainer;


        public VH(View itemView) {
            super(itemView);
        }
    }
}
