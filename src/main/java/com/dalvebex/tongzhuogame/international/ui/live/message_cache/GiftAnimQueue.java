/*
 * Plays gift animations for a live room one at a time from a first-in, first-out queue of gift
 * messages. Each enqueue adds to the tail and calls playNext, which starts a message only when
 * nothing is playing. It removes the head into current, loads a Lottie composition from the
 * message's webp_url and plays it on the shared view. When that animation ends, a gift with a
 * lucky part goes on to a scale-and-fade animation on the icon and count views, for one lucky gift
 * or for each entry of a multi lucky list in turn. Only after that is playing cleared and the next
 * message started.
 */
package com.dalvebex.tongzhuogame.international.ui.live.message_cache;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.common.utils.image.ImageUrlUtils;
import com.dalvebex.model.gift.LuckyGift;
import com.dalvebex.tongzhuogame.international.ui.chat.adapters.AnimatorEndListener;
import com.dalvebex.tongzhuogame.international.ws.messages.GiftData;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class GiftAnimQueue {

    /**
     * Pending messages, oldest first; playNext always takes index 0.
     */
    private List<WsMessage<GiftData>> queue;

    /**
     * True from the moment playNext takes a message until its last animation ends, is cancelled or
     * its Lottie load fails; while true, playNext does nothing, so only one message plays at a
     * time.
     */
    private boolean playing;

    /**
     * Set per message in playNext and read by the Lottie end listener to choose between the lucky
     * icon animation and moving straight to the next message.
     */
    private boolean hasLucky;

    private LottieAnimationView animView;

    private SimpleDraweeView giftIcon;

    private TextView countText;

    /**
     * The message now playing; the lucky animations and the callback read it after the Lottie
     * animation ends.
     */
    private WsMessage<GiftData> current;

    /**
     * Notified only for lucky gifts: a single lucky gift notifies as its icon animation starts,
     * and a multi lucky message notifies after its last entry has played.
     */
    private Action1<WsMessage<GiftData>> callback;

    public GiftAnimQueue(LottieAnimationView view) {
        animView = view;
        queue = new ArrayList<>();
        // One listener is registered for the queue's lifetime and handles the end of every
        // message's Lottie animation.
        animView.addAnimatorListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Lucky gifts get an extra icon animation after the Lottie one
                if (hasLucky) {
                    playCurrentGift();
                } else {
                    playing = false;
                    playNext();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancel only clears the flag; no next message is started here, so the queue waits
                // for the next enqueue.
                playing = false;
            }
        });
    }

    private void playCurrentGift() {
        // hasLucky was true, so a null lucky_gift means the multi list is non-null and non-empty,
        // as required by the condition in playNext.
        if (current.getData().lucky_gift() != null) {
            playLuckyGift();
        } else {
            playMultiLuckyGift();
        }
    }

    private void playNext() {
        if (!canPlayNext()) {
            return;
        }
        playing = true;
        current = queue.remove(0);
        GiftData data = current.getData();
        String url = data.webp_url();
        // For example, lucky_gift null and an empty multi list give false, so the message ends
        // with its Lottie animation alone.
        hasLucky = (data.lucky_gift() != null) || (data.multi_lucky_gift() != null && !data.multi_lucky_gift().isEmpty());
        // The composition loads asynchronously, so playback starts in the success listener rather
        // than here.
        LottieTask<LottieComposition> task = LottieCompositionFactory.fromUrl(animView.getContext(), url);
        task.addListener((LottieListener<LottieComposition>) composition -> {
            animView.setComposition(composition);
            animView.playAnimation();
        });
        // On a failed load the flag is cleared but nothing is started, so the remaining messages
        // wait for the next enqueue.
        task.addFailureListener((LottieListener<Throwable>) error -> {
            playing = false;
        });
    }

    private void playLuckyGift() {
        LuckyGift gift = current.getData().lucky_gift();
        giftIcon.setImageURI(ImageUrlUtils.getResizedUrl(gift.icon_url(), DensityUtils.dpToPx(120)));
        // For example, amount 3 shows "x3 "; amount 1 hides the count view.
        if (gift.amount() > 1) {
            countText.setVisibility(View.VISIBLE);
            countText.setText("x" + gift.amount() + " ");
        } else {
            countText.setVisibility(View.GONE);
        }
        AnimatorSet set = new AnimatorSet();
        // ofFloat spaces keyframes evenly, so in this 2000 ms set the icon's six scale values give
        // five 400 ms steps: it grows from 0.5 to 1.1, settles, pulses once and holds, fading in
        // over the first 400 ms and out over the last 400 ms.
        if (gift.level() == 0) {
            set.playTogether(
                    ObjectAnimator.ofFloat(giftIcon, "scaleX", 0.5f, 1.1f, 1f, 1.1f, 1f, 1f),
                    ObjectAnimator.ofFloat(giftIcon, "scaleY", 0.5f, 1.1f, 1f, 1.1f, 1f, 1f),
                    ObjectAnimator.ofFloat(countText, "scaleX", 0.5f, 1.1f, 1f, 1f, 1f, 1f),
                    ObjectAnimator.ofFloat(countText, "scaleY", 0.5f, 1.1f, 1f, 1f, 1f, 1f),
                    ObjectAnimator.ofFloat(giftIcon, "alpha", 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f),
                    ObjectAnimator.ofFloat(countText, "alpha", 0.0f, 1.0f, 1.0f, 1.0f, 0f)
            );
            set.setDuration(2000);
        } else {
            // Any other level runs for 5000 ms: the icon's 14 scale values give 13 steps of about
            // 385 ms with three pulses, and its 11 alpha values keep it visible until a fade over
            // the last 500 ms.
            set.playTogether(
                    ObjectAnimator.ofFloat(giftIcon, "scaleX", 0.5f, 1.1f, 1f, 1.1f, 1f, 1.1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f),
                    ObjectAnimator.ofFloat(giftIcon, "scaleY", 0.5f, 1.1f, 1f, 1.1f, 1f, 1.1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f),
                    ObjectAnimator.ofFloat(countText, "scaleX", 0.5f, 1.1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f),
                    ObjectAnimator.ofFloat(countText, "scaleY", 0.5f, 1.1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f),
                    ObjectAnimator.ofFloat(giftIcon, "alpha", 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f),
                    ObjectAnimator.ofFloat(countText, "alpha", 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0f)
            );
            set.setDuration(5000);
        }

        set.start();
        // For a single lucky gift the callback fires as the animation starts, not when it ends.
        if (callback != null && current != null) {
            callback.call(current);
        }
        // The end of this set finishes the whole message and starts the next one.
        set.addListener(new AnimatorEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                playing = false;
                playNext();
            }
        });
    }

    private void playMultiLuckyGift() {
        List<LuckyGift> list = current.getData().multi_lucky_gift();
        // playLuckyList removes entries as it goes, so it works on a copy and the message's own
        // list keeps all its entries.
        List<LuckyGift> copy = new ArrayList(list);
        playLuckyList(copy);
    }

    /**
     * Must be called before any lucky gift plays, because both lucky paths write into these views.
     */
    public void setViews(SimpleDraweeView giftIcon, TextView countText) {
        this.giftIcon = giftIcon;
        this.countText = countText;
    }

    /**
     * Wraps bare gift data in a message so it joins the same queue as full messages.
     */
    public void enqueue(GiftData data) {
        WsMessage<GiftData> message = new WsMessage<>(data);
        queue.add(message);
        playNext();
    }

    public void enqueue(WsMessage<GiftData> message) {
        queue.add(message);
        playNext();
    }

    private boolean canPlayNext() {
        return !playing && queue.size() > 0;
    }

    // Plays the gifts one after another, consuming the list
    private void playLuckyList(final List<LuckyGift> list) {
        // Each entry plays a 2000 ms animation like level 0 above, and its end listener recurses
        // with the shortened list. A list of three therefore plays three times, 6000 ms in all,
        // before the else branch runs.
        if (list.size() > 0) {
            LuckyGift gift = list.remove(0);
            giftIcon.setImageURI(ImageUrlUtils.getResizedUrl(gift.icon_url(), DensityUtils.dpToPx(120)));
            if (gift.amount() > 1) {
                countText.setVisibility(View.VISIBLE);
                countText.setText("x" + gift.amount() + " ");
            } else {
                countText.setVisibility(View.GONE);
            }

            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(giftIcon, "scaleX", 0.5f, 1.1f, 1f, 1.1f, 1f, 1f),
                    ObjectAnimator.ofFloat(giftIcon, "scaleY", 0.5f, 1.1f, 1f, 1.1f, 1f, 1f),
                    ObjectAnimator.ofFloat(countText, "scaleX", 0.5f, 1.1f, 1f, 1f, 1f, 1f),
                    ObjectAnimator.ofFloat(countText, "scaleY", 0.5f, 1.1f, 1f, 1f, 1f, 1f),
                    ObjectAnimator.ofFloat(giftIcon, "alpha", 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f),
                    ObjectAnimator.ofFloat(countText, "alpha", 0.0f, 1.0f, 1.0f, 1.0f, 0f)
            );
            set.setDuration(2000);
            set.start();
            set.addListener(new AnimatorEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    playLuckyList(list);
                }
            });
        } else {
            // Reached once the list is empty; only here does a multi lucky message notify the
            // callback and release the queue.
            if (callback != null && current != null) {
                callback.call(current);
            }
            playing = false;
            playNext();
        }
    }

    public void setCallback(Action1<WsMessage<GiftData>> callback) {
        this.callback = callback;
    }
}
