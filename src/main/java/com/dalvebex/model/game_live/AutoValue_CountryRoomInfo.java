/*
 * Concrete CountryRoomInfo plus a Gson adapter that maps it to a JSON object with the keys
 * country_info, banner and list. country_info goes through Gson's adapter for CountryInfo, and the
 * two lists go through Gson's adapters for List<RoomActivity> and List<RoomSummary>, so elements
 * are converted by whatever adapters exist for those types. read fills absent keys from settable
 * fallbacks, which are all null by default, and skips keys it does not know.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.common.RoomActivity;
import com.dalvebex.model.game_live.types.RoomSummary;

import java.io.IOException;
import java.util.List;

final class AutoValue_CountryRoomInfo extends $AutoValue_CountryRoomInfo {

    /**
     * Parameters follow the order country_info, banner, list, which is the order read passes its
     * values in.
     */
    AutoValue_CountryRoomInfo(
            CountryInfo country_info,
            List<RoomActivity> banner,
            List<RoomSummary> list) {
        super(country_info, banner, list);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CountryRoomInfo> {
        private final TypeAdapter<CountryInfo> country_infoAdapter;
        /**
         * The TypeToken lookups below keep each list's element type, which erasure would otherwise
         * drop, so elements are decoded as RoomActivity and RoomSummary rather than as untyped
         * values.
         */
        private final TypeAdapter<List<RoomActivity>> bannerAdapter;
        private final TypeAdapter<List<RoomSummary>> listAdapter;
        private CountryInfo defaultCountry_info = null;
        private List<RoomActivity> defaultBanner = null;
        /**
         * Unlike the countries fallback in AreaCountries, these list fallbacks start as null, so a
         * response without banner or list gives null rather than an empty list.
         */
        private List<RoomSummary> defaultList = null;

        public GsonTypeAdapter(Gson gson) {
            this.country_infoAdapter = gson.getAdapter(CountryInfo.class);
            this.bannerAdapter = gson.getAdapter(new TypeToken<List<RoomActivity>>() {
            });
            this.listAdapter = gson.getAdapter(new TypeToken<List<RoomSummary>>() {
            });
        }

        /**
         * Each setter replaces one fallback and returns this for chaining; only reads that begin
         * afterwards see the change.
         */
        public GsonTypeAdapter setDefaultCountry_info(CountryInfo defaultCountry_info) {
            this.defaultCountry_info = defaultCountry_info;
            return this;
        }

        public GsonTypeAdapter setDefaultBanner(List<RoomActivity> defaultBanner) {
            this.defaultBanner = defaultBanner;
            return this;
        }

        public GsonTypeAdapter setDefaultList(List<RoomSummary> defaultList) {
            this.defaultList = defaultList;
            return this;
        }

        /**
         * Always emits all three keys, in the order country_info, banner, list.
         */
        @Override
        public void write(JsonWriter jsonWriter, CountryRoomInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("country_info");
            country_infoAdapter.write(jsonWriter, object.country_info());
            jsonWriter.name("banner");
            bannerAdapter.write(jsonWriter, object.banner());
            jsonWriter.name("list");
            listAdapter.write(jsonWriter, object.list());
            jsonWriter.endObject();
        }

        @Override
        public CountryRoomInfo read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start from the fallbacks; e.g. {"list":[]} with no setters gives country_info
            // null, banner null and an empty list.
            CountryInfo defaultCountry_info = this.defaultCountry_info;
            List<RoomActivity> defaultBanner = this.defaultBanner;
            List<RoomSummary> defaultList = this.defaultList;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "country_info": {
                        defaultCountry_info = country_infoAdapter.read(jsonReader);
                        break;
                    }
                    case "banner": {
                        defaultBanner = bannerAdapter.read(jsonReader);
                        break;
                    }
                    case "list": {
                        defaultList = listAdapter.read(jsonReader);
                        break;
                    }
                    // An unknown key is skipped together with its whole value.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_CountryRoomInfo(
                    defaultCountry_info,
                    defaultBanner,
                    defaultList);
        }

    }

}
