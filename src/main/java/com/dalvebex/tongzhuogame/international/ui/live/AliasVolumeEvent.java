/*
 * Defines the one concrete volume event, which carries only an alias id, plus its Gson adapter.
 * The adapter maps the event to and from a JSON object with a single "alias_id" field. It writes
 * through the Integer adapter taken from the Gson instance and reads back into a new
 * AliasVolumeEvent, so both LiveVolumeEvent.of and LiveVolumeEvent.createAdapter end in this
 * class.
 */
package com.dalvebex.tongzhuogame.international.ui.live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AliasVolumeEvent extends BaseLiveVolumeEvent {

    AliasVolumeEvent(int aliasId) {
        super(aliasId);
    }

    public static final class AliasVolumeEventTypeAdapter extends TypeAdapter<LiveVolumeEvent> {
        private final TypeAdapter<Integer> aliasIdAdapter;
        /**
         * Used when the JSON object has no "alias_id" key; stays 0 unless setDefaultAlias_id
         * changes it.
         */
        private int defaultAliasId = 0;

        public AliasVolumeEventTypeAdapter(Gson gson) {
            this.aliasIdAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter out, LiveVolumeEvent object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("alias_id");
            aliasIdAdapter.write(out, object.getAliasId());
            out.endObject();
        }

        /**
         * Returns this so the call can be chained right after construction.
         */
        public AliasVolumeEventTypeAdapter setDefaultAlias_id(int defaultAliasId) {
            this.defaultAliasId = defaultAliasId;
            return this;
        }

        @Override
        public LiveVolumeEvent read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            int aliasId = defaultAliasId;
            while (in.hasNext()) {
                String _name = in.nextName();
                // Unknown keys are skipped, so extra fields in the input don't break parsing; if
                // "alias_id" appears twice, the last value wins.
                switch (_name) {
                    case "alias_id":
                        aliasId = aliasIdAdapter.read(in);
                        break;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            return new AliasVolumeEvent(aliasId);
        }
    }
}
