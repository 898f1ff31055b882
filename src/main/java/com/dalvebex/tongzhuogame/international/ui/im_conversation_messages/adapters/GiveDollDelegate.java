/*
 * Renders give-doll messages as a card with the doll's icon and name. isForViewType requires a
 * GiveDollMessage that the concrete delegate's acceptsMessage also accepts. onCreateViewHolder
 * inflates the subclass layout into VH, and onBindViewHolder lets the base class bind first, then
 * fills the image and name from the message's GiveDollInfo.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.model.doll.GiveDollInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.GiveDollMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;

import java.util.List;

abstract class GiveDollDelegate extends IMMessageDelegate {

    /**
     * Kept protected so subclasses can reach it; the same object is also handed to the base class
     * as its action listener.
     */
    protected GiveDollClickListener giveDollClickListener;

    GiveDollDelegate(GiveDollClickListener giveDollClickListener) {
        super(giveDollClickListener);
        this.giveDollClickListener = giveDollClickListener;
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        return items.get(position) instanceof GiveDollMessage && acceptsMessage(items.get(position));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VH(inflateItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        super.onBindViewHolder(items, position, holder);
        VH vh = (VH) holder;
        GiveDollMessage msg = (GiveDollMessage) items.get(position);
        GiveDollInfo doll = msg.info();
        // The icon URL string is parsed into a Uri for the drawee view.
        vh.mDollImage.setImageURI(Uri.parse(doll.doll_icon_url()));
        vh.mDollName.setText(doll.doll_name());
    }

    static class VH extends BaseImVH {

        @BindView(R.id.mGiveDollCard)
        LinearLayout mGiveDollCard;
        @BindView(R.id.mDollImage)
        SimpleDraweeView mDollImage;
        @BindView(R.id.mDollName)
        TextView mDollName;

        public VH(View itemView) {
            super(itemView);
        }
    }

    interface GiveDollClickListener extends MessageActionListener {

        /**
         * Takes no arguments, so an implementer gets no doll details from this callback.
         */
        void onGiveDollClick();
    }
}
