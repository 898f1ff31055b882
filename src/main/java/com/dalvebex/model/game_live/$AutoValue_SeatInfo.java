/*
 * Converts SeatInfo to and from a JSON object with six keys: seat_id, a nested user object,
 * status, uid, voice_status and room_user_gift_rank_score. The outer class only forwards the
 * values to its parent constructor. The nested GsonTypeAdapter gets one adapter per field from the
 * Gson instance, so the user value is decoded by whatever adapter that Gson has for BasicUser.
 * Reading accepts keys in any order, skips unknown ones and uses per-adapter defaults for absent
 * keys, while writing emits all six keys in a fixed order.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.user_info.types.BasicUser;

import java.io.IOException;

abstract class $AutoValue_SeatInfo extends $$AutoValue_SeatInfo {

    $AutoValue_SeatInfo(final String seat_id, final BasicUser user, final Integer status, final Long uid, final Integer voice_status, final long room_user_gift_rank_score) {
        super(seat_id, user, status, uid, voice_status, room_user_gift_rank_score);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SeatInfo> {
        private final TypeAdapter<java.lang.String> seat_idAdapter;
        private final TypeAdapter<BasicUser> userAdapter;
        private final TypeAdapter<java.lang.Integer> statusAdapter;
        private final TypeAdapter<java.lang.Long> uidAdapter;
        private final TypeAdapter<Integer> voice_statusAdapter;
        private final TypeAdapter<Long> room_user_gift_rank_scoreAdapter;
        /**
         * Five defaults are boxed and start null, so those fields can be null in the result; only
         * the gift rank score is a primitive long, with a default of 0.
         */
        private java.lang.String defaultSeat_id = null;
        private BasicUser defaultUser = null;
        private java.lang.Integer defaultStatus = null;
        private java.lang.Long defaultUid = null;
        private Integer defaultVoice_status = null;
        private long defaultRoom_user_gift_rank_score = 0L;

        public GsonTypeAdapter(Gson gson) {
            this.seat_idAdapter = gson.getAdapter(java.lang.String.class);
            this.userAdapter = gson.getAdapter(BasicUser.class);
            this.statusAdapter = gson.getAdapter(java.lang.Integer.class);
            this.uidAdapter = gson.getAdapter(java.lang.Long.class);
            this.voice_statusAdapter = gson.getAdapter(Integer.class);
            this.room_user_gift_rank_scoreAdapter = gson.getAdapter(Long.class);
        }

        public GsonTypeAdapter setDefaultSeat_id(java.lang.String defaultSeat_id) {
            this.defaultSeat_id = defaultSeat_id;
            return this;
        }

        public GsonTypeAdapter setDefaultUser(BasicUser defaultUser) {
            this.defaultUser = defaultUser;
            return this;
        }

        public GsonTypeAdapter setDefaultStatus(java.lang.Integer defaultStatus) {
            this.defaultStatus = defaultStatus;
            return this;
        }

        public GsonTypeAdapter setDefaultUid(java.lang.Long defaultUid) {
            this.defaultUid = defaultUid;
            return this;
        }

        public GsonTypeAdapter setDefaultVoice_status(Integer defaultVoice_status) {
            this.defaultVoice_status = defaultVoice_status;
            return this;
        }

        /**
         * Each setter returns this for chaining and changes the fallback for all later reads
         * through this adapter instance.
         */
        public GsonTypeAdapter setDefaultRoom_user_gift_rank_score(long defaultRoom_user_gift_rank_score) {
            this.defaultRoom_user_gift_rank_score = defaultRoom_user_gift_rank_score;
            return this;
        }

        @Override
        public SeatInfo read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object is consumed and returns null instead of a
            // SeatInfo.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every local starts from its default, so {"seat_id": "a"} alone yields seat_id a with
            // user, status, uid and voice_status null, and a score of 0 unless that default was
            // changed.
            java.lang.String seat_id = this.defaultSeat_id;
            BasicUser user = this.defaultUser;
            java.lang.Integer status = this.defaultStatus;
            java.lang.Long uid = this.defaultUid;
            Integer voice_status = this.defaultVoice_status;
            long room_user_gift_rank_score = this.defaultRoom_user_gift_rank_score;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Switching on the string compares exact, case-sensitive names; a repeated key
                // overwrites the earlier value, and a JSON null for a boxed field stores null even
                // when a default was set.
                switch (_name) {
                    case "seat_id": {
                        seat_id = seat_idAdapter.read(jsonReader);
                        break;
                    }
                    case "user": {
                        user = userAdapter.read(jsonReader);
                        break;
                    }
                    case "status": {
                        status = statusAdapter.read(jsonReader);
                        break;
                    }
                    case "uid": {
                        uid = uidAdapter.read(jsonReader);
                        break;
                    }
                    case "voice_status": {
                        voice_status = voice_statusAdapter.read(jsonReader);
                        break;
                    }
                    case "room_user_gift_rank_score": {
                        // The score goes through a helper that unboxes to long, so it can never be
                        // null in the result.
                        room_user_gift_rank_score = room_user_gift_rank_scoreColonJsonReaderreadunboxnextLong(room_user_gift_rank_scoreAdapter, jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }

            }

            jsonReader.endObject();
            return new AutoValue_SeatInfo(seat_id, user, status, uid, voice_status, room_user_gift_rank_score);
        }

        @Override
        public void write(JsonWriter jsonWriter, SeatInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // The output field order is fixed and does not depend on the input's key order; null
            // boxed values are handed to their adapters as null.
            jsonWriter.beginObject();
            jsonWriter.name("seat_id");
            seat_idAdapter.write(jsonWriter, object.seat_id());
            jsonWriter.name("user");
            userAdapter.write(jsonWriter, object.user());
            jsonWriter.name("status");
            statusAdapter.write(jsonWriter, object.status());
            jsonWriter.name("uid");
            uidAdapter.write(jsonWriter, object.uid());
            jsonWriter.name("voice_status");
            voice_statusAdapter.write(jsonWriter, object.voice_status());
            jsonWriter.name("room_user_gift_rank_score");
            room_user_gift_rank_scoreAdapter.write(jsonWriter, object.room_user_gift_rank_score());
            jsonWriter.endObject();
        }

        @SuppressWarnings("UnnecessaryUnboxing")
        private static long room_user_gift_rank_scoreColonJsonReaderreadunboxnextLong(TypeAdapter<Long> originalAdapter, JsonReader jsonReader)
                throws IOException {
            // If the JSON value is null, the Long adapter returns null and longValue throws
            // NullPointerException, which propagates out of read instead of the default being
            // used.
            return originalAdapter.read(jsonReader).longValue();
        }

    }
}
