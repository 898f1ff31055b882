package com.dalvebex.tongzhuogame.international.utils.widget.live;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * A gift in the gift panel. The first tap picks the gift; taps within three seconds of the last
 * one are combos, each reported with its count (1, 2, 3 ...). A long press reports type 0. A combo
 * ends after three quiet seconds, or when the panel posts GiftPanelEvent type 1, without a send.
 */
public class BatterItemView extends FrameLayout {

    private static final long COMBO_WINDOW_MS = 3000;

    private EventBus bus;
    private boolean picked;
    private int combo;
    private final Runnable endCombo = this::stopCombo;

    public BatterItemView(Context context) {
        super(context);
    }

    public BatterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindGift(EventBus bus, final Action1<Integer> comboAction, final Action0 clickAction,
                         final Action1<Integer> typeAction) {
        if (this.bus != null && this.bus.isRegistered(this)) {
            this.bus.unregister(this);
        }
        this.bus = bus;
        bus.register(this);
        stopCombo();
        setOnClickListener(v -> {
            if (!picked) {
                picked = true;
                clickAction.call();
            } else {
                combo++;
                comboAction.call(combo);
            }
            removeCallbacks(endCombo);
            postDelayed(endCombo, COMBO_WINDOW_MS);
        });
        setOnLongClickListener(v -> {
            typeAction.call(0);
            return true;
        });
    }

    private void stopCombo() {
        removeCallbacks(endCombo);
        picked = false;
        combo = 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GiftPanelEvent event) {
        if (event.getType() == 1) {
            stopCombo();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopCombo();
        if (bus != null && bus.isRegistered(this)) {
            bus.unregister(this);
        }
        super.onDetachedFromWindow();
    }
}
