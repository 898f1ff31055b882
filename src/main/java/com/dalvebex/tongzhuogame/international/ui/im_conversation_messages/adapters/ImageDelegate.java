/*
 * Shared base for delegates that draw ImageMessage rows as a sized, shaped image. It matches items
 * that are ImageMessage and also pass the subclass's acceptsMessage filter, then creates a VH
 * holder. On bind it first runs the shared IMMessageDelegate binding, then sizes and loads the
 * image and forwards taps to an ImageActionListener.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.piasy.fresco.draweeview.shaped.ShapedDraweeView;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImageMessage;
import com.dalvebex.tongzhuogame.international.utils.FrescoImageUtils;
import com.dalvebex.tongzhuogame.international.utils.ImageSizeUtils;

import java.util.List;

public abstract class ImageDelegate extends IMMessageDelegate {

    /**
     * The same object as the base listener, kept with its narrower type so that image taps can
     * call onImageClick without a cast.
     */
    private final ImageActionListener imageListener;

    ImageDelegate(ImageActionListener listener) {
        super(listener);
        this.imageListener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        return items.get(position) instanceof ImageMessage && acceptsMessage(items.get(position));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ImageDelegate.VH(inflateItemView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ImMessage> items, int position, @NonNull RecyclerView.ViewHolder holder1) {
        super.onBindViewHolder(items, position, holder1);
        VH holder = (VH) holder1;
        ImageMessage item = (ImageMessage) items.get(position);
        // The message's own width and height go to ImageSizeUtils together with the
        // image_width_im_chat dimension. The resulting size is set on the layout params before the
        // load, so Fresco requests the image at the size the row will show.
        ImageSizeUtils.Size size = ImageSizeUtils.calculate(item.getWidth(), item.getHeight(),
                holder.mImage.getResources().getDimensionPixelSize(R.dimen.image_width_im_chat));
        ViewGroup.LayoutParams layoutParams = holder.mImage.getLayoutParams();
        layoutParams.width = size.getWidth();
        layoutParams.height = size.getHeight();
        holder.mImage.setLayoutParams(layoutParams);
        FrescoImageUtils.loadShapedImage(holder.mImage, item.getUri(), size.getWidth(), size.getHeight());
        holder.mImage.setOnClickListener(v -> imageListener.onImageClick(v, item));
    }

    static class VH extends IMMessageDelegate.BaseImVH {
        /**
         * Hides the base holder's mImage field with a ShapedDraweeView-typed one. Both fields are
         * bound to the same view id, and the code in this class uses this one.
         */
        @BindView(R.id.mImage)
        ShapedDraweeView mImage;

        public VH(View view) {
            super(view);
        }
    }

    public interface ImageActionListener extends MessageActionListener {
        void onImageClick(View view, ImageMessage message);

        void onImageLongClick(View view, ImageMessage message);
    }
}
