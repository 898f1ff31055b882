/*
 * Immutable value holder with a required String id, three int fields (tag, rank and expose), and
 * an optional exp string. equals and hashCode include all five fields and treat exp null-safely.
 */
package com.dalvebex.model.statistic;

import androidx.annotation.Nullable;

abstract class $$AutoValue_GameExposeInfo extends GameExposeInfo {

    private final String id;
    private final int tag;
    private final int rank;
    private final int expose;
    private final String exp;

    $$AutoValue_GameExposeInfo(
            String id,
            int tag,
            int rank,
            int expose,
            @Nullable String exp) {
        // Only id is mandatory; exp may be null and is stored as given.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.tag = tag;
        this.rank = rank;
        this.expose = expose;
        this.exp = exp;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public int rank() {
        return rank;
    }

    @Override
    public int expose() {
        return expose;
    }

    @Nullable
    @Override
    public String exp() {
        return exp;
    }

    @Override
    public String toString() {
        // A null exp prints as the text null, as string concatenation does.
        return "GameExposeInfo{"
                + "id=" + id + ", "
                + "tag=" + tag + ", "
                + "rank=" + rank + ", "
                + "expose=" + expose + ", "
                + "exp=" + exp
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Works against any GameExposeInfo. exp matches when both sides are null or when both hold
        // equal strings.
        if (o instanceof GameExposeInfo) {
            GameExposeInfo that = (GameExposeInfo) o;
            return (this.id.equals(that.id()))
                    && (this.tag == that.tag())
                    && (this.rank == that.rank())
                    && (this.expose == that.expose())
                    && (this.exp == null ? that.exp() == null : this.exp.equals(that.exp()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in declaration order, multiplying by 1000003 before each XOR; a null
        // exp contributes 0 to the final XOR.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= id.hashCode();
        h$ *= 1000003;
        h$ ^= tag;
        h$ *= 1000003;
        h$ ^= rank;
        h$ *= 1000003;
        h$ ^= expose;
        h$ *= 1000003;
        h$ ^= (exp == null) ? 0 : exp.hashCode();
        return h$;
    }

}
