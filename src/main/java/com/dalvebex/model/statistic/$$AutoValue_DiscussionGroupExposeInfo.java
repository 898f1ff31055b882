/*
 * Immutable value holder with a long id, int rank and expose, and a required type string. equals,
 * hashCode and toString all cover the four fields in declaration order.
 */
package com.dalvebex.model.statistic;

abstract class $$AutoValue_DiscussionGroupExposeInfo extends DiscussionGroupExposeInfo {

    private final long id;
    private final int rank;
    private final int expose;
    private final String type;

    $$AutoValue_DiscussionGroupExposeInfo(
            long id,
            int rank,
            int expose,
            String type) {
        this.id = id;
        this.rank = rank;
        this.expose = expose;
        // type is checked after the primitives are stored. A null throws NullPointerException,
        // which lets equals and hashCode use type without null tests.
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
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
    public String type() {
        return type;
    }

    @Override
    public String toString() {
        return "DiscussionGroupExposeInfo{"
                + "id=" + id + ", "
                + "rank=" + rank + ", "
                + "expose=" + expose + ", "
                + "type=" + type
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any DiscussionGroupExposeInfo with the same four values is equal, whatever its concrete
        // class, because the other side is read through its accessors.
        if (o instanceof DiscussionGroupExposeInfo) {
            DiscussionGroupExposeInfo that = (DiscussionGroupExposeInfo) o;
            return (this.id == that.id())
                    && (this.rank == that.rank())
                    && (this.expose == that.expose())
                    && (this.type.equals(that.type()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // The long id is folded to 32 bits by XORing its high and low halves. For example, id 5
        // gives 5, and id 4294967296 (1L<<32) gives 1.
        h$ ^= (int) ((id >>> 32) ^ id);
        h$ *= 1000003;
        h$ ^= rank;
        h$ *= 1000003;
        h$ ^= expose;
        h$ *= 1000003;
        h$ ^= type.hashCode();
        return h$;
    }

}
