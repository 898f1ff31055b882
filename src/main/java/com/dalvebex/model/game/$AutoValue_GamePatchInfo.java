/*
 * Holds a GamePatchInfo's score and optional event detail as final fields, with value equality
 * over both and a toString and hashCode consistent with it.
 */
package com.dalvebex.model.game;

import androidx.annotation.Nullable;

abstract class $AutoValue_GamePatchInfo extends GamePatchInfo {

    private final float score;
    private final String event_detail;

    $AutoValue_GamePatchInfo(
            float score,
            @Nullable String event_detail) {
        this.score = score;
        this.event_detail = event_detail;
    }

    @Override
    public float score() {
        return score;
    }

    @Nullable
    @Override
    public String event_detail() {
        return event_detail;
    }

    @Override
    public String toString() {
        return "GamePatchInfo{"
                + "score=" + score + ", "
                + "event_detail=" + event_detail
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GamePatchInfo) {
            GamePatchInfo that = (GamePatchInfo) o;
            // Scores are compared by bit pattern, so two NaN scores are equal while 0.0f and -0.0f
            // are not; this matches the bits mixed in by hashCode. event_detail may be null on
            // either side.
            return (Float.floatToIntBits(this.score) == Float.floatToIntBits(that.score()))
                 && ((this.event_detail == null) ? (that.event_detail() == null) : this.event_detail.equals(that.event_detail()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(score);
        h$ *= 1000003;
        h$ ^= (event_detail == null) ? 0 : this.event_detail.hashCode();
        return h$;
    }

}
