/*
 * Abstract adapter delegate that draws image messages in the admin chat: it claims ImageMessage
 * items accepted by the subclass's matchesMessage, inflates the subclass's layout and sizes and
 * loads the picture. The base AdminMessageDelegate binds the avatar first; this class then fits
 * the image view to a size from ImageSizeUtils and loads the uri through Fresco at that size. One
 * ImageClickListener serves both avatar taps, through the superclass, and image taps.
 */
package com.dalvebex.tongzhuogame.international.ui.admin_account.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.piasy.fresco.draweeview.shaped.ShapedDraweeView;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImageMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;
import com.dalvebex.tongzhuogame.international.utils.ImageSizeUtils;

import java.util.List;

public abstract class AdminAccountImageDelegate extends AdminMessageDelegate {

    private final ImageClickListener imageClickListener;

    /**
     * The same listener is given to the superclass for avatar taps and kept here for image taps.
     */
    AdminAccountImageDelegate(ImageClickListener listener) {
        super(listener);
        this.imageClickListener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        return items.get(position) instanceof ImageMessage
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
        ImageMessage message = (ImageMessage) items.get(position);
        // The size comes from the message's own width and height together with the
        // image_width_im_chat dimension, and the layout params are set before loading so the view
        // and the Fresco request use the same width and height.
        ImageSizeUtils.Size imageSize = ImageSizeUtils.calculate(message.getWidth(), message.getHeight(),
                vh.mImage.getResources().getDimensionPixelSize(R.dimen.image_width_im_chat));
        ViewGroup.LayoutParams layoutParams = vh.mImage.getLayoutParams();
        layoutParams.width = imageSize.getWidth();
        layoutParams.height = imageSize.getHeight();
        vh.mImage.setLayoutParams(layoutParams);
        FrescoImageUtils.loadShapedImage(vh.mImage, message.getUri(), imageSize.getWidth(), imageSize.getHeight());

        // The click listener is replaced on every bind, so a recycled holder reports the message
        // it now shows.
        vh.mImage.setOnClickListener(v -> imageClickListener.onImageClick(message));
    }

    public interface ImageClickListener extends AvatarClickListener {
        void onImageClick(ImageMessage message);
    }

    static class VH extends BaseImVH {
        @BindView(R.id.mImage)
        ShapedDraweeView mImage;

        public VH(View itemView) {
            super(itemView);
        }
    }
}
