/*
 * Catch-all row delegate: it claims any ImMessage at the given position and inflates
 * ui_im_header_message into a bare view holder that binds nothing of its own. MessageListAdapter
 * registers it last. The adapter-delegates manager uses the first delegate whose isForViewType
 * matches, so this one only receives items that no earlier delegate took.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

import java.util.List;

public class HeaderDelegate2 extends IMMessageDelegate {
    public HeaderDelegate2() {
        super(null);
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> imMessages, int position) {
        // True for every non-null item; a null entry gives false.
        return imMessages.get(position) instanceof ImMessage;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new HeaderViewHolder(inflateItemView(parent));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_header_message;
    }

    @Override
    protected boolean acceptsMessage(ImMessage im) {
        return true;
    }

    static class HeaderViewHolder extends BaseImVH {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
