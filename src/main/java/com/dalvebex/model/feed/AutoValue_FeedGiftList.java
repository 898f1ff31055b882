/*
 * Wraps a list of gifts and maps it to and from a JSON object with a single "gifts" key. The list
 * adapter comes from a TypeToken, so Gson keeps the FeedGift element type and uses whatever
 * FeedGift adapter the Gson instance has registered. A missing key falls back to a settable
 * default list.
 */
package com.dalvebex.model.feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_FeedGiftList extends $AutoValue_FeedGiftList {

    AutoValue_FeedGiftList(
            List<FeedGift> gifts) {
        super(gifts);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FeedGiftList> {

        private final TypeAdapter<List<FeedGift>> giftsAdapter;
        /**
         * Used when "gifts" is missing. The empty list is immutable, and this same instance is
         * handed to every such result.
         */
        private List<FeedGift> defaultGifts = Collections.emptyList();

        public GsonTypeAdapter(Gson gson) {
            // The anonymous subclass captures List<FeedGift> at runtime, where a plain List.class
            // would lose the element type.
            this.giftsAdapter = gson.getAdapter(new TypeToken<List<FeedGift>>() {
            });
        }

        public GsonTypeAdapter setDefaultGifts(List<FeedGift> defaultGifts) {
            this.defaultGifts = defaultGifts;
            return this;
        }

        @Override
        @SuppressWarnings({"unchecked", "deprecation"})
        public void write(JsonWriter jsonWriter, FeedGiftList object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("gifts");
            giftsAdapter.write(jsonWriter, object.gifts());
            jsonWriter.endObject();
        }

        @Override
        public FeedGiftList read(JsonReader jsonReader) throws IOException {
            JsonToken peek = jsonReader.peek();
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<FeedGift> gifts = defaultGifts;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "gifts": {
                        // A JSON null for "gifts" replaces the default with null rather than the
                        // empty list.
                        gifts = giftsAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_FeedGiftList(gifts);
        }

    }

}
