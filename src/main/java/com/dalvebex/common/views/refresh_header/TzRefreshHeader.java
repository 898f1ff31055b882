/*
 * A pull-to-refresh header for SmartRefreshLayout that shows one animated image resource, centred
 * in a box 40 dp wide and 55 dp tall, through a Fresco SimpleDraweeView. The image is loaded with
 * autoplay turned off. The layout's onStartAnimator callback starts it once it is decoded, and
 * returning to the None state loads it again so the next pull opens on a fresh, stopped image. All
 * the other drag and release callbacks are left empty, so the image does not follow the pull
 * distance.
 */
package com.dalvebex.common.views.refresh_header;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvebex.common.R;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.dalvebex.common.utils.display.DensityUtils;

public class TzRefreshHeader extends FrameLayout implements RefreshHeader {

    private SimpleDraweeView imageView;

    public TzRefreshHeader(@NonNull Context context) {
        this(context, null);
    }

    public TzRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TzRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The 60 dp minimum height gives the header room for the 55 dp image plus a small margin.
     */
    private void initView() {
        setMinimumHeight(DensityUtils.dp2px(60));
        imageView = new SimpleDraweeView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams layoutParams = new LayoutParams(DensityUtils.dp2px(40), DensityUtils.dp2px(55));
        layoutParams.gravity = Gravity.CENTER;
        addView(imageView, layoutParams);
        loadLoadingImage();
    }

    /**
     * The res scheme with the drawable id as its path makes Fresco read the image from the app's
     * own resources. Each call builds a new controller, and this replaces whatever image and
     * animation state the view held before.
     */
    private void loadLoadingImage() {
        Uri uri = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(R.drawable.refresh_loading))
                .build();
        AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(false)
                .build();
        imageView.setController(draweeController);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        // getAnimatable() is null until Fresco has decoded an animated image, so a refresh that
        // starts before decoding finishes plays no animation.
        Animatable animatable = imageView.getController().getAnimatable();
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {
    }

    @Override
    public void onPulling(float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            // Loading the image again once the layout has returned to idle stops the running
            // animation and resets it to its first frame.
            case None:
                loadLoadingImage();
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // SmartRefreshLayout waits this many milliseconds after the refresh finishes before it
        // retracts the header.
        return 400;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move together with the content as it is pulled, rather than
        // stay fixed behind it.
        return SpinnerStyle.Translate;
    }
}
