/*
 * Holds the four extension values in final fields and gives them value semantics: accessors return
 * the stored values, equals and hashCode use all four, and toString lists them. The class is
 * abstract and is only reached through a subclass constructor, which passes the values straight
 * through. Null is accepted for the record and the draft.
 */
package app.chat.im;

import androidx.annotation.Nullable;

import com.dalvebex.model.challenge.WinLoseRecord;

abstract class AutoValue_ExtensionField extends ExtensionField {

    private final WinLoseRecord winLoseRecord;
    private final int greetState;
    private final String draft;
    private final int warningTimes;

    AutoValue_ExtensionField(
            @Nullable WinLoseRecord winLoseRecord,
            int greetState,
            @Nullable String draft,
            int warningTimes) {
        this.winLoseRecord = winLoseRecord;
        this.greetState = greetState;
        this.draft = draft;
        this.warningTimes = warningTimes;
    }

    @Nullable
    @Override
    public String draft() {
        return draft;
    }

    @Override
    public int greetState() {
        return greetState;
    }

    @Override
    public int warningTimes() {
        return warningTimes;
    }

    @Nullable
    @Override
    public WinLoseRecord winLoseRecord() {
        return winLoseRecord;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparison goes through the other object's accessors, so any ExtensionField with the
        // same four values counts as equal, whatever its concrete class; a null field matches only
        // null.
        if (o instanceof ExtensionField) {
            ExtensionField that = (ExtensionField) o;
            return (this.winLoseRecord == null ? that.winLoseRecord() == null : this.winLoseRecord.equals(that.winLoseRecord()))
                    && this.greetState == that.greetState()
                    && (this.draft == null ? that.draft() == null : this.draft.equals(that.draft()))
                    && this.warningTimes == that.warningTimes();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash, so field
        // order matters. Null objects contribute 0, ints contribute their own value, and overflow
        // simply wraps.
        h$ *= 1000003;
        h$ ^= (winLoseRecord == null) ? 0 : winLoseRecord.hashCode();
        h$ *= 1000003;
        h$ ^= greetState;
        h$ *= 1000003;
        h$ ^= (draft == null) ? 0 : draft.hashCode();
        h$ *= 1000003;
        h$ ^= warningTimes;
        return h$;
    }

    @Override
    public String toString() {
        return "ExtensionField{"
                + "winLoseRecord=" + winLoseRecord + ", "
                + "greetState=" + greetState + ", "
                + "draft=" + draft + ", "
                + "warningTimes=" + warningTimes
                + "}";
    }

}
