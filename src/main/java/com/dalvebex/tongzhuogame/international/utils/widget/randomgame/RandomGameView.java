/*
 * Each step shows one game's icon, then schedules the next step with a delay 8% longer than the
 * last, cut to whole milliseconds. The draw stops at index size-2 (or 0 for a one-game list) and
 * calls the end action; an empty list ends at once. showGames first cancels any earlier draw, so
 * only one runs at a time.
 */
package com.dalvebex.tongzhuogame.international.utils.widget.randomgame;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dalvebex.model.game.GameInfo;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import rx.functions.Action0;

/**
 * A slot-machine draw of a game: the icons of the games flash by, slowing down, and stop on the
 * second-to-last one, the game drawn; then the end action runs.
 */
public class RandomGameView extends FrameLayout {

    private static final long FIRST_DELAY_MS = 40;
    private static final float SLOW_DOWN = 1.08f;

    private final SimpleDraweeView icon;
    private Runnable step;

    public RandomGameView(Context context) {
        this(context, null);
    }

    public RandomGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new SimpleDraweeView(context);
        addView(icon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showGames(final List<GameInfo> games, final Action0 onEnd) {
        reset();
        if (games.isEmpty()) {
            onEnd.call();
            return;
        }
        // For 5 games the draw shows indexes 0, 1, 2 and 3 and stops on 3.
        final int last = Math.max(0, games.size() - 2);
        step = new Runnable() {
            private int index;
            // The Runnable holds the per-draw state, so each draw starts again at index 0.
            private long delay = FIRST_DELAY_MS;

            @Override
            public void run() {
                icon.setImageURI(Uri.parse(games.get(index).icon_url()));
                if (index == last) {
                    // Cleared so that a reset after the end does nothing.
                    step = null;
                    onEnd.call();
                    return;
                }
                index++;
                // The delay grows before each post, so the gaps run 43, 46, 49 ms and onward (40 ×
                // 1.08 = 43.2, cut to 43).
                delay = (long) (delay * SLOW_DOWN);
                postDelayed(this, delay);
            }
        };
        post(step);
    }

    /**
     * Stops a draw under way.
     */
    public void reset() {
        if (step != null) {
            removeCallbacks(step);
            step = null;
        }
    }
}
