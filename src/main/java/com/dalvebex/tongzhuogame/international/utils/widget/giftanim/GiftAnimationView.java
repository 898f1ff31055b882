/*
 * Plays animated gift images one after another from a first-in, first-out queue of URLs through
 * Fresco. playGift enqueues a URL and starts the head only when the view is idle; showGift loads a
 * locally cached file when PathManager reports one, else the URL. Once the final image is set,
 * nextRunnable is posted after one loop of the animation, or at once for a still image or a failed
 * load, and shows the next queued URL or clears the view when the queue is empty. clearGift, also
 * run on a tap, marks the view idle and fires the finish listener once before dropping it.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.giftanim;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dalvebex.common.utils.file.PathManager;
import com.dalvebex.tongzhuogame.international.R;

import java.util.LinkedList;
import java.util.Queue;

import timber.log.Timber;

public class GiftAnimationView extends FrameLayout {

    private SimpleDraweeView giftView;

    private Context context;

    private Queue<String> urlQueue = new LinkedList<>();
    private boolean idle = true;
    /**
     * Each playGift call overwrites this, so only the flag from the most recent call decides
     * whether the listener fires.
     */
    private boolean notifyOnFinish;
    private OnAnimationFinishedListener animListener;

    public GiftAnimationView(@NonNull Context context) {
        this(context, null);
    }

    public GiftAnimationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftAnimationView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.gift_animation_view, this, true);
        giftView = (SimpleDraweeView) findViewById(R.id.mGift);
    }

    public void playGift(String url, boolean notifyOnFinish) {
        Timber.d("礼物动画 url = " + url);
        this.notifyOnFinish = notifyOnFinish;
        urlQueue.offer(url);
        // While busy, the URL just waits in the queue; nextRunnable polls it after the current
        // gift finishes.
        if (idle) {
            showGift(urlQueue.poll());
        }
    }

    private void showGift(String url) {
        idle = false;

        String uri = PathManager.isGiftGifCached(context, url) ? "file://" + PathManager.giftGifPath(context, url) : url;

        Timber.e(PathManager.giftGifPath(context, url));

        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(uri))
                .setOldController(giftView.getController())
                .setControllerListener(controllerListener)
                .build();
        giftView.setController(controller);
        // A tap runs clearGift, which cancels the pending advance; URLs still queued stay there,
        // and the next playGift polls the oldest of them first.
        giftView.setOnClickListener(view -> clearGift());
    }

    ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
        @Override
        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
            super.onFinalImageSet(id, imageInfo, animatable);
            // Only an animatable that is not yet running gets the backdrop color and is started; a
            // still image gets neither.
            if (animatable != null && !animatable.isRunning()) {
                giftView.setBackgroundResource(R.color.im_gift_animation_bg);
                giftView.setClickable(true);
                animatable.start();
            }
            // Duration stays 0 when the image is not an AnimatedDrawable2 or when g() returns 0 or
            // less. In that case nextRunnable is posted at once so the queue keeps moving.
            long duration = 0;
            if (animatable instanceof AnimatedDrawable2) {
                // One loop's length, e.g. 20 frames of 50 ms each give 1000 ms, so the next gift
                // shows after a single pass of the animation.
                duration = ((AnimatedDrawable2) animatable).getLoopDurationMs();
            }
            if (duration > 0) {
                giftView.postDelayed(nextRunnable, duration);
            } else {
                giftView.post(nextRunnable);
            }
        }

        @Override
        public void onFailure(String id, Throwable throwable) {
            super.onFailure(id, throwable);
            giftView.post(nextRunnable);
        }
    };

    private Runnable nextRunnable = () -> {
        // Showing the next gift keeps idle false; only an empty queue leads to clearGift and idle
        // becoming true.
        if (urlQueue.size() > 0) {
            showGift(urlQueue.poll());
        } else {
            clearGift();
        }
    };

    public void clearGift() {
        // Removing the pending runnable stops a scheduled advance from showing a queued gift after
        // the view was cleared.
        giftView.removeCallbacks(nextRunnable);
        giftView.setBackgroundColor(Color.TRANSPARENT);
        giftView.setClickable(false);
        giftView.setImageURI("");
        idle = true;
        if (animListener != null && notifyOnFinish) {
            animListener.onAnimationFinished();
            // The listener is dropped after one call, so a caller must set it again for each gift
            // whose end it wants to hear about.
            animListener = null;
        }
    }

    public void setAnimListener(OnAnimationFinishedListener animListener) {
        this.animListener = animListener;
    }

    public boolean isIdle() {
        return idle;
    }

    public interface OnAnimationFinishedListener {
        void onAnimationFinished();
    }
}
