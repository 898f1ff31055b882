/*
 * Converts RenameRecord values to and from JSON objects with the keys id, username, continue_days
 * and created_at. The Gson adapter gets one sub-adapter per field from a Gson instance. read
 * starts from per-adapter defaults, lets each matching key overwrite one of them, then builds an
 * AutoValue_RenameRecord. The fluent setters change those defaults and affect only reads made
 * after they are called.
 */
package com.dalvebex.model.user_info;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_RenameRecord extends $$AutoValue_RenameRecord {

    $AutoValue_RenameRecord(
        String id,
        String username,
        int continue_days,
        ZonedDateTime created_at) {
        super(id, username, continue_days, created_at);
    }

    /**
     * A field left out of the JSON takes its default value: null for the object fields and 0 for
     * continue_days, unless a setter changed it.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<RenameRecord> {
        private final TypeAdapter<String> idAdapter;
        private final TypeAdapter<String> usernameAdapter;
        private final TypeAdapter<Integer> continue_daysAdapter;
        private final TypeAdapter<ZonedDateTime> created_atAdapter;
        private String defaultId = null;
        private String defaultUsername = null;
        private int defaultContinue_days = 0;
        private ZonedDateTime defaultCreated_at = null;

        /**
         * Sub-adapters are looked up once and reused. created_at uses whatever adapter the Gson
         * instance has for ZonedDateTime.
         */
        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(String.class);
            this.usernameAdapter = gson.getAdapter(String.class);
            this.continue_daysAdapter = gson.getAdapter(Integer.class);
            this.created_atAdapter = gson.getAdapter(ZonedDateTime.class);
        }

        /**
         * Returns this so that several default setters can be chained on one adapter.
         */
        public GsonTypeAdapter setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultUsername(String defaultUsername) {
            this.defaultUsername = defaultUsername;
            return this;
        }

        public GsonTypeAdapter setDefaultContinue_days(int defaultContinue_days) {
            this.defaultContinue_days = defaultContinue_days;
            return this;
        }

        public GsonTypeAdapter setDefaultCreated_at(ZonedDateTime defaultCreated_at) {
            this.defaultCreated_at = defaultCreated_at;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, RenameRecord object) throws IOException {
            // A null record is written as JSON null rather than as an empty object, and read turns
            // that back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in a fixed order, but read matches them by name and accepts them in
            // any order.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("username");
            usernameAdapter.write(jsonWriter, object.username());
            jsonWriter.name("continue_days");
            // continue_days() is boxed to Integer so it can go through the Integer adapter.
            continue_daysAdapter.write(jsonWriter, object.continue_days());
            jsonWriter.name("created_at");
            created_atAdapter.write(jsonWriter, object.created_at());
            jsonWriter.endObject();
        }

        @Override
        public RenameRecord read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults are copied into locals so that parsing never changes the adapter's own
            // fields, which lets the same adapter read many objects.
            String defaultId = this.defaultId;
            String defaultUsername = this.defaultUsername;
            int defaultContinue_days = this.defaultContinue_days;
            ZonedDateTime defaultCreated_at = this.defaultCreated_at;
            // A key seen twice keeps its last value. For example, {"id":"a","id":"b","x":1} gives
            // id "b", skips x, and leaves username null and continue_days 0.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "id":
                        defaultId = idAdapter.read(jsonReader);
                        break;
                    case "username":
                        defaultUsername = usernameAdapter.read(jsonReader);
                        break;
                    case "continue_days":
                        defaultContinue_days = continue_daysAdapter.read(jsonReader);
                        break;
                    case "created_at":
                        defaultCreated_at = created_atAdapter.read(jsonReader);
                        break;
                    // An unknown key has its whole value skipped, including nested objects or
                    // arrays, so extra fields do not break parsing.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_RenameRecord(
                defaultId,
                defaultUsername,
                defaultContinue_days,
                defaultCreated_at);
        }
    }
}
