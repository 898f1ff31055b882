/*
 * Converts CountryInfo to and from JSON with Gson through three String delegate adapters. write
 * emits country, name and icon_url in that order. read starts from per-field defaults, which are
 * null unless set through the chainable setters, replaces each default from a matching key, skips
 * other keys and builds an AutoValue_CountryInfo. The constructor passes its three strings
 * unchanged to the parent.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_CountryInfo extends $$AutoValue_CountryInfo {

    $AutoValue_CountryInfo(
            String country,
            String name,
            String iconUrl) {
        super(country, name, iconUrl);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CountryInfo> {
        private final TypeAdapter<String> countryAdapter;
        private final TypeAdapter<String> nameAdapter;
        /**
         * The JSON key is icon_url while the constructor parameter is iconUrl. read puts the
         * icon_url value into that third position.
         */
        private final TypeAdapter<String> icon_urlAdapter;
        private String defaultCountry = null;
        private String defaultName = null;
        private String defaultIcon_url = null;

        public GsonTypeAdapter(Gson gson) {
            this.countryAdapter = gson.getAdapter(String.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.icon_urlAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultCountry(String defaultCountry) {
            this.defaultCountry = defaultCountry;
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

        @Override
        public void write(JsonWriter jsonWriter, CountryInfo object) throws IOException {
            // A null object is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("country");
            countryAdapter.write(jsonWriter, object.country());
            jsonWriter.name("name");
            nameAdapter.write(jsonWriter, object.name());
            jsonWriter.name("icon_url");
            icon_urlAdapter.write(jsonWriter, object.icon_url());
            jsonWriter.endObject();
        }

        @Override
        public CountryInfo read(JsonReader jsonReader) throws IOException {
            // Consumes a JSON null and returns null instead of an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // If no setter was called, a field missing from the JSON stays null. For example,
            // {"country":"x"} builds an object with name and icon_url null.
            String country = defaultCountry;
            String name = defaultName;
            String icon_url = defaultIcon_url;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Keys must match exactly, including case, so "iconUrl" or "Name" are skipped and
                // those fields keep their defaults.
                switch (_name) {
                    case "country":
                        country = countryAdapter.read(jsonReader);
                        break;
                    case "name":
                        name = nameAdapter.read(jsonReader);
                        break;
                    case "icon_url":
                        icon_url = icon_urlAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            // Called once the loop has consumed every pair; it then reads the closing brace.
            jsonReader.endObject();
            return new AutoValue_CountryInfo(
                    country,
                    name,
                    icon_url);
        }
    }
}
