/*
 * Converts a message carrying a list of PkRankData entries, keyed "room_gift_fight", to and from
 * JSON using Gson. The nested adapter resolves an element-typed list adapter once and writes the
 * list as the object's only member. When reading, it begins from a default list that the key
 * replaces, and it skips other keys.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dalvebex.model.game_live.PkRankData;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_PkUpdateData extends $AutoValue_PkUpdateData {

    AutoValue_PkUpdateData(
            final List<PkRankData> room_gift_fight) {
        super(room_gift_fight);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PkUpdateData> {
        private final TypeAdapter<List<PkRankData>> room_gift_fightAdapter;
        /**
         * An immutable empty list is the fallback, so a message without the key still yields a
         * list to iterate. Callers cannot add to it, because Collections.emptyList rejects
         * modification.
         */
        private List<PkRankData> defaultRoom_gift_fight = Collections.emptyList();

        public GsonTypeAdapter(Gson gson) {
            // The TypeToken keeps List<PkRankData> intact at runtime, so each element goes through
            // Gson's adapter for PkRankData.
            this.room_gift_fightAdapter = gson.getAdapter(
                    new TypeToken<List<PkRankData>>() {
                    });
        }

        public GsonTypeAdapter setDefaultRoom_gift_fight(List<PkRankData> defaultRoom_gift_fight) {
            this.defaultRoom_gift_fight = defaultRoom_gift_fight;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter,
                          PkUpdateData object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("room_gift_fight");
            room_gift_fightAdapter.write(jsonWriter, object.room_gift_fight());
            jsonWriter.endObject();
        }

        @Override
        public PkUpdateData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: {"room_gift_fight":[{...},{...}]} yields a two-entry list, while
            // {"other":0} keeps the default.
            List<PkRankData> room_gift_fight = this.defaultRoom_gift_fight;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                //noinspection PointlessBooleanExpression,LiteralAsConditionArgument
                if (true && _name.equals("room_gift_fight")) {
                    // A JSON null value here replaces the default with null, since Gson's
                    // collection adapter returns null for it.
                    room_gift_fight = room_gift_fightAdapter.read(jsonReader);
                    continue;
                }
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            return new AutoValue_PkUpdateData(room_gift_fight);
        }
    }
}
