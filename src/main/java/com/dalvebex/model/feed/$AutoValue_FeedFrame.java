/*
 * Gson serialization for FeedFrame, a value holding two strings, banner and icon. GsonTypeAdapter
 * writes both fields as a JSON object and reads one back. Any field missing from the JSON takes
 * the default set through the chained setters, which must be called before reading. It then builds
 * an AutoValue_FeedFrame from the results.
 */
package com.dalvebex.model.feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_FeedFrame extends $$AutoValue_FeedFrame {

    $AutoValue_FeedFrame(final String banner,
                         final String icon) {
        super(banner, icon);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FeedFrame> {
        private final TypeAdapter<String> bannerAdapter;
        private final TypeAdapter<String> iconAdapter;
        /**
         * The defaults are shared by every read this adapter performs; both start as null, so a
         * missing key yields null unless a setter was called first.
         */
        private String defaultBanner = null;
        private String defaultIcon = null;

        public GsonTypeAdapter(final Gson gson) {
            this.bannerAdapter = gson.getAdapter(String.class);
            this.iconAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultBanner(final String defaultBanner) {
            this.defaultBanner = defaultBanner;
            return this;
        }

        public GsonTypeAdapter setDefaultIcon(final String defaultIcon) {
            this.defaultIcon = defaultIcon;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final FeedFrame object) throws IOException {
            // A null FeedFrame becomes JSON null, and read maps JSON null back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("banner");
            bannerAdapter.write(jsonWriter, object.banner());
            jsonWriter.name("icon");
            iconAdapter.write(jsonWriter, object.icon());
            jsonWriter.endObject();
        }

        @SuppressWarnings("incomplete-switch")
        @Override
        public FeedFrame read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String banner = defaultBanner;
            String icon = defaultIcon;
            // Key order in the JSON does not matter, and a repeated key overwrites the earlier
            // value, so its last occurrence wins.
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                switch (_name) {
                    case "banner":
                        banner = bannerAdapter.read(jsonReader);
                        // continue resumes the while loop, so skipValue below runs only for names
                        // other than banner and icon. For example, {"banner":"a","x":1} reads
                        // banner, then skips the value 1.
                        continue;
                    case "icon":
                        icon = iconAdapter.read(jsonReader);
                        continue;
                    default:
                }
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            return new AutoValue_FeedFrame(banner, icon);
        }

    }

}
