/*
 * Serves a full-screen ViewPager gallery, one page for each URL held in the adapter's own list.
 * Each page is a new SimpleDraweeView that loads its URL progressively, shows a placeholder first
 * and reports taps through an optional listener. Pages are dropped on destroy and rebuilt on every
 * data change.
 */
package com.dalvebex.tongzhuogame.international.ui.profile.adapter;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dalvebex.tongzhuogame.international.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {

    /**
     * The adapter owns this list: setPhotos copies the elements into it, so later changes to the
     * caller's list do not affect the pages.
     */
    List<String> photos = new ArrayList<>();
    OnPhotoClickListener onPhotoClickListener;

    /**
     * Replaces the contents in place without notifying the pager itself; a null argument throws at
     * addAll after the old list has already been cleared.
     */
    public void setPhotos(List<String> photos) {
        this.photos.clear();
        this.photos.addAll(photos);
    }

    public void setOnPhotoClickListener(OnPhotoClickListener onPhotoClickListener) {
        this.onPhotoClickListener = onPhotoClickListener;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem; clearing its click listener before
        // removal drops the lambda that refers to this adapter.
        SimpleDraweeView photoView = (SimpleDraweeView) object;
        photoView.setOnClickListener(null);
        container.removeView(photoView);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Each page gets a new view, with no recycling, which matches getItemPosition discarding
        // every page.
        final SimpleDraweeView draweeView = new SimpleDraweeView(container.getContext());
        draweeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Progressive rendering lets progressive images show at lower quality first and then
        // sharpen as bytes arrive.
        ImageRequest photoRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(photos.get(position)))
                .setProgressiveRenderingEnabled(true)
                .build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(photoRequest)
                .setOldController(draweeView.getController())
                .build();
        // The placeholder is stretched with FIT_XY and gives way to the photo over a 200 ms fade.
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(container.getResources())
                .setFadeDuration(200)
                .setPlaceholderImage(R.drawable.ic_placeholder)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                .setProgressBarImage(R.drawable.icon_insert_bg_loading)
                .build();
        draweeView.setHierarchy(hierarchy);
        draweeView.setController(controller);
        // The position is captured when the page is created, while the listener field is read only
        // at tap time, so a listener set later still receives clicks.
        draweeView.setOnClickListener(v -> {
            if (onPhotoClickListener != null) {
                onPhotoClickListener.onPhotoClick(v, position);
            }
        });

        container.addView(draweeView);
        return draweeView;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and re-instantiate every page after
        // notifyDataSetChanged, so pages never keep a stale URL.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key object.
        return view == object;
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(View view, int position);
    }
}
