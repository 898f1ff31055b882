/*
 * Reads and writes ChatInfo objects as JSON for Gson. The constructor asks Gson for one delegate
 * adapter per field, and write emits an object with four fixed keys. read starts each field from a
 * configurable default, overwrites it from any matching key, skips unknown keys and then builds an
 * AutoValue_ChatInfo. The setDefault methods return the adapter so they can be chained, and they
 * must be called before read for their defaults to apply.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_ChatInfo extends $$AutoValue_ChatInfo {

    /**
     * Passes all four values to the parent constructor unchanged; any checks on them happen there.
     */
    $AutoValue_ChatInfo(
            List<SeatInfo> seat_list,
            Long manager,
            PkInfo gift_fight,
            long owner_user_gift_rank_score) {
        super(seat_list, manager, gift_fight, owner_user_gift_rank_score);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ChatInfo> {
        /**
         * The delegate adapters come from the Gson instance given to the constructor, so any
         * adapters registered there for these types are used.
         */
        private final TypeAdapter<List<SeatInfo>> seat_listAdapter;
        private final TypeAdapter<Long> managerAdapter;
        private final TypeAdapter<PkInfo> gift_fightAdapter;
        private final TypeAdapter<Long> owner_user_gift_rank_scoreAdapter;
        private List<SeatInfo> defaultSeat_list = null;
        private Long defaultManager = null;
        private PkInfo defaultGift_fight = null;
        /**
         * The score default stays 0 unless it is set; the other three defaults start as null.
         */
        private long defaultOwner_user_gift_rank_score = 0;

        public GsonTypeAdapter(Gson gson) {
            // An anonymous TypeToken subclass keeps the List<SeatInfo> element type, which a plain
            // List.class would lose.
            this.seat_listAdapter = gson.getAdapter(new TypeToken<List<SeatInfo>>() {});
            this.managerAdapter = gson.getAdapter(Long.class);
            this.gift_fightAdapter = gson.getAdapter(PkInfo.class);
            this.owner_user_gift_rank_scoreAdapter = gson.getAdapter(Long.class);

        }

        public GsonTypeAdapter setDefaultSeat_list(List<SeatInfo> defaultSeat_list) {
            this.defaultSeat_list = defaultSeat_list;
            return this;
        }

        public GsonTypeAdapter setDefaultManager(Long defaultManager) {
            this.defaultManager = defaultManager;
            return this;
        }

        public GsonTypeAdapter setDefaultGift_fight(PkInfo defaultGift_fight) {
            this.defaultGift_fight = defaultGift_fight;
            return this;
        }

        public GsonTypeAdapter setDefaultOwner_user_gift_rank_score(long defaultOwner_user_gift_rank_score) {
            this.defaultOwner_user_gift_rank_score = defaultOwner_user_gift_rank_score;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, ChatInfo object) throws IOException {
            // A null ChatInfo is written as JSON null, not as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("seat_list");
            // Null field values are handed to the delegate, which decides how to write them.
            seat_listAdapter.write(jsonWriter, object.seat_list());
            jsonWriter.name("manager");
            managerAdapter.write(jsonWriter, object.manager());
            jsonWriter.name("gift_fight");
            gift_fightAdapter.write(jsonWriter, object.gift_fight());
            jsonWriter.name("owner_user_gift_rank_score");
            owner_user_gift_rank_scoreAdapter.write(jsonWriter, object.owner_user_gift_rank_score());
            jsonWriter.endObject();
        }

        @Override
        public ChatInfo read(JsonReader jsonReader) throws IOException {
            // A JSON null gives a null ChatInfo. nextNull consumes the token so the reader ends up
            // past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<SeatInfo> seat_list = defaultSeat_list;
            Long manager = defaultManager;
            PkInfo gift_fight = defaultGift_fight;
            long owner_user_gift_rank_score = defaultOwner_user_gift_rank_score;
            // Keys may come in any order. A repeated key keeps its last value, and a missing key
            // keeps its default. For example, a body with only "manager" takes seat_list from
            // defaultSeat_list and the score from defaultOwner_user_gift_rank_score.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                switch (_name) {
                    case "seat_list":
                        seat_list = seat_listAdapter.read(jsonReader);
                        break;
                    case "manager":
                        manager = managerAdapter.read(jsonReader);
                        break;
                    case "gift_fight":
                        gift_fight = gift_fightAdapter.read(jsonReader);
                        break;
                    case "owner_user_gift_rank_score":
                        // The Long from the delegate is unboxed into the primitive score.
                        owner_user_gift_rank_score = owner_user_gift_rank_scoreAdapter.read(jsonReader).longValue();
                        break;
                    default:
                        // An unknown key is skipped together with its whole value, including any
                        // nested object or array.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_ChatInfo(
                    seat_list,
                    manager,
                    gift_fight,
                    owner_user_gift_rank_score);
        }
    }
}
