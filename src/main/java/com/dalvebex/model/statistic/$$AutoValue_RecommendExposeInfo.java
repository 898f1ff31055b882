/*
 * Immutable value holder for a long uid and int rank and expose. All fields are primitives, so
 * nothing needs a null check, and equals, hashCode and toString use all three.
 */
package com.dalvebex.model.statistic;

abstract class $$AutoValue_RecommendExposeInfo extends RecommendExposeInfo {

    private final long uid;
    private final int rank;
    private final int expose;

    $$AutoValue_RecommendExposeInfo(
            long uid,
            int rank,
            int expose) {
        this.uid = uid;
        this.rank = rank;
        this.expose = expose;
    }

    @Override
    public long uid() {
        return uid;
    }

    @Override
    public int rank() {
        return rank;
    }

    @Override
    public int expose() {
        return expose;
    }

    @Override
    public String toString() {
        return "RecommendExposeInfo{"
                + "uid=" + uid + ", "
                + "rank=" + rank + ", "
                + "expose=" + expose
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any RecommendExposeInfo whose three values are equal, compared through its
        // accessors.
        if (o instanceof RecommendExposeInfo) {
            RecommendExposeInfo that = (RecommendExposeInfo) o;
            return (this.uid == that.uid())
                    && (this.rank == that.rank())
                    && (this.expose == that.expose());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // uid is reduced to an int by XORing its two halves before being mixed in with the
        // multiply-by-1000003 steps. For example, uid 8589934592 (2L<<32) contributes 2.
        h$ ^= (int) ((uid >>> 32) ^ uid);
        h$ *= 1000003;
        h$ ^= rank;
        h$ *= 1000003;
        h$ ^= expose;
        return h$;
    }

}
