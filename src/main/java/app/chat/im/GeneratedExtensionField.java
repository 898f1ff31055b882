/*
 * Gives ExtensionField a concrete class and a Gson TypeAdapter that maps it to a JSON object with
 * the keys winLoseRecord, greetState, draft and warningTimes. Writing emits every key through a
 * per-type adapter obtained from the Gson instance. Reading starts from the adapter's pending
 * defaults and overwrites each one whose key appears. It skips unknown keys and then builds the
 * value with the constructor.
 */
package app.chat.im;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.challenge.WinLoseRecord;

import java.io.IOException;

final class GeneratedExtensionField extends AutoValue_ExtensionField {

    GeneratedExtensionField(
            WinLoseRecord winLoseRecord,
            int greetState,
            String draft,
            int warningTimes) {
        super(winLoseRecord, greetState, draft, warningTimes);
    }


    public static final class ExtensionFieldTypeAdapter extends TypeAdapter<ExtensionField> {
        private final TypeAdapter<WinLoseRecord> recordAdapter;
        private final TypeAdapter<Integer> greetStateAdapter;
        private final TypeAdapter<String> draftAdapter;
        private final TypeAdapter<Integer> warningTimesAdapter;
        /**
         * The pending fields are defaults for keys absent from the JSON. They live on the adapter,
         * so a value set through a with-method applies to every later read by this instance.
         */
        private WinLoseRecord pendingRecord = null;
        private int pendingGreetState = 0;
        private String pendingDraft = null;
        private int pendingWarningTimes = 0;

        public ExtensionFieldTypeAdapter(Gson gson) {
            this.recordAdapter = gson.getAdapter(WinLoseRecord.class);
            this.greetStateAdapter = gson.getAdapter(Integer.class);
            this.draftAdapter = gson.getAdapter(String.class);
            this.warningTimesAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Mutates and returns this adapter, not a copy, so chained calls configure one shared
         * instance.
         */
        public ExtensionFieldTypeAdapter withWinLoseRecord(WinLoseRecord record) {
            this.pendingRecord = record;
            return this;
        }

        public ExtensionFieldTypeAdapter withGreetState(int greetState) {
            this.pendingGreetState = greetState;
            return this;
        }

        public ExtensionFieldTypeAdapter withDraft(String draft) {
            this.pendingDraft = draft;
            return this;
        }

        public ExtensionFieldTypeAdapter withWarningTimes(int warningTimes) {
            this.pendingWarningTimes = warningTimes;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, ExtensionField object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("winLoseRecord");
            recordAdapter.write(jsonWriter, object.winLoseRecord());
            jsonWriter.name("greetState");
            greetStateAdapter.write(jsonWriter, object.greetState());
            jsonWriter.name("draft");
            draftAdapter.write(jsonWriter, object.draft());
            jsonWriter.name("warningTimes");
            warningTimesAdapter.write(jsonWriter, object.warningTimes());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ExtensionField read(JsonReader jsonReader) throws IOException {
            // JSON null yields a null ExtensionField after the null token is consumed, so the
            // reader stays positioned for the next value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The defaults are copied into locals first, so the adapter's own pending fields stay
            // unchanged while an object is read. For example, with untouched defaults,
            // {"greetState":1} reads as record null, greetState 1, draft null and warningTimes 0.
            WinLoseRecord winLoseRecord = this.pendingRecord;
            int greetState = this.pendingGreetState;
            String draft = this.pendingDraft;
            int warningTimes = this.pendingWarningTimes;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "winLoseRecord": {
                        winLoseRecord = this.recordAdapter.read(jsonReader);
                        break;
                    }
                    case "greetState": {
                        greetState = this.greetStateAdapter.read(jsonReader);
                        break;
                    }
                    case "draft": {
                        draft = this.draftAdapter.read(jsonReader);
                        break;
                    }
                    case "warningTimes": {
                        warningTimes = this.warningTimesAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped as whole values, nested objects included, so extra
                    // fields in the JSON don't break reading.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Values go to the constructor directly, bypassing ExtensionField.create, so a missing
            // or null record is not replaced here.
            return new GeneratedExtensionField(winLoseRecord, greetState, draft, warningTimes);
        }
    }

}
