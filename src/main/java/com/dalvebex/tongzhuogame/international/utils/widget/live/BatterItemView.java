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
 * one are combos, each reported with its count (1, 2, 3 ...). A long press reports type 0; the
 * end of a combo (three quiet seconds) reports type 1. The panel ends a combo silently with
 * GiftPanelEvent type 1.
 */
public class BatterItemView extends FrameLayout {

    private static final long COMBO_WINDOW_MS = 3000;

    private EventBus bus;
    private Action1<Integer> typeAction;
    private boolean picked;
    private int combo;
    private final Runnable endCombo = () -> {
        boolean comboed = combo > 0;
        stopCombo();
        if (comboed && typeAction != null) {
            typeAction.call(1);
        }
    };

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
        this.typeAction = typeAction;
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
