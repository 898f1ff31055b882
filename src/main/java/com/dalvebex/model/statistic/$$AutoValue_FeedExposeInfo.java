/*
 * Immutable value holder with a required String id and int rank, expose and loc. toString, equals
 * and hashCode each cover all four fields in declaration order.
 */
package com.dalvebex.model.statistic;

abstract class $$AutoValue_FeedExposeInfo extends FeedExposeInfo {

    private final String id;
    private final int rank;
    private final int expose;
    private final int loc;

    $$AutoValue_FeedExposeInfo(
            String id,
            int rank,
            int expose,
            int loc) {
        // A null id is refused up front, which is why equals and hashCode can call id's methods
        // directly.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.rank = rank;
        this.expose = expose;
        this.loc = loc;
    }

    @Override
    public String id() {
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
    public int loc() {
        return loc;
    }

    @Override
    public String toString() {
        return "FeedExposeInfo{"
                + "id=" + id + ", "
                + "rank=" + rank + ", "
                + "expose=" + expose + ", "
                + "loc=" + loc
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any FeedExposeInfo implementation, comparing id by content and the
        // three ints by value.
        if (o instanceof FeedExposeInfo) {
            FeedExposeInfo that = (FeedExposeInfo) o;
            return (this.id.equals(that.id()))
                    && (this.rank == that.rank())
                    && (this.expose == that.expose())
                    && (this.loc == that.loc());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seeded at 1, the hash multiplies by 1000003 before XORing in each field, so swapping the
        // rank and expose values usually changes the result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= rank;
        h$ *= 1000003;
        h$ ^= expose;
        h$ *= 1000003;
        h$ ^= loc;
        return h$;
    }

}
