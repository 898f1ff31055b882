/*
 * Converts RoomActivityInfo to and from a JSON object with the string keys icon and url. The outer
 * class only forwards the two values to its parent constructor. The nested GsonTypeAdapter reads
 * the keys in any order, skips unknown ones and falls back to adapter-level defaults, null unless
 * set, for any key that is absent.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_RoomActivityInfo extends $$AutoValue_RoomActivityInfo {

    $AutoValue_RoomActivityInfo(final String icon, final String url) {
        super(icon, url);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RoomActivityInfo> {
        private final TypeAdapter<String> iconAdapter;
        private final TypeAdapter<String> urlAdapter;
        /**
         * Both defaults start null, so an object with neither key produces an instance whose icon
         * and url are null unless the setters were called first.
         */
        private String defaultIcon = null;
        private String defaultUrl = null;

        public GsonTypeAdapter(Gson gson) {
            this.iconAdapter = gson.getAdapter(String.class);
            this.urlAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultIcon(String defaultIcon) {
            this.defaultIcon = defaultIcon;
            return this;
        }

        public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
            this.defaultUrl = defaultUrl;
            return this;
        }

        @Override
        public RoomActivityInfo read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults apply only to absent keys; an explicit JSON null for icon or url is read by
            // the String adapter as null and replaces the default.
            String icon = this.defaultIcon;
            String url = this.defaultUrl;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name.hashCode()) {
                    // The hash case only narrows the choice; equals confirms the exact key before
                    // reading, and on a mismatch the value is skipped.
                    case 3226745: {
                        if (_name.equals("icon")) {
                            icon = iconAdapter.read(jsonReader);
                            break;
                        }
                        jsonReader.skipValue();
                        break;
                    }
                    case 116079: {
                        if (_name.equals("url")) {
                            url = urlAdapter.read(jsonReader);
                            break;
                        }
                        jsonReader.skipValue();
                        break;
                    }
                    default:
                        jsonReader.skipValue();
                        break;
                }

            }

            jsonReader.endObject();
            return new AutoValue_RoomActivityInfo(icon, url);
        }

        @Override
        public void write(JsonWriter jsonWriter, RoomActivityInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("icon");
            iconAdapter.write(jsonWriter, object.icon());
            jsonWriter.name("url");
            urlAdapter.write(jsonWriter, object.url());
            jsonWriter.endObject();
        }

    }
}
