/*
 * Eases up and back down: the output climbs from 0 to 1 over the first third of the input, then
 * falls back to 0 as input reaches 1.
 */
package com.dalvebex.tongzhuogame.international.ui.game_detail.anim;

import android.animation.TimeInterpolator;

public class BounceTimeInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float input) {
        // The result stays 0 when neither branch matches, which covers inputs below 0 and at or
        // above 1.
        float result = 0;
        if (input * 6 >= 0 && input * 6 < (1 - 0.6666666f) * 6) {
            input *= 6;
            result = (float) (0.5 + 0.5 * Math.sin(Math.PI / (0.33333334f * 6) * (input - (0.33333334f * 6 / 2) - 0)));
        } else if (input * 6 >= (1 - 0.6666666f) * 6 && input * 6 < 6) {
            result = (float) (
                    Math.pow(
                            0.5 + 0.5 * Math.sin(Math.PI / (0.6666666f * 6) * (input * 6 - (2.6666667f * 6 / 2) - 0)),
                            2
                    )
            );
        }
        return result;
    }
}
