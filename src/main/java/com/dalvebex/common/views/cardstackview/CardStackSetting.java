/*
 * Describes a swipe started by code, built through Builder and read by
 * CardStackLayoutManager.swipe through final package-private fields.
 */
package com.dalvebex.common.views.cardstackview;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * How a swipe started by code runs: its direction, duration and interpolator.
 */
public class CardStackSetting {

    final Direction direction;
    final int duration;
    final Interpolator interpolator;

    private CardStackSetting(Builder builder) {
        direction = builder.direction;
        duration = builder.duration;
        interpolator = builder.interpolator;
    }

    /**
     * Defaults are Right, AnimationType.Normal's duration and a linear interpolator. Each setter
     * returns the builder for chaining, and build copies the current values, so later builder
     * changes leave built settings alone.
     */
    public static class Builder {
        private Direction direction = Direction.Right;
        private int duration = AnimationType.Normal.duration;
        private Interpolator interpolator = new LinearInterpolator();

        public Builder setDirection(Direction direction) {
            this.direction = direction;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public CardStackSetting build() {
            return new CardStackSetting(this);
        }
    }
}
