/*
 * Each tap increments the combo, shows it as "xN" in the top-end corner over the icon, restarts a
 * three-second timer, and then calls the send action with the new count. The count returns to 0
 * and the label hides when the timer fires, when a GiftPanelEvent of type 1 arrives, or when the
 * view leaves the window. The view registers on the bus given to bind and unregisters itself on
 * detach.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.live;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

/**
 * A gift button that sends by combo: each tap sends with the running combo count (1, 2, 3 ...),
 * shown as "xN"; the combo ends three seconds after the last tap, or when the gift panel says so
 * (GiftPanelEvent type 1).
 */
public class BatterMenuView extends FrameLayout {

    private static final long COMBO_WINDOW_MS = 3000;

    private final ImageView icon;
    private final TextView comboText;
    /**
     * One shared Runnable instance, so removeCallbacks can cancel the timer set by an earlier tap.
     */
    private final Runnable endCombo = this::resetCombo;
    private EventBus bus;
    private int combo;

    public BatterMenuView(Context context) {
        this(context, null);
    }

    public BatterMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        comboText = new TextView(context);
        comboText.setTextColor(Color.WHITE);
        comboText.setTextSize(12);
        comboText.setVisibility(GONE);
        addView(comboText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setPlaceHolderImage(int resId) {
        icon.setImageResource(resId);
    }

    public void bind(EventBus bus, final Action1<Integer> sendAction) {
        // Unregistering from the previous bus first means that binding again, even to the same
        // bus, never leaves this view registered twice.
        if (this.bus != null && this.bus.isRegistered(this)) {
            this.bus.unregister(this);
        }
        this.bus = bus;
        bus.register(this);
        setOnClickListener(v -> {
            combo++;
            comboText.setText("x" + combo);
            comboText.setVisibility(VISIBLE);
            // Restarting the timer on every tap makes the window count from the last tap. Taps at
            // 0 s, 2 s and 4 s give counts 1, 2 and 3, and the combo ends at 7 s.
            removeCallbacks(endCombo);
            postDelayed(endCombo, COMBO_WINDOW_MS);
            sendAction.call(combo);
        });
    }

    private void resetCombo() {
        removeCallbacks(endCombo);
        combo = 0;
        comboText.setVisibility(GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GiftPanelEvent event) {
        if (event.getType() == 1) {
            resetCombo();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending timer so it cannot fire after the view is detached.
        resetCombo();
        if (bus != null && bus.isRegistered(this)) {
            bus.unregister(this);
        }
        super.onDetachedFromWindow();
    }
}
