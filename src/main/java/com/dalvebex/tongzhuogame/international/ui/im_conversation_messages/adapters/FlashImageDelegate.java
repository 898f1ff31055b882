package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.adapters;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dalvebex.common.utils.device.DeviceUtils;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.FlashImageMessage;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.dalvebex.tongzhuogame.international.utils.ClickThrottle;
import com.dalvebex.tongzhuogame.international.utils.image.BlurPostprocessor;

import java.util.List;

/**
 * Shows a flash-image message as a blurred preview card. Binding sets the expired or openable look
 * and attaches or removes the tap handler to match. It then always loads a resized copy of the
 * image through a Fresco request with a blur postprocessor, reusing the holder's previous
 * controller. Taps on unexpired cards go to FlashImageClickListener.onFlashImageClick with the
 * tapped view and the message.
 */
abstract class FlashImageDelegate extends IMMessageDelegate {

    private final FlashImageClickListener flashImageClickListener;

    /**
     * Adds the flash-image tap callback to the base message actions; the constructor requires a
     * listener of this type.
     */
    interface FlashImageClickListener extends MessageActionListener {
        void onFlashImageClick(View view, FlashImageMessage imMessage);
    }

    public FlashImageDelegate(FlashImageClickListener listener) {
        super(listener);
        this.flashImageClickListener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull List<ImMessage> items, int position) {
        // Matches only FlashImageMessage items that the base filter acceptsMessage also allows.
        return items.get(position) instanceof FlashImageMessage && acceptsMessage(items.get(position));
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
        FlashImageMessage message = (FlashImageMessage) items.get(position);
        // hasExpired() returns a Boolean that may be null, and null is treated as not expired.
        Boolean hasExpired = message.getFlashImageInfo().hasExpired();

        if (hasExpired != null && message.getFlashImageInfo().hasExpired()) {
            vh.mFlashImageFloat.setSelected(true);
            vh.mFlashImageIcon.setSelected(true);
            vh.mFlashImageTipTv.setVisibility(View.VISIBLE);
            // Removing the listener matters on recycled holders, which may still carry the click
            // handler of an earlier unexpired message.
            vh.mFlashImageCard.setOnClickListener(null);
        } else {
            vh.mFlashImageFloat.setSelected(false);
            vh.mFlashImageIcon.setSelected(false);
            vh.mFlashImageTipTv.setVisibility(View.GONE);
            // Each bind sets a new handler that captures the current message. ClickThrottle drops
            // rapid repeat taps, and a null listener is skipped.
            vh.mFlashImageCard.setOnClickListener(v -> {
                if (ClickThrottle.isRapidClick()) return;
                if (flashImageClickListener != null) {
                    flashImageClickListener.onFlashImageClick(v, message);
                }
            });
        }

        // The scale is 20 only when the device is flagged low-performance and runs API 19 or
        // lower; all other devices use 1.
        int blurScale = DeviceUtils.isLowPerformanceDevice() && Build.VERSION.SDK_INT <= 19 ? 20 : 1;

        // The URL is resized to 188 x 138 dp converted to pixels, and the blur runs as a
        // postprocessor in the Fresco pipeline, so the image is blurred before it is displayed.
        ImageRequest imageRequest =
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(ImageUrlUtils.getResizedUrl(message.getFlashImageInfo().image_url(), DensityUtils.dp2px(188), DensityUtils.dp2px(138))))
                        .setPostprocessor(new BlurPostprocessor(AppLike.getContext(), 25, blurScale))
                        .build();

        // setOldController lets Fresco reuse the controller already on the recycled view instead
        // of building a fresh one.
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(vh.mFlashImageContent.getController())
                .build();

        vh.mFlashImageContent.setController(controller);
    }

    /**
     * Fields are bound by FlashImageDelegate$VH_ViewBinding; mFlashImageFloat and mFlashImageIcon
     * use their selected state for the expired look.
     */
    static class VH extends IMMessageDelegate.BaseImVH {
        @BindView(R.id.mFlashImageCard)
        FrameLayout mFlashImageCard;

        @BindView(R.id.mFlashImageContent)
        SimpleDraweeView mFlashImageContent;

        @BindView(R.id.mFlashImageFloat)
        LinearLayout mFlashImageFloat;

        @BindView(R.id.mFlashImageIcon)
        TextView mFlashImageIcon;

        @BindView(R.id.mFlashImageTipTv)
        TextView mFlashImageTipTv;

        public VH(View itemView) {
            super(itemView);
        }
    }

}
