/*
 * Adds Gson serialization for ShareInfo on top of the stored-field class. The nested
 * GsonTypeAdapter writes every field under its own JSON name and reads objects back into
 * AutoValue_ShareInfo. Reading starts from per-field defaults, which stay null until one of the
 * chained setters is called. The setters must therefore run before read to have any effect, and
 * they never change what write produces.
 */
package com.dalvebex.model.share;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ShareInfo extends $$AutoValue_ShareInfo {

    $AutoValue_ShareInfo(
            String url,
            String title,
            String tag,
            String thumb_url,
            String desc) {
        super(url, title, tag, thumb_url, desc);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ShareInfo> {

        private final TypeAdapter<String> urlAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<String> tagAdapter;
        private final TypeAdapter<String> thumb_urlAdapter;
        private final TypeAdapter<String> descAdapter;
        private String defaultUrl = null;
        private String defaultTitle = null;
        private String defaultTag = null;
        private String defaultThumb_url = null;
        private String defaultDesc = null;

        /**
         * Each of the five field adapters is fetched with gson.getAdapter(String.class), so every
         * field follows that Gson instance's String handling.
         */
        public GsonTypeAdapter(Gson gson) {
            this.urlAdapter = gson.getAdapter(String.class);
            this.titleAdapter = gson.getAdapter(String.class);
            this.tagAdapter = gson.getAdapter(String.class);
            this.thumb_urlAdapter = gson.getAdapter(String.class);
            this.descAdapter = gson.getAdapter(String.class);
        }

        /**
         * Each setter returns this so defaults can be chained. For example, after new
         * GsonTypeAdapter(gson).setDefaultTitle("x"), a JSON object without a title key reads with
         * title "x".
         */
        public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
            this.defaultDesc = defaultDesc;
            return this;
        }

        public GsonTypeAdapter setDefaultTag(String defaultTag) {
            this.defaultTag = defaultTag;
            return this;
        }

        public GsonTypeAdapter setDefaultThumb_url(String defaultThumb_url) {
            this.defaultThumb_url = defaultThumb_url;
            return this;
        }

        public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
            this.defaultUrl = defaultUrl;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, ShareInfo object) throws IOException {
            // A null ShareInfo is written as a bare JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("url");
            urlAdapter.write(jsonWriter, object.url());
            jsonWriter.name("title");
            // A null optional field goes through the String adapter as a JSON null; whether its
            // name is kept depends on the writer's serializeNulls setting.
            titleAdapter.write(jsonWriter, object.title());
            jsonWriter.name("tag");
            tagAdapter.write(jsonWriter, object.tag());
            jsonWriter.name("thumb_url");
            thumb_urlAdapter.write(jsonWriter, object.thumb_url());
            jsonWriter.name("desc");
            descAdapter.write(jsonWriter, object.desc());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ShareInfo read(JsonReader jsonReader) throws IOException {
            // A JSON null reads back as a null ShareInfo, and the token is consumed first so the
            // reader stays in step.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start from the defaults so absent keys keep them; if no setter was called, a
            // missing url stays null.
            String url = this.defaultUrl;
            String title = this.defaultTitle;
            String tag = this.defaultTag;
            String thumb_url = this.defaultThumb_url;
            String desc = this.defaultDesc;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Keys are matched exactly. A repeated key overwrites the earlier value, so
                // {"tag":"a","tag":"b"} yields tag "b", and an explicit JSON null replaces any
                // default with null.
                switch (_name) {
                    case "url": {
                        url = urlAdapter.read(jsonReader);
                        break;
                    }
                    case "title": {
                        title = titleAdapter.read(jsonReader);
                        break;
                    }
                    case "tag": {
                        tag = tagAdapter.read(jsonReader);
                        break;
                    }
                    case "thumb_url": {
                        thumb_url = thumb_urlAdapter.read(jsonReader);
                        break;
                    }
                    case "desc": {
                        desc = descAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped together with their values, so unexpected
                        // fields do not break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject must follow the loop to consume the closing brace before the next value is
            // read.
            jsonReader.endObject();
            return new AutoValue_ShareInfo(
                    url,
                    title,
                    tag,
                    thumb_url,
                    desc);
        }

    }

}
