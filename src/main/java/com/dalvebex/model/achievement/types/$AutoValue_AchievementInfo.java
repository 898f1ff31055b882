/*
 * Adds Gson JSON support on top of the value class: the nested GsonTypeAdapter writes an
 * AchievementInfo as a JSON object with ten snake_case keys and reads such an object back into an
 * AutoValue_AchievementInfo. Reading starts each field from a configurable default and overwrites
 * it only when its key is present, so the defaults decide what missing keys become. The defaults
 * live on the adapter instance and are changed through chainable setters, and a change affects
 * every later read through that instance.
 */
package com.dalvebex.model.achievement.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_AchievementInfo extends $$AutoValue_AchievementInfo {

    /**
     * Passes the arguments straight through; the camelCase parameters map in order onto the
     * parent's snake_case fields.
     */
    $AutoValue_AchievementInfo(
            final String id,
            final String name,
            final String description,
            final int level,
            final int validDays,
            final boolean using,
            final String toUrl,
            final ZonedDateTime expiredAt,
            final String iconUrl,
            final float iconScale) {
        super(
                id,
                name,
                description,
                level,
                validDays,
                using,
                toUrl,
                expiredAt,
                iconUrl,
                iconScale);
    }

    /**
     * Holds one delegate adapter and one default per field; apart from these defaults it keeps no
     * state between reads.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<AchievementInfo> {

        private final TypeAdapter<String> idAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<String> descriptionAdapter;
        private final TypeAdapter<Integer> levelAdapter;
        private final TypeAdapter<Integer> valid_daysAdapter;
        private final TypeAdapter<Boolean> usingAdapter;
        private final TypeAdapter<String> to_urlAdapter;
        private final TypeAdapter<ZonedDateTime> expired_atAdapter;
        private final TypeAdapter<String> icon_urlAdapter;
        private final TypeAdapter<Float> icon_scaleAdapter;

        /**
         * All defaults start at null, zero or false; AchievementInfo.typeAdapter changes only the
         * icon_scale default.
         */
        private String defaultId = null;
        private String defaultName = null;
        private String defaultDescription = null;
        private int defaultLevel = 0;
        private int defaultValid_days = 0;
        private boolean defaultUsing = false;
        private String defaultTo_url = null;
        private ZonedDateTime defaultExpired_at = null;
        private String defaultIcon_url = null;
        private float defaultIcon_scale = 0.0f;

        /**
         * Every field uses Gson's adapter for its boxed type, so a ZonedDateTime adapter registered on
         * this Gson applies.
         */
        public GsonTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(String.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.descriptionAdapter = gson.getAdapter(String.class);
            this.levelAdapter = gson.getAdapter(Integer.class);
            this.valid_daysAdapter = gson.getAdapter(Integer.class);
            this.usingAdapter = gson.getAdapter(Boolean.class);
            this.to_urlAdapter = gson.getAdapter(String.class);
            this.expired_atAdapter = gson.getAdapter(ZonedDateTime.class);
            this.icon_urlAdapter = gson.getAdapter(String.class);
            this.icon_scaleAdapter = gson.getAdapter(Float.class);
        }

        /**
         * Each setter returns this so calls can be chained, as AchievementInfo.typeAdapter does. A
         * null default for id or name leaves a missing key to fail in the constructor.
         */
        public GsonTypeAdapter setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public GsonTypeAdapter setDefaultDescription(String defaultDescription) {
            this.defaultDescription = defaultDescription;
            return this;
        }

        public GsonTypeAdapter setDefaultLevel(int defaultLevel) {
            this.defaultLevel = defaultLevel;
            return this;
        }

        public GsonTypeAdapter setDefaultValid_days(int defaultValid_days) {
            this.defaultValid_days = defaultValid_days;
            return this;
        }

        public GsonTypeAdapter setDefaultUsing(boolean defaultUsing) {
            this.defaultUsing = defaultUsing;
            return this;
        }

        public GsonTypeAdapter setDefaultTo_url(String defaultTo_url) {
            this.defaultTo_url = defaultTo_url;
            return this;
        }

        public GsonTypeAdapter setDefaultExpired_at(ZonedDateTime defaultExpired_at) {
            this.defaultExpired_at = defaultExpired_at;
            return this;
        }

        public GsonTypeAdapter setDefaultIcon_url(String defaultIcon_url) {
            this.defaultIcon_url = defaultIcon_url;
            return this;
        }

        public GsonTypeAdapter setDefaultIcon_scale(float defaultIcon_scale) {
            this.defaultIcon_scale = defaultIcon_scale;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, AchievementInfo object) throws IOException {
            // A null AchievementInfo becomes a JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key is written for every object in field order; whether a null value shows up
            // depends on the JsonWriter's serializeNulls setting.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("name");
            nameAdapter.write(jsonWriter, object.name());
            jsonWriter.name("description");
            descriptionAdapter.write(jsonWriter, object.description());
            jsonWriter.name("level");
            // Primitive values are boxed to reach the Integer, Boolean and Float adapters.
            levelAdapter.write(jsonWriter, object.level());
            jsonWriter.name("valid_days");
            valid_daysAdapter.write(jsonWriter, object.valid_days());
            jsonWriter.name("using");
            usingAdapter.write(jsonWriter, object.using());
            jsonWriter.name("to_url");
            to_urlAdapter.write(jsonWriter, object.to_url());
            jsonWriter.name("expired_at");
            expired_atAdapter.write(jsonWriter, object.expired_at());
            jsonWriter.name("icon_url");
            icon_urlAdapter.write(jsonWriter, object.icon_url());
            jsonWriter.name("icon_scale");
            icon_scaleAdapter.write(jsonWriter, object.icon_scale());
            jsonWriter.endObject();
        }

        @Override
        public AchievementInfo read(JsonReader jsonReader) throws IOException {
            // The JSON null is consumed so the reader advances past it, and the result is null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example with the adapter from AchievementInfo.typeAdapter: reading
            // {"id":"a","name":"b","level":3} gives level 3, valid_days 0, using false, null URLs
            // and expiry, and icon_scale 0.27.
            String id = defaultId;
            String name = defaultName;
            String description = defaultDescription;
            int level = defaultLevel;
            int validDays = defaultValid_days;
            boolean using = defaultUsing;
            String toUrl = defaultTo_url;
            ZonedDateTime expiredAt = defaultExpired_at;
            String iconUrl = defaultIcon_url;
            float iconScale = defaultIcon_scale;
            // Keys may arrive in any order, and a repeated key keeps its last value.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "id":
                        id = this.idAdapter.read(jsonReader);
                        break;
                    case "name":
                        name = this.nameAdapter.read(jsonReader);
                        break;
                    case "description":
                        description = this.descriptionAdapter.read(jsonReader);
                        break;
                    case "level":
                        // The Integer result is unboxed into the primitive local.
                        level = this.levelAdapter.read(jsonReader);
                        break;
                    case "valid_days":
                        validDays = this.valid_daysAdapter.read(jsonReader);
                        break;
                    case "using":
                        using = this.usingAdapter.read(jsonReader);
                        break;
                    case "to_url":
                        toUrl = this.to_urlAdapter.read(jsonReader);
                        break;
                    case "expired_at":
                        expiredAt = this.expired_atAdapter.read(jsonReader);
                        break;
                    case "icon_url":
                        iconUrl = this.icon_urlAdapter.read(jsonReader);
                        break;
                    case "icon_scale":
                        iconScale = this.icon_scaleAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue(); //for unknown name
                }

            }
            // endObject closes the object opened by beginObject, leaving the reader after it for
            // the caller.
            jsonReader.endObject();
            // Building the value here is the point where a missing id or name is rejected.
            return new AutoValue_AchievementInfo(
                    id,
                    name,
                    description,
                    level,
                    validDays,
                    using,
                    toUrl,
                    expiredAt,
                    iconUrl,
                    iconScale);
        }

    }

}
