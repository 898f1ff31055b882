/*
 * Concrete AreaCountries plus a Gson adapter that maps it to a JSON object with the keys continent
 * and countries. The countries list is read and written through Gson's adapter for
 * List<CountryInfo>, so each element uses whatever adapter Gson holds for CountryInfo. When
 * reading, a missing countries key gives an empty list rather than null, while a missing continent
 * gives null.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_AreaCountries extends $AutoValue_AreaCountries {

    AutoValue_AreaCountries(
            String continent,
            List<CountryInfo> countries) {
        super(continent, countries);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AreaCountries> {
        private final TypeAdapter<String> continentAdapter;
        private final TypeAdapter<List<CountryInfo>> countriesAdapter;
        private String defaultContinent = null;
        /**
         * Collections.emptyList() is immutable, so a caller that receives this fallback cannot add
         * entries to it.
         */
        private List<CountryInfo> defaultCountries = Collections.emptyList();

        public GsonTypeAdapter(Gson gson) {
            this.continentAdapter = gson.getAdapter(String.class);
            // The anonymous TypeToken subclass keeps CountryInfo as the element type, which a
            // plain List.class lookup would lose to erasure.
            this.countriesAdapter = gson.getAdapter(new TypeToken<List<CountryInfo>>() {
            });
        }

        public GsonTypeAdapter setDefaultContinent(String defaultContinent) {
            this.defaultContinent = defaultContinent;
            return this;
        }

        /**
         * Replaces the list used when countries is absent; passing null makes absent lists come
         * back as null instead of empty.
         */
        public GsonTypeAdapter setDefaultCountries(List<CountryInfo> defaultCountries) {
            this.defaultCountries = defaultCountries;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, AreaCountries object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("continent");
            continentAdapter.write(jsonWriter, object.continent());
            jsonWriter.name("countries");
            countriesAdapter.write(jsonWriter, object.countries());
            jsonWriter.endObject();
        }

        @Override
        public AreaCountries read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String defaultContinent = this.defaultContinent;
            List<CountryInfo> defaultCountries = this.defaultCountries;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "continent": {
                        defaultContinent = continentAdapter.read(jsonReader);
                        break;
                    }
                    case "countries": {
                        // An explicit "countries": null replaces the empty-list fallback with
                        // whatever the list adapter returns for a JSON null.
                        defaultCountries = countriesAdapter.read(jsonReader);
                        break;
                    }
                    // Any other key is skipped together with its value.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_AreaCountries(
                    defaultContinent, defaultCountries);
        }

    }

}
