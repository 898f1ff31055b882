/*
 * Immutable value holder for a long id and int rank and expose. Every field is primitive, so
 * construction never fails, and equals, hashCode and toString use all three fields.
 */
package com.dalvebex.model.statistic;

abstract class $$AutoValue_VoiceExposeInfo extends VoiceExposeInfo {

    private final long id;
    private final int rank;
    private final int expose;

    $$AutoValue_VoiceExposeInfo(
            long id,
            int rank,
            int expose) {
        this.id = id;
        this.rank = rank;
        this.expose = expose;
    }

    @Override
    public long id() {
        return id;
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
        return "VoiceExposeInfo{"
                + "id=" + id + ", "
                + "rank=" + rank + ", "
                + "expose=" + expose
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any VoiceExposeInfo with equal id, rank and expose is equal, whatever its concrete
        // class.
        if (o instanceof VoiceExposeInfo) {
            VoiceExposeInfo that = (VoiceExposeInfo) o;
            return (this.id == that.id())
                    && (this.rank == that.rank())
                    && (this.expose == that.expose());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in order, multiplies by 1000003 and then XORs the field
        // in. The long id is first folded to 32 bits by XORing its halves, so id 7 contributes 7.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (int) ((id >>> 32) ^ id);
        h$ *= 1000003;
        h$ ^= rank;
        h$ *= 1000003;
        h$ ^= expose;
        return h$;
    }

}
