/*
 * Renders each ChatMessage that acceptsMessage approves as a row with a description and a fixed
 * image. onBindViewHolder runs the base binding, then writes the message's getPicUrl() value into
 * the description text. It loads a bundled drawable into the image view through a resource URI
 * built with the app's package name, so nothing in the message affects the image.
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
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ChatMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;

import java.util.List;

abstract class RewardDelegate extends IMMessageDelegate {

    RewardDelegate(MessageActionListener listener) {
        super(listener);
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        // Both conditions must hold, so ChatMessage items that acceptsMessage rejects are left for
        // other delegates.
        return items.get(position) instanceof ChatMessage && acceptsMessage(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VH(inflateItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        super.onBindViewHolder(items, position, holder);
        VH vh = (VH) holder;
        String desc = ((ChatMessage) items.get(position)).getPicUrl();
        vh.mTvDescription.setText(desc);
        SimpleDraweeView giftIconIv = vh.mGiftImage;
        // The resource URI needs the package name to resolve R.drawable.tz_bean_im inside this
        // app.
        String packageName = giftIconIv.getContext().getPackageName();
        giftIconIv.setImageURI(FrescoImageUtils.buildResourceUri(R.drawable.tz_bean_im, packageName));
    }

    static class VH extends BaseImVH {

        @BindView(R.id.mTvDescription)
        TextView mTvDescription;

        @BindView(R.id.mGiftImage)
        SimpleDraweeView mGiftImage;

        public VH(View view) {
            super(view);
        }
    }
}
