/*
 * Maps GameInfo values to and from JSON objects through the nested Gson TypeAdapter, and passes
 * the sixteen GameInfo properties up to $$AutoValue_GameInfo unchanged. The adapter asks Gson
 * once, in its constructor, for a String, Long or Boolean delegate for each property. write then
 * emits every property under its snake_case key in a fixed order. read rebuilds an
 * AutoValue_GameInfo from whatever keys appear. The per-property defaults, changed through the
 * chained setDefault methods, are state shared between configuration and read: they fill any key
 * the JSON omits, and read copies them at the start of each call, so they should be set before the
 * adapter is used.
 */
package com.dalvebex.model.game;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Abstract and package-private, so only subclasses within this package can be created; it declares
 * no fields, and its only members are the forwarding constructor and the nested adapter.
 */
abstract class $AutoValue_GameInfo extends $$AutoValue_GameInfo {

    /**
     * Arguments reach the superclass in exactly this order, and read lists its results in the same
     * order; because most of them are Strings, swapping two would still compile but would silently
     * mix up the fields.
     */
    $AutoValue_GameInfo(
            String id,
            String name,
            String icon_url,
            String screen_orientation,
            String double_url,
            String single_url,
            String play_type,
            String type,
            String double_zip_url,
            String single_zip_url,
            String multi_url,
            String multi_zip_url,
            Long update_timestamp,
            String tutorial_url,
            Boolean is_new,
            String extra) {
        super(id, name, icon_url, screen_orientation, double_url, single_url, play_type, type, double_zip_url, single_zip_url, multi_url, multi_zip_url, update_timestamp, tutorial_url, is_new, extra);
    }

    /**
     * Converts between GameInfo and a JSON object; one instance holds mutable defaults, so
     * configuring it changes every later read through that same instance.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<GameInfo> {
        /**
         * Delegates are kept one per property and resolved from the Gson passed to the
         * constructor, so any adapter registered there for String, Long or Boolean decides how
         * each value is encoded.
         */
        private final TypeAdapter<String> idAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<String> icon_urlAdapter;
        private final TypeAdapter<String> screen_orientationAdapter;
        private final TypeAdapter<String> double_urlAdapter;
        private final TypeAdapter<String> single_urlAdapter;
        private final TypeAdapter<String> play_typeAdapter;
        private final TypeAdapter<String> typeAdapter;
        private final TypeAdapter<String> double_zip_urlAdapter;
        private final TypeAdapter<String> single_zip_urlAdapter;
        private final TypeAdapter<String> multi_urlAdapter;
        private final TypeAdapter<String> multi_zip_urlAdapter;
        private final TypeAdapter<Long> update_timestampAdapter;
        private final TypeAdapter<String> tutorial_urlAdapter;
        private final TypeAdapter<Boolean> is_newAdapter;
        private final TypeAdapter<String> extraAdapter;
        /**
         * Fallbacks for keys absent from the JSON being read; all start null, so a missing key
         * yields a null property unless a setter has changed its default.
         */
        private String defaultId = null;
        private String defaultName = null;
        private String defaultIcon_url = null;
        private String defaultScreen_orientation = null;
        private String defaultDouble_url = null;
        private String defaultSingle_url = null;
        private String defaultPlay_type = null;
        private String defaultType = null;
        private String defaultDouble_zip_url = null;
        private String defaultSingle_zip_url = null;
        private String defaultMulti_url = null;
        private String defaultMulti_zip_url = null;
        private Long defaultUpdate_timestamp = null;
        private String defaultTutorial_url = null;
        private Boolean defaultIs_new = null;
        private String defaultExtra = null;

        /**
         * Resolving every delegate here means read and write do no adapter lookups per call.
         */
        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(String.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.icon_urlAdapter = gson.getAdapter(String.class);
            this.screen_orientationAdapter = gson.getAdapter(String.class);
            this.double_urlAdapter = gson.getAdapter(String.class);
            this.single_urlAdapter = gson.getAdapter(String.class);
            this.play_typeAdapter = gson.getAdapter(String.class);
            this.typeAdapter = gson.getAdapter(String.class);
            this.double_zip_urlAdapter = gson.getAdapter(String.class);
            this.single_zip_urlAdapter = gson.getAdapter(String.class);
            this.multi_urlAdapter = gson.getAdapter(String.class);
            this.multi_zip_urlAdapter = gson.getAdapter(String.class);
            this.update_timestampAdapter = gson.getAdapter(Long.class);
            this.tutorial_urlAdapter = gson.getAdapter(String.class);
            this.is_newAdapter = gson.getAdapter(Boolean.class);
            this.extraAdapter = gson.getAdapter(String.class);
        }

        /**
         * Each setter changes this adapter and returns it, which allows chains such as new
         * GsonTypeAdapter(gson).setDefaultId(a).setDefaultName(b); a new value only affects reads
         * that start afterwards.
         */
        public GsonTypeAdapter setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public GsonTypeAdapter setDefaultIcon_url(String defaultIcon_url) {
            this.defaultIcon_url = defaultIcon_url;
            return this;
        }

        public GsonTypeAdapter setDefaultScreen_orientation(String defaultScreen_orientation) {
            this.defaultScreen_orientation = defaultScreen_orientation;
            return this;
        }

        public GsonTypeAdapter setDefaultDouble_url(String defaultDouble_url) {
            this.defaultDouble_url = defaultDouble_url;
            return this;
        }

        public GsonTypeAdapter setDefaultSingle_url(String defaultSingle_url) {
            this.defaultSingle_url = defaultSingle_url;
            return this;
        }

        public GsonTypeAdapter setDefaultPlay_type(String defaultPlay_type) {
            this.defaultPlay_type = defaultPlay_type;
            return this;
        }

        public GsonTypeAdapter setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public GsonTypeAdapter setDefaultDouble_zip_url(String defaultDouble_zip_url) {
            this.defaultDouble_zip_url = defaultDouble_zip_url;
            return this;
        }

        public GsonTypeAdapter setDefaultSingle_zip_url(String defaultSingle_zip_url) {
            this.defaultSingle_zip_url = defaultSingle_zip_url;
            return this;
        }

        public GsonTypeAdapter setDefaultMulti_url(String defaultMulti_url) {
            this.defaultMulti_url = defaultMulti_url;
            return this;
        }

        public GsonTypeAdapter setDefaultMulti_zip_url(String defaultMulti_zip_url) {
            this.defaultMulti_zip_url = defaultMulti_zip_url;
            return this;
        }

        /**
         * The default is a boxed Long, so null is allowed, and null is what a missing
         * update_timestamp reads as unless it is changed here.
         */
        public GsonTypeAdapter setDefaultUpdate_timestamp(Long defaultUpdate_timestamp) {
            this.defaultUpdate_timestamp = defaultUpdate_timestamp;
            return this;
        }

        public GsonTypeAdapter setDefaultTutorial_url(String defaultTutorial_url) {
            this.defaultTutorial_url = defaultTutorial_url;
            return this;
        }

        /**
         * Boxed Boolean as well, so is_new can read as null, not only true or false, when the key
         * is absent.
         */
        public GsonTypeAdapter setDefaultIs_new(Boolean defaultIs_new) {
            this.defaultIs_new = defaultIs_new;
            return this;
        }

        public GsonTypeAdapter setDefaultExtra(String defaultExtra) {
            this.defaultExtra = defaultExtra;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, GameInfo object) throws IOException {
            // A null GameInfo becomes a JSON null rather than an empty object, which read turns
            // back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every property is written, including null ones; each delegate writes a null as a
            // JSON null, and whether that key then appears depends on the JsonWriter's
            // serializeNulls setting.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Keys here must stay identical to the case labels in read, or a written object would
            // not read back into the same values.
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("name");
            nameAdapter.write(jsonWriter, object.name());
            jsonWriter.name("icon_url");
            icon_urlAdapter.write(jsonWriter, object.icon_url());
            jsonWriter.name("screen_orientation");
            screen_orientationAdapter.write(jsonWriter, object.screen_orientation());
            jsonWriter.name("double_url");
            double_urlAdapter.write(jsonWriter, object.double_url());
            jsonWriter.name("single_url");
            single_urlAdapter.write(jsonWriter, object.single_url());
            jsonWriter.name("play_type");
            play_typeAdapter.write(jsonWriter, object.play_type());
            jsonWriter.name("type");
            typeAdapter.write(jsonWriter, object.type());
            jsonWriter.name("double_zip_url");
            double_zip_urlAdapter.write(jsonWriter, object.double_zip_url());
            jsonWriter.name("single_zip_url");
            single_zip_urlAdapter.write(jsonWriter, object.single_zip_url());
            jsonWriter.name("multi_url");
            multi_urlAdapter.write(jsonWriter, object.multi_url());
            jsonWriter.name("multi_zip_url");
            multi_zip_urlAdapter.write(jsonWriter, object.multi_zip_url());
            jsonWriter.name("update_timestamp");
            update_timestampAdapter.write(jsonWriter, object.update_timestamp());
            jsonWriter.name("tutorial_url");
            tutorial_urlAdapter.write(jsonWriter, object.tutorial_url());
            jsonWriter.name("is_new");
            is_newAdapter.write(jsonWriter, object.is_new());
            jsonWriter.name("extra");
            extraAdapter.write(jsonWriter, object.extra());
            jsonWriter.endObject();
        }

        @Override
        public GameInfo read(JsonReader jsonReader) throws IOException {
            // Peeking first lets a JSON null be consumed and returned as null; any other token
            // must open an object, or beginObject throws.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each result starts from its configured default and is replaced only when its key is
            // met, so an absent key keeps the default.
            String resultId = defaultId;
            String resultName = defaultName;
            String resultIcon_url = defaultIcon_url;
            String resultScreen_orientation = defaultScreen_orientation;
            String resultDouble_url = defaultDouble_url;
            String resultSingle_url = defaultSingle_url;
            String resultPlay_type = defaultPlay_type;
            String resultType = defaultType;
            String resultDouble_zip_url = defaultDouble_zip_url;
            String resultSingle_zip_url = defaultSingle_zip_url;
            String resultMulti_url = defaultMulti_url;
            String resultMulti_zip_url = defaultMulti_zip_url;
            Long resultUpdate_timestamp = defaultUpdate_timestamp;
            String resultTutorial_url = defaultTutorial_url;
            Boolean resultIs_new = defaultIs_new;
            String resultExtra = defaultExtra;
            // Example: reading {"id":"g1","score":5,"id":"g2"} with no defaults set gives id "g2",
            // because a repeated key overwrites the earlier value; score is skipped as unknown,
            // and the other fifteen properties stay null.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "id":
                        // An explicit JSON null sets the property to null and overrides any
                        // default; only a missing key keeps the default.
                        resultId = idAdapter.read(jsonReader);
                        break;
                    case "name":
                        resultName = nameAdapter.read(jsonReader);
                        break;
                    case "icon_url":
                        resultIcon_url = icon_urlAdapter.read(jsonReader);
                        break;
                    case "screen_orientation":
                        resultScreen_orientation = screen_orientationAdapter.read(jsonReader);
                        break;
                    case "double_url":
                        resultDouble_url = double_urlAdapter.read(jsonReader);
                        break;
                    case "single_url":
                        resultSingle_url = single_urlAdapter.read(jsonReader);
                        break;
                    case "play_type":
                        resultPlay_type = play_typeAdapter.read(jsonReader);
                        break;
                    case "type":
                        resultType = typeAdapter.read(jsonReader);
                        break;
                    case "double_zip_url":
                        resultDouble_zip_url = double_zip_urlAdapter.read(jsonReader);
                        break;
                    case "single_zip_url":
                        resultSingle_zip_url = single_zip_urlAdapter.read(jsonReader);
                        break;
                    case "multi_url":
                        resultMulti_url = multi_urlAdapter.read(jsonReader);
                        break;
                    case "multi_zip_url":
                        resultMulti_zip_url = multi_zip_urlAdapter.read(jsonReader);
                        break;
                    case "update_timestamp":
                        resultUpdate_timestamp = update_timestampAdapter.read(jsonReader);
                        break;
                    case "tutorial_url":
                        resultTutorial_url = tutorial_urlAdapter.read(jsonReader);
                        break;
                    case "is_new":
                        resultIs_new = is_newAdapter.read(jsonReader);
                        break;
                    case "extra":
                        resultExtra = extraAdapter.read(jsonReader);
                        break;
                    default:
                        // An unknown key has its whole value skipped, including nested objects or
                        // arrays, so extra fields alongside these sixteen do not stop parsing.
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace, leaving the reader just past this object for any
            // enclosing adapter.
            jsonReader.endObject();
            // The order must match the constructor of AutoValue_GameInfo; it is the same order
            // that this class's constructor takes.
            return new AutoValue_GameInfo(
                    resultId,
                    resultName,
                    resultIcon_url,
                    resultScreen_orientation,
                    resultDouble_url,
                    resultSingle_url,
                    resultPlay_type,
                    resultType,
                    resultDouble_zip_url,
                    resultSingle_zip_url,
                    resultMulti_url,
                    resultMulti_zip_url,
                    resultUpdate_timestamp,
                    resultTutorial_url,
                    resultIs_new,
                    resultExtra);
        }

    }
}
