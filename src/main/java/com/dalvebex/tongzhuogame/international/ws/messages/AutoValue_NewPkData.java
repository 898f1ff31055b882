/*
 * Serializes a title string and an integer end_seconds to and from a JSON object with Gson. The
 * adapter writes both keys in a fixed order. When reading, it begins with the adapter's defaults,
 * overwrites them with matching keys in any order and skips unknown keys, then builds the result
 * through the package-private constructor.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_NewPkData extends $AutoValue_NewPkData {

    AutoValue_NewPkData(
            final String title,
            final int end_seconds) {
        super(title, end_seconds);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<NewPkData> {
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<Integer> end_secondsAdapter;
        private String defaultTitle = null;
        /**
         * Zero is the fallback when end_seconds is absent from the input.
         */
        private int defaultEnd_seconds = 0;

        public GsonTypeAdapter(Gson gson) {
            this.titleAdapter = gson.getAdapter(String.class);
            // A boxed Integer adapter handles the primitive field: the int is autoboxed on write
            // and unboxed on read.
            this.end_secondsAdapter = gson.getAdapter(Integer.class);
        }

        public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public GsonTypeAdapter setDefaultEnd_seconds(int defaultEnd_seconds) {
            this.defaultEnd_seconds = defaultEnd_seconds;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter,
                          NewPkData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("title");
            titleAdapter.write(jsonWriter, object.title());
            jsonWriter.name("end_seconds");
            end_secondsAdapter.write(jsonWriter, object.end_seconds());
            jsonWriter.endObject();
        }

        @Override
        public NewPkData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These locals shadow the fields, so a single read never changes the adapter's
            // configured defaults.
            String defaultTitle = this.defaultTitle;
            int defaultEnd_seconds = this.defaultEnd_seconds;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "title":
                        defaultTitle = titleAdapter.read(jsonReader);
                        break;
                    case "end_seconds":
                        // A JSON null here reads as a null Integer, and unboxing it into the int
                        // local throws NullPointerException, so end_seconds must be a number when
                        // present. Example: {"title":"A","end_seconds":30} yields ("A", 30), while
                        // {} yields the default title and 0.
                        defaultEnd_seconds = end_secondsAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_NewPkData(defaultTitle, defaultEnd_seconds);
        }
    }
}
