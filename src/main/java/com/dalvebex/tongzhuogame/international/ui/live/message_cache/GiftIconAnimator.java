/*
 * Plays gift icons one at a time in a single image view. enqueue adds to the pending list and
 * calls playNext, which starts only when nothing is playing. Each animation's end callback clears
 * the playing flag and starts the next icon. cancel stops the current animation without chaining
 * to the next.
 */
package com.dalvebex.tongzhuogame.international.ui.live.message_cache;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.tongzhuogame.international.ui.chat.adapters.AnimatorEndListener;
import com.dalvebex.tongzhuogame.international.ws.messages.GiftData;

import java.util.ArrayList;
import java.util.List;

public class GiftIconAnimator {

    private boolean playing;
    private List<GiftData> pending;
    private SimpleDraweeView iconView;
    private AnimatorSet runningSet;

    public GiftIconAnimator(SimpleDraweeView iconView) {
        this.iconView = iconView;
        pending = new ArrayList<>();
    }

    public void playNext(){
        if (!playing && pending.size() > 0){
            playing = true;

            GiftData giftData = pending.remove(0);
            // The icon URL is requested at the pixel size of 240dp.
            iconView.setImageURI(ImageUrlUtils.iconUrl(giftData.icon_url(), DensityUtils.dp2px(240)));
            // The five keyframes split the animation's progress into four equal steps. The icon
            // scales from 0 past 1.1 and back to 1 within the first half, and alpha stays at 1
            // until the last step, when it fades to 0.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(iconView, "scaleX", 0.0f, 1.1f, 1f, 1f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(iconView, "scaleY", 0.0f, 1.1f, 1f, 1f, 1f);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(iconView, "alpha", 1f, 1f, 1f, 1f, 0f);

            AnimatorSet animatorSet = new AnimatorSet();
            runningSet = animatorSet;
            animatorSet.playTogether(scaleX, scaleY, alpha);
            animatorSet.setDuration(3000);
            animatorSet.start();
            // The listener is attached after start but still fires, because the end comes 3000 ms
            // later.
            animatorSet.addListener(new AnimatorEndListener() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    playing = false;
                    playNext();
                }
            });
        }
    }

    public void enqueue(GiftData giftData){
        pending.add(giftData);
        playNext();
    }

    public void cancel(){
        iconView.clearAnimation();
        if (runningSet != null) {
            // Listeners are removed before cancel because cancelling ends the set, and the end
            // callback would otherwise start the next pending icon. Pending items stay queued for
            // the next enqueue.
            runningSet.removeAllListeners();
            runningSet.cancel();
            runningSet = null;
        }
        playing = false;
    }
}
