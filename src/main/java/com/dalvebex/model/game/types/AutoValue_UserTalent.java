/*
 * Maps UserTalent values, which hold four ints, to and from JSON objects with the keys win_point,
 * talent_level, talent_star and talent_rank. The subclass forwards its arguments to its
 * superclass, and the nested adapter streams the conversion using Integer sub-adapters fetched
 * from the Gson instance once, at construction. Every property starts from a default of 0 held in
 * the adapter, which the chainable setters can change, and only keys present in the input override
 * it.
 */
package com.dalvebex.model.game.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserTalent extends $AutoValue_UserTalent {

    AutoValue_UserTalent(
            int win_point,
            int talent_level,
            int talent_star,
            int talent_rank) {
        super(win_point, talent_level, talent_star, talent_rank);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UserTalent> {
        private final TypeAdapter<Integer> win_pointAdapter;
        private final TypeAdapter<Integer> talent_levelAdapter;
        private final TypeAdapter<Integer> talent_starAdapter;
        private final TypeAdapter<Integer> talent_rankAdapter;
        private int defaultWin_point = 0;
        private int defaultTalent_level = 0;
        private int defaultTalent_star = 0;
        private int defaultTalent_rank = 0;

        public GsonTypeAdapter(Gson gson) {
            this.win_pointAdapter = gson.getAdapter(Integer.class);
            this.talent_levelAdapter = gson.getAdapter(Integer.class);
            this.talent_starAdapter = gson.getAdapter(Integer.class);
            this.talent_rankAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Returns this for chaining; only reads made afterwards see the new default.
         */
        public GsonTypeAdapter setDefaultWin_point(int defaultWin_point) {
            this.defaultWin_point = defaultWin_point;
            return this;
        }

        public GsonTypeAdapter setDefaultTalent_level(int defaultTalent_level) {
            this.defaultTalent_level = defaultTalent_level;
            return this;
        }

        public GsonTypeAdapter setDefaultTalent_star(int defaultTalent_star) {
            this.defaultTalent_star = defaultTalent_star;
            return this;
        }

        public GsonTypeAdapter setDefaultTalent_rank(int defaultTalent_rank) {
            this.defaultTalent_rank = defaultTalent_rank;
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, UserTalent object) throws IOException {
            // A null value is written as JSON null, so an absent talent record stays null rather
            // than becoming an object of zeros.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();

            jsonWriter.name("win_point");
            // Each int getter is boxed so it can pass through the Integer adapter, and the keys
            // are written in this fixed order.
            win_pointAdapter.write(jsonWriter, object.win_point());

            jsonWriter.name("talent_level");
            talent_levelAdapter.write(jsonWriter, object.talent_level());

            jsonWriter.name("talent_star");
            talent_starAdapter.write(jsonWriter, object.talent_star());

            jsonWriter.name("talent_rank");
            talent_rankAdapter.write(jsonWriter, object.talent_rank());

            jsonWriter.endObject();
        }

        @Override
        public UserTalent read(JsonReader jsonReader) throws IOException {
            // JSON null yields a null UserTalent, which is distinct from one whose fields are all
            // 0.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The boxed reads are unboxed into these ints on assignment, so each key that is
            // present needs a numeric value.
            int win_point = this.defaultWin_point;
            int talent_level = this.defaultTalent_level;
            int talent_star = this.defaultTalent_star;
            int talent_rank = this.defaultTalent_rank;
            // For example {"talent_level":3,"talent_star":2,"note":"x"} gives win_point 0,
            // talent_level 3, talent_star 2 and talent_rank 0, with note skipped; a repeated key
            // keeps its last value.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "win_point":
                        win_point = win_pointAdapter.read(jsonReader);
                        break;
                    case "talent_level":
                        talent_level = talent_levelAdapter.read(jsonReader);
                        break;
                    case "talent_star":
                        talent_star = talent_starAdapter.read(jsonReader);
                        break;
                    case "talent_rank":
                        talent_rank = talent_rankAdapter.read(jsonReader);
                        break;
                    default:
                        // Skipping the unknown value keeps the reader aligned, so the next pass
                        // reads a name.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_UserTalent(
                    win_point,
                    talent_level,
                    talent_star,
                    talent_rank);
        }
    }
}
