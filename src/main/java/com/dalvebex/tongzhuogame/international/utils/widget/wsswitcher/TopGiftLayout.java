/*
 * A gift banner that shows batches of gift messages in a WsSwitcher, colors its background by the
 * gift of each batch's first message and slides the whole layout in and out along Y. showGifts
 * picks one of three paths: if no banner is showing, it colors and slides in; if the color is the
 * same, it swaps content with a slide; if the color differs, it slides out, recolors and slides
 * back in. The running flag stays true until the switcher's finish callback runs, and while it is
 * set, tryAppend can merge more messages into the combo on screen. reset slides the banner out and
 * clears currentColor, so the next showGifts takes the slide-in path again.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.wsswitcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.common.utils.display.DensityUtils;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ws.messages.GiftData;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;

import java.util.HashMap;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class TopGiftLayout extends LinearLayout {

    /**
     * Gift id to color string, built from the "live_gift_bg" preference plus one fixed entry added
     * in the constructor.
     */
    private HashMap<String, String> giftColors;
    private boolean running;
    private WsSwitcher switcher;
    /**
     * Y offset the layout hides at. It is negative so that slideOut moves the banner upward by
     * that many pixels.
     */
    private int scrollHeight;
    private int defaultColor = Color.parseColor("#ff3685");
    /**
     * Zero means no banner is on screen. Otherwise it holds the color the banner currently shows
     * or is sliding in with.
     */
    private int currentColor = 0;
    private int pendingColor = 0;


    public TopGiftLayout(Context context) {
        this(context, null);
    }

    public TopGiftLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopGiftLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        running = false;
        // Inflating with this as root attaches the layout to the banner, and the cast requires the
        // view with id mGiftSwitcher to be a WsSwitcher.
        switcher = (WsSwitcher) LayoutInflater.from(context).inflate(R.layout.ui_top_gift_layout, this).findViewById(R.id.mGiftSwitcher);
        setupSwitcher();
        // By default the banner hides 45 dp above its resting position; setScrollHeight can
        // replace this value.
        scrollHeight = -DensityUtils.dp2px(45);

        giftColors = Gift.getColorMap(PreferenceUtils2.getString("live_gift_bg", ""));
        // HashMap.put replaces any preference entry for this key, so this color always wins for
        // that id.
        giftColors.put("redenvelopes_id", "#74E0EB");
    }

    public void setupSwitcher() {
        // ViewSwitcher calls the factory for both of its children, so each child is a
        // WsGiftSwitcherLayout, which WsSwitcher.addView accepts.
        switcher.setFactory(() -> {
            WsGiftSwitcherLayout w = new WsGiftSwitcherLayout(getContext());
            w.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            return w;
        });
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * messages must be non-empty because its first element picks the color. Example: the banner
     * shows color A and the next batch maps to B, so the banner slides out for 300 ms, turns B,
     * then slides in while the new content fades in.
     */
    public void showGifts(List<WsMessage<GiftData>> messages, Action1<GiftData> giftListener, Action0 onFinished) {
        if (getVisibility() != View.VISIBLE) setVisibility(View.VISIBLE);
        if (switcher.getVisibility() != View.VISIBLE) switcher.setVisibility(View.VISIBLE);
        running = true;
        pendingColor = colorOf(messages.get(0).getData());
        if (currentColor == 0) {
            currentColor = pendingColor;
            setBackgroundColor(currentColor);
            slideIn(() -> showList(messages, false, giftListener, onFinished));
        } else if (currentColor == pendingColor) {
            showList(messages, true, giftListener, onFinished);
        } else {
            currentColor = pendingColor;
            slideOut(() -> {
                setBackgroundColor(currentColor);
                slideIn(() -> showList(messages, false, giftListener, onFinished));
            });
        }
    }

    private void showList(List<WsMessage<GiftData>> messages,
                          boolean slide,
                          Action1 giftListener,
                          Action0 onFinished) {
        // Wraps the caller's callback so that running is already false when onFinished runs.
        switcher.showNextGifts(messages, slide, giftListener, () -> {
            running = false;
            onFinished.call();
        });
    }

    public boolean tryAppend(List<WsMessage<GiftData>> newMessages) {
        // Returns false without touching the switcher when nothing is playing. Otherwise it
        // returns whatever the visible child's appendToCombo decides.
        return running && switcher.appendToCurrent(newMessages);
    }

    /**
     * The callback fires only when the 300 ms slide ends, so the recolor in showGifts happens
     * while the banner is hidden.
     */
    private void slideOut(Action0 onFinished) {
        ObjectAnimator heightAnim = ObjectAnimator.ofFloat(this, "translationY", 0, scrollHeight);
        heightAnim.setDuration(300);
        heightAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                running = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                onFinished.call();
            }
        });
        heightAnim.start();
    }

    private void slideIn(Action0 onFinished) {
        // The callback fires when the slide starts, not when it ends, so the content switch runs
        // at the same time as the 300 ms slide.
        ObjectAnimator heightAnim = ObjectAnimator.ofFloat(this, "translationY", scrollHeight, 0);
        heightAnim.setDuration(300);
        heightAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                setVisibility(View.VISIBLE);
                onFinished.call();
            }
        });
        heightAnim.start();
    }

    public void setScrollHeight(int scrollHeight) {
        this.scrollHeight = scrollHeight;
    }

    /**
     * Clearing currentColor after the slide makes the next showGifts set the color and slide in,
     * whatever the old color was.
     */
    public void reset(Action0 onFinished) {
        slideOut(() -> {
            running = false;
            currentColor = 0;
            onFinished.call();
        });
    }

    /**
     * Null data and gift ids with no map entry both get defaultColor. Color.parseColor throws
     * IllegalArgumentException on a stored string it cannot parse.
     */
    private int colorOf(GiftData data) {
        if (data == null) return defaultColor;
        if (giftColors.containsKey(data.gift_id()))
            return Color.parseColor(giftColors.get(data.gift_id()));
        else
            return defaultColor;
    }
}
