/*
 * Immutable value holder for a long id, int is_follow, rank and expose, and a boolean has_packet.
 * No field can hold null, so the constructor needs no check, and equals and hashCode cover all
 * five fields.
 */
package com.dalvebex.model.statistic;

abstract class $$AutoValue_LiveExposeInfo extends LiveExposeInfo {

    private final long id;
    private final int is_follow;
    private final int rank;
    private final int expose;
    private final boolean has_packet;

    $$AutoValue_LiveExposeInfo(
            long id,
            int is_follow,
            int rank,
            int expose,
            boolean has_packet) {
        this.id = id;
        this.is_follow = is_follow;
        this.rank = rank;
        this.expose = expose;
        this.has_packet = has_packet;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public int is_follow() {
        return is_follow;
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
    public boolean has_packet() {
        return has_packet;
    }

    @Override
    public String toString() {
        return "LiveExposeInfo{"
                + "id=" + id + ", "
                + "is_follow=" + is_follow + ", "
                + "rank=" + rank + ", "
                + "expose=" + expose + ", "
                + "has_packet=" + has_packet
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LiveExposeInfo with equal values matches, since the other side is read through its
        // accessors, so a different implementation can compare equal.
        if (o instanceof LiveExposeInfo) {
            LiveExposeInfo that = (LiveExposeInfo) o;
            return (this.id == that.id())
                    && (this.is_follow == that.is_follow())
                    && (this.rank == that.rank())
                    && (this.expose == that.expose())
                    && (this.has_packet == that.has_packet());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Folds the 64-bit id by XORing its upper 32 bits into the lower ones before truncating.
        // For example, id 4294967297 gives 1 ^ 1 = 0.
        h$ ^= (int) ((id >>> 32) ^ id);
        h$ *= 1000003;
        h$ ^= is_follow;
        h$ *= 1000003;
        h$ ^= rank;
        h$ *= 1000003;
        h$ ^= expose;
        h$ *= 1000003;
        // The boolean maps to 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        h$ ^= has_packet ? 1231 : 1237;
        return h$;
    }

}
