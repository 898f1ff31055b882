/*
 * Shows HeaderMessage items by inflating the header layout into a HeaderVH. There is no bind step
 * of its own beyond what the base class does.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.HeaderMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

import java.util.List;

/**
 * Shows the header item of the message list.
 */

public class HeaderDelegate extends IMMessageDelegate {

    public HeaderDelegate() {
        // No action listener is handed to the base class.
        super(null);
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        return items.get(position) instanceof HeaderMessage;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new HeaderVH(inflateItemView(parent));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ui_im_header_message;
    }

    @Override
    protected boolean acceptsMessage(ImMessage message) {
        return true;
    }

    /**
     * Adds nothing to BaseImVH. It only holds the inflated header view so the header has its own
     * holder type.
     */
    static class HeaderVH extends BaseImVH {

        public HeaderVH(View itemView) {
            super(itemView);
        }
    }
}
