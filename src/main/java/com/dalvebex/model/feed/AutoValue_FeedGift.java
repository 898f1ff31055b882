/*
 * Holds a gift record of four long values (gift id, quantity, uid, created time) and converts it
 * to and from JSON with Gson. GsonTypeAdapter fetches one Long adapter per field in its
 * constructor and writes the four fields as named keys in a fixed order. On read, each field
 * starts from a configurable default, which stays in place if its key is missing. The setDefault
 * methods change the adapter and return it for chaining, so defaults should be set before read is
 * used, and they then apply to every later read.
 */
package com.dalvebex.model.feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FeedGift extends $AutoValue_FeedGift {

    AutoValue_FeedGift(
            long gift_id,
            long quantity,
            long uid,
            long created_time) {
        super(gift_id, quantity, uid, created_time);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FeedGift> {

        private final TypeAdapter<Long> gift_idAdapter;
        private final TypeAdapter<Long> quantityAdapter;
        private final TypeAdapter<Long> uidAdapter;
        private final TypeAdapter<Long> created_timeAdapter;
        /**
         * Defaults for keys missing from the JSON object all start at 0, so {"uid": 7} reads as
         * gift_id 0, quantity 0, uid 7, created_time 0.
         */
        private long defaultGift_id = 0L;
        private long defaultQuantity = 0L;
        private long defaultUid = 0L;
        private long defaultCreated_time = 0L;

        public GsonTypeAdapter(Gson gson) {
            this.gift_idAdapter = gson.getAdapter(Long.class);
            this.quantityAdapter = gson.getAdapter(Long.class);
            this.uidAdapter = gson.getAdapter(Long.class);
            this.created_timeAdapter = gson.getAdapter(Long.class);
        }

        public GsonTypeAdapter setDefaultGift_id(long defaultGift_id) {
            this.defaultGift_id = defaultGift_id;
            return this;
        }

        public GsonTypeAdapter setDefaultQuantity(long defaultQuantity) {
            this.defaultQuantity = defaultQuantity;
            return this;
        }

        public GsonTypeAdapter setDefaultUid(long defaultUid) {
            this.defaultUid = defaultUid;
            return this;
        }

        public GsonTypeAdapter setDefaultCreated_time(long defaultCreated_time) {
            this.defaultCreated_time = defaultCreated_time;
            return this;
        }

        @Override
        @SuppressWarnings({"unchecked", "deprecation"})
        public void write(JsonWriter jsonWriter, FeedGift object) throws IOException {
            // A null gift is written as JSON null rather than an empty object, which matches
            // read's null handling.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("gift_id");
            gift_idAdapter.write(jsonWriter, object.gift_id());
            jsonWriter.name("quantity");
            quantityAdapter.write(jsonWriter, object.quantity());
            jsonWriter.name("uid");
            uidAdapter.write(jsonWriter, object.uid());
            jsonWriter.name("created_time");
            created_timeAdapter.write(jsonWriter, object.created_time());
            jsonWriter.endObject();
        }

        @Override
        public FeedGift read(JsonReader jsonReader) throws IOException {
            JsonToken peek = jsonReader.peek();
            // A JSON null yields a null gift, and nextNull consumes the token so the reader stays
            // positioned for the caller.
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            long gift_id = defaultGift_id;
            long quantity = defaultQuantity;
            long uid = defaultUid;
            long created_time = defaultCreated_time;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Keys are matched exactly and may come in any order, and a repeated key keeps its
                // last value. Each read result is unboxed into a long, so a JSON null value for a
                // known key throws NullPointerException.
                switch (_name) {
                    case "gift_id": {
                        gift_id = gift_idAdapter.read(jsonReader);
                        continue;
                    }
                    case "quantity": {
                        quantity = quantityAdapter.read(jsonReader);
                        continue;
                    }
                    case "uid": {
                        uid = uidAdapter.read(jsonReader);
                        continue;
                    }
                    case "created_time": {
                        created_time = created_timeAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // For an unknown key the whole value is skipped, nested objects or arrays
                        // included, so extra fields don't break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_FeedGift(gift_id, quantity, uid, created_time);
        }

    }

}
