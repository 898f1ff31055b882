/*
 * Vertical LinearLayout rebuilt by each setImages call, with one SimpleDraweeView per photo url.
 * Each image spans the full width and takes its height from a fixed aspect ratio. Its click
 * handler passes the whole list and that image's index to whatever listener is set when the tap
 * happens.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.discussion_group;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * The pictures of a discussion, one under another at full width; a tap on one goes to the
 * listener with all the pictures and its index.
 */
public class DiscussionImageLayout extends LinearLayout {

    public interface OnImageClickListener {
        void onImageClick(View view, List<String> photos, int position);
    }

    /**
     * SimpleDraweeView sets height to width divided by this ratio, so a 1080 px wide image is 810
     * px tall.
     */
    private static final float ASPECT_RATIO = 4f / 3f;

    private OnImageClickListener onImageClickListener;

    public DiscussionImageLayout(Context context) {
        this(context, null);
    }

    public DiscussionImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public void setImages(final List<String> photos) {
        // Old images are always removed, so a null list leaves the layout empty.
        removeAllViews();
        if (photos == null) {
            return;
        }
        int gap = DensityUtils.dp2px(8);
        for (int i = 0; i < photos.size(); i++) {
            // A copy for this iteration, so each click handler reports its own index.
            final int position = i;
            SimpleDraweeView image = new SimpleDraweeView(getContext());
            image.setAspectRatio(ASPECT_RATIO);
            // Asks for a version resized to the screen width, which matches the full-width
            // display.
            image.setImageURI(ImageUrlUtils.resizeUrl(photos.get(i), DensityUtils.getScreenWidth()));
            image.setOnClickListener(v -> {
                // The listener is read when the tap happens, so it may be set after setImages.
                if (onImageClickListener != null) {
                    onImageClickListener.onImageClick(v, photos, position);
                }
            });
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Puts the 8 dp gap between images only, not above the first.
            params.topMargin = i == 0 ? 0 : gap;
            addView(image, params);
        }
    }
}
