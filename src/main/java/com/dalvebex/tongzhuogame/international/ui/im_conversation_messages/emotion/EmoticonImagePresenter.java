/*
 * Renders one emoticon message into two Fresco drawee views: an animated view and a static view,
 * only one of which is visible at a time. show() first cancels any pending gif-plus timer, then
 * picks a path by kind. Normal and custom emoticons load into the animated view, which is then
 * sized to the image's aspect ratio. A gif-plus that has already played shows its result image in
 * the static view. An unplayed gif-plus plays in the animated view for its duration in seconds,
 * then the presenter stops the animation, notifies the listener and switches to the static view,
 * where the result image was preloaded.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.emotion;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.net.RxUtils;
import com.dalvebex.model.emoticon.EmoticonInfo;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EmoticonImagePresenter {
    private final SimpleDraweeView gifView;
    private final SimpleDraweeView staticView;
    /**
     * Timer for the gif-plus in progress; the next show() cancels it, so only the most recent
     * emoticon can switch the views.
     */
    private Subscription subscription;
    /**
     * Fixed square size for both gif-plus views, and the minimum width for custom images.
     */
    private static final int ICON_SIZE = DensityUtils.dp2px(60);

    public EmoticonImagePresenter(SimpleDraweeView gifImage, SimpleDraweeView staticImage) {
        this.gifView = gifImage;
        this.staticView = staticImage;
    }

    private void showNormal(EmoticonInfo emoticonInfo) {
        showAnimatedView();
        // Reusing gifView's current controller as the old controller lets Fresco update the view
        // in place. The listener sizes the view once the final image is known.
        AbstractDraweeController normalController = Fresco.newDraweeControllerBuilder().setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String s, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                ViewGroup.LayoutParams layoutParams = gifView.getLayoutParams();
                int width = imageInfo.getWidth();
                // The width is capped at half the screen width and the height keeps the aspect
                // ratio, with integer division truncating. For example, an 800x600 image on a 1080
                // px screen gives width min(540, 800) = 540 and height 540 * 600 / 800 = 405.
                width = Math.min(DensityUtils.getScreenWidth() / 2, width);
                layoutParams.width = width;
                layoutParams.height = layoutParams.width * imageInfo.getHeight() / imageInfo.getWidth();
                gifView.setLayoutParams(layoutParams);
                super.onFinalImageSet(s, imageInfo, animatable);
            }
        }).setOldController(gifView.getController()).setUri(Uri.parse(emoticonInfo.url())).setAutoPlayAnimations(true).build();
        gifView.setController(normalController);
    }

    private void showAnimatedView() {
        if (gifView.getVisibility() != View.VISIBLE) {
            gifView.setVisibility(View.VISIBLE);
        }
        if (staticView.getVisibility() != View.GONE) {
            staticView.setVisibility(View.GONE);
        }
    }

    public void show(EmoticonInfo emoticonInfo, PlayFinishedListener listener) {
        // Cancels an earlier gif-plus timer so that it cannot hide this emoticon's animated view
        // or fire its listener late.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
        // Kinds are tested in this order. An emoticon that matches none of them leaves both views
        // as they were.
        if (emoticonInfo.isNormal()) {
            showNormal(emoticonInfo);
        } else if (emoticonInfo.isCustom()) {
            showCustom(emoticonInfo);
        } else if (emoticonInfo.isGifPlus()) {
            if (emoticonInfo.hasPlayed()) {
                // An already played gif-plus is not replayed; its result is shown straight away at
                // ICON_SIZE.
                staticView.setVisibility(View.VISIBLE);
                gifView.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = staticView.getLayoutParams();
                layoutParams.width = layoutParams.height = ICON_SIZE;
                staticView.setLayoutParams(layoutParams);
                staticView.setImageURI(Uri.parse(emoticonInfo.result_url()));
            } else {
                playGifPlus(emoticonInfo, listener);
            }
        }
    }

    private void playGifPlus(EmoticonInfo emoticonInfo, PlayFinishedListener listener) {
        showAnimatedView();
        ViewGroup.LayoutParams gifParam = gifView.getLayoutParams();
        ViewGroup.LayoutParams staticParam = staticView.getLayoutParams();
        gifParam.height = gifParam.width = ICON_SIZE;
        staticParam.height = staticParam.width = ICON_SIZE;
        gifView.setLayoutParams(gifParam);
        staticView.setLayoutParams(staticParam);

        AbstractDraweeController gifController = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(emoticonInfo.url()))
                .setAutoPlayAnimations(true).build();
        gifView.setController(gifController);
        // The result image loads into the hidden static view now, so it is ready when the timer
        // swaps the views.
        staticView.setImageURI(Uri.parse(emoticonInfo.result_url()));
        // once the animation has run for its duration, stop it and switch to the result image
        subscription = Observable.timer(emoticonInfo.duration(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    // The listener is called only when the loaded drawable is animatable, but the
                    // switch to the static view happens either way.
                    Animatable animatable = gifController.getAnimatable();
                    if (animatable != null) {
                        animatable.stop();
                        listener.onPlayFinished();
                    }
                    showStaticView();
                }, RxUtils.IgnoreErrorProcessor);
    }

    private void showCustom(EmoticonInfo emoticonInfo) {
        showAnimatedView();
        ControllerListener listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo info, @Nullable Animatable anim) {
                ViewGroup.LayoutParams layoutParams = gifView.getLayoutParams();
                int width = info.getWidth();
                // The width is clamped between ICON_SIZE and half the screen width, with the
                // height scaled by the aspect ratio. For example, a 100x100 image with ICON_SIZE
                // of 180 px gives width max(min(540, 100), 180) = 180 and height 180.
                width = Math.max(Math.min(DensityUtils.getScreenWidth() / 2, width), ICON_SIZE);
                layoutParams.width = width;
                layoutParams.height = layoutParams.width * info.getHeight() / info.getWidth();
                gifView.setLayoutParams(layoutParams);
            }
        };
        // A local file is used when result_url is non-empty and names an existing file; otherwise
        // the remote url is loaded.
        Uri uri = (TextUtils.isEmpty(emoticonInfo.result_url()) || !new File(emoticonInfo.result_url()).exists()) ?
                Uri.parse(emoticonInfo.url()) : Uri.fromFile(new File(emoticonInfo.result_url()));
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(listener)
                .setUri(uri)
                .setAutoPlayAnimations(true).build();
        gifView.setController(controller);
    }

    private void showStaticView() {
        // Mirror of showAnimatedView; visibility is changed only when it differs.
        if (gifView.getVisibility() != View.GONE) {
            gifView.setVisibility(View.GONE);
        }
        if (staticView.getVisibility() != View.VISIBLE) {
            staticView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called on the main thread when a gif-plus's playback timer ends and its animation was
     * stopped.
     */
    public interface PlayFinishedListener {
        void onPlayFinished();
    }
}
