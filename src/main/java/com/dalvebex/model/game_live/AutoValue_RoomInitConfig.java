/*
 * Holds an immutable pair of a nullable Boolean follower flag and a long gift-rank score, along
 * with a Gson TypeAdapter that writes both as keys of a JSON object and reads them back. Reading
 * starts from defaults stored in the adapter, and each known key that appears overwrites its
 * default. Unknown keys are skipped, and a JSON null reads as null. The setters change the
 * adapter's own state, so they must be called before read for their defaults to apply.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RoomInitConfig extends $AutoValue_RoomInitConfig {

    AutoValue_RoomInitConfig(
            Boolean is_follower,
            long room_gift_rank_score) {
        super(is_follower, room_gift_rank_score);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RoomInitConfig> {
        private final TypeAdapter<Boolean> is_followerAdapter;
        private final TypeAdapter<Long> room_gift_rank_scoreAdapter;
        /**
         * These are the fallbacks for keys missing from the JSON: null and 0 unless the setters
         * below replace them.
         */
        private Boolean defaultIs_follower = null;
        private long defaultRoom_gift_rank_score = 0L;

        public GsonTypeAdapter(Gson gson) {
            this.is_followerAdapter = gson.getAdapter(Boolean.class);
            this.room_gift_rank_scoreAdapter = gson.getAdapter(Long.class);
        }

        /**
         * Changes the default used by every later read on this adapter instance, and returns this
         * so setter calls can be chained.
         */
        public GsonTypeAdapter setDefaultIs_follower(Boolean defaultIs_follower) {
            this.defaultIs_follower = defaultIs_follower;
            return this;
        }

        public GsonTypeAdapter setDefaultRoom_gift_rank_score(long defaultRoom_gift_rank_score) {
            this.defaultRoom_gift_rank_score = defaultRoom_gift_rank_score;
            return this;
        }


        @Override
        public void write(JsonWriter jsonWriter, RoomInitConfig object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Both keys are always emitted; a null is_follower is passed to the Boolean adapter as
            // it is.
            jsonWriter.beginObject();
            jsonWriter.name("is_follower");
            is_followerAdapter.write(jsonWriter, object.is_follower());
            jsonWriter.name("room_gift_rank_score");
            room_gift_rank_scoreAdapter.write(jsonWriter, object.room_gift_rank_score());
            jsonWriter.endObject();
        }

        @Override
        public RoomInitConfig read(JsonReader jsonReader) throws IOException {
            // peek does not consume the token, so a literal null can be consumed with nextNull and
            // returned as null instead of failing at beginObject.
            JsonToken _oldToken = jsonReader.peek();
            if (_oldToken == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: with the defaults untouched, {} reads as is_follower null and score 0, and
            // {"is_follower":false} reads as false and 0.
            Boolean is_follower = defaultIs_follower;
            long room_gift_rank_score = defaultRoom_gift_rank_score;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "is_follower": {
                        is_follower = is_followerAdapter.read(jsonReader);
                        break;
                    }
                    case "room_gift_rank_score": {
                        room_gift_rank_score = room_gift_rank_scoreAdapter.read(jsonReader);
                        break;
                    }
                    // skipValue consumes the whole value, including any nested objects or arrays,
                    // so the next nextName call lands on the following key.
                    default: {
                        // Unknown name, skip it.
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject is needed to consume the closing brace and leave the reader positioned
            // after this object.
            jsonReader.endObject();
            return new AutoValue_RoomInitConfig(is_follower, room_gift_rank_score);
        }
    }
}
