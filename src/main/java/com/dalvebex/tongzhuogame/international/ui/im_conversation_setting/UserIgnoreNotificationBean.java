/*
 * Concrete mute holder plus its Gson adapter. write emits {"mute":true} or {"mute":false}, or JSON
 * null for a null object. read accepts JSON null, or an object with any keys, and builds a new
 * bean from the mute key. When that key is absent, it falls back to a default that can be
 * configured per adapter.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_setting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class UserIgnoreNotificationBean extends UserIgnoreNotificationBase {
    UserIgnoreNotificationBean(boolean mute) {
        super(mute);
    }

    public static final class UserIgnoreNotificationTypeAdapter extends TypeAdapter<UserIgnoreNotification> {
        /**
         * Used only when the JSON object has no mute key. withDefaultMute changes it for this
         * adapter instance and returns the adapter for chaining.
         */
        private boolean defaultMute = false;
        private final TypeAdapter<java.lang.Boolean> booleanAdapter;

        public UserIgnoreNotificationTypeAdapter(Gson gson) {
            booleanAdapter = gson.getAdapter(Boolean.class);
        }

        public UserIgnoreNotificationTypeAdapter withDefaultMute(boolean value) {
            this.defaultMute = value;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, UserIgnoreNotification object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("mute");
            booleanAdapter.write(jsonWriter, object.isMute());
            jsonWriter.endObject();
        }

        @Override
        public UserIgnoreNotification read(JsonReader jsonReader) throws IOException {
            // JSON null maps to a null result, and the null token is consumed so the reader stays
            // positioned for whatever follows.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            boolean mute = defaultMute;
            // Example: {"mute":true,"x":1} sets mute to true and skips x, while {} keeps
            // defaultMute. If mute appears twice, the last value wins.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "mute": {
                        mute = booleanAdapter.read(jsonReader);
                        break;
                    }
                    // Values under unknown keys are skipped so that parsing continues past them
                    // instead of failing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new UserIgnoreNotificationBean(mute);
        }

    }
}
