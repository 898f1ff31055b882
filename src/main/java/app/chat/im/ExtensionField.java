/*
 * Defines an immutable value of four parts: a win/lose record, a greet state of 0, 1 or 2, a draft
 * text and a warning count. Static helpers build or copy it, and every helper funnels through the
 * private create. create substitutes WinLoseRecord.create() for a null record, so these helpers
 * never pass a null record on. A change is made by building a new value with one part replaced.
 */
package app.chat.im;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dalvebex.model.challenge.WinLoseRecord;

public abstract class ExtensionField {

    static ExtensionField createWithState1() {
        return create(WinLoseRecord.create(), GreetState.STATE_ONE, null, 0);
    }

    static ExtensionField createWithState2() {
        return create(WinLoseRecord.create(), GreetState.STATE_TWO, null, 0);
    }

    public static ExtensionField createWithState0() {
        return create(WinLoseRecord.create(), GreetState.STATE_ZERO, null, 0);
    }

    public static ExtensionField createWithDraft(String draft) {
        return create(WinLoseRecord.create(), GreetState.STATE_ZERO, draft, 0);
    }

    public static boolean isStateOne(ExtensionField extensionField) {
        return extensionField.greetState() == GreetState.STATE_ONE;
    }

    static boolean isStateZero(ExtensionField extensionField) {
        return extensionField.greetState() == GreetState.STATE_ZERO;
    }

    /**
     * Copies every part and adds one to the count; for example, a field with warningTimes 2 yields
     * a new field with 3, and the argument is left unchanged.
     */
    public static ExtensionField incrementWarningTimes(ExtensionField field) {
        return create(field.winLoseRecord(), field.greetState(), field.draft(), field.warningTimes() + 1);
    }

    /**
     * Gson uses this adapter to read and write the value. Reading builds the object directly, not
     * through create, so JSON without a record yields a null record unless the adapter was given a
     * default record.
     */
    public static TypeAdapter<ExtensionField> createTypeAdapter(Gson gson) {
        return new GeneratedExtensionField.ExtensionFieldTypeAdapter(gson);
    }

    static ExtensionField withState2(ExtensionField field) {
        return create(field.winLoseRecord(), GreetState.STATE_TWO, field.draft(), field.warningTimes());
    }

    static ExtensionField withState1(ExtensionField field) {
        return create(field.winLoseRecord(), GreetState.STATE_ONE, field.draft(), field.warningTimes());
    }

    static ExtensionField createWithState2Draft(WinLoseRecord record, String draft, int warningTimes) {
        return create(record, GreetState.STATE_TWO, draft, warningTimes);
    }

    public static ExtensionField withDraft(ExtensionField field, String draft) {
        return create(field.winLoseRecord(), field.greetState(), draft, field.warningTimes());
    }

    interface GreetState {
        int STATE_ZERO = 0;
        int STATE_ONE = 1;
        int STATE_TWO = 2;
    }

    private static ExtensionField create(WinLoseRecord record, int greetState, String draft, int warningTimes) {
        if (record == null) record = WinLoseRecord.create();
        return new GeneratedExtensionField(record, greetState, draft, warningTimes);
    }

    @Nullable
    public abstract WinLoseRecord winLoseRecord();

    public abstract int greetState();

    @Nullable
    public abstract String draft();

    public abstract int warningTimes();

}
