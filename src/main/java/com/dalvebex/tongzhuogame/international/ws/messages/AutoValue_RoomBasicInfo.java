/*
 * Encodes a room's description and background image URL as a two-key JSON object and decodes it
 * back, through Gson. GsonTypeAdapter gets a String delegate per field and writes
 * room_description, then room_background_url. When reading, it starts from settable defaults,
 * replaces them with matching keys in any order and skips the rest.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RoomBasicInfo extends $AutoValue_RoomBasicInfo {

    AutoValue_RoomBasicInfo(
            final String room_description,
            final String room_background_url) {
        super(room_description, room_background_url);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RoomBasicInfo> {
        private final TypeAdapter<String> room_descriptionAdapter;
        private final TypeAdapter<String> room_background_urlAdapter;
        /**
         * Both defaults are null, so a missing key leaves that value null unless a setter supplied
         * a fallback first.
         */
        private String defaultRoom_description = null;
        private String defaultRoom_background_url = null;

        public GsonTypeAdapter(Gson gson) {
            this.room_descriptionAdapter = gson.getAdapter(String.class);
            this.room_background_urlAdapter = gson.getAdapter(String.class);
        }

        /**
         * Chainable. The new default applies only to reads begun after the call, because read
         * copies the fields into locals at its start.
         */
        public GsonTypeAdapter setDefaultRoom_description(String defaultRoom_description) {
            this.defaultRoom_description = defaultRoom_description;
            return this;
        }

        public GsonTypeAdapter setDefaultRoom_background_url(String defaultRoom_background_url) {
            this.defaultRoom_background_url = defaultRoom_background_url;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter,
                          RoomBasicInfo object) throws IOException {
            // A null object is written as a bare JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("room_description");
            room_descriptionAdapter.write(jsonWriter, object.room_description());
            jsonWriter.name("room_background_url");
            room_background_urlAdapter.write(jsonWriter, object.room_background_url());
            jsonWriter.endObject();
        }

        @Override
        public RoomBasicInfo read(JsonReader jsonReader) throws IOException {
            // Consuming the null token keeps the reader positioned on the next value, so this
            // adapter also works inside arrays or enclosing objects.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String defaultRoom_description = this.defaultRoom_description;
            String defaultRoom_background_url = this.defaultRoom_background_url;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Example: {"room_background_url":"b","room_description":"d","x":true} gives
                // description d and URL b despite the reversed order, with x skipped.
                switch (_name) {
                    case "room_description":
                        defaultRoom_description = room_descriptionAdapter.read(jsonReader);
                        break;
                    case "room_background_url":
                        defaultRoom_background_url = room_background_urlAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_RoomBasicInfo(defaultRoom_description, defaultRoom_background_url);
        }
    }
}
