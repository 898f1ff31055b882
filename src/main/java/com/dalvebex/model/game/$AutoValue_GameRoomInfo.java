/*
 * Converts GameRoomInfo to and from a JSON object with live_room_id and voice_room_id keys through
 * a Gson TypeAdapter, and forwards both ids to the parent constructor. The adapter uses Gson's
 * Long adapters for both fields and writes both keys every time. On reading, it keeps a
 * per-adapter fallback for any key that is missing or null, then builds an AutoValue_GameRoomInfo.
 */
package com.dalvebex.model.game;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_GameRoomInfo extends $$AutoValue_GameRoomInfo {
  $AutoValue_GameRoomInfo(
      long live_room_id,
      long voice_room_id) {
    super(live_room_id, voice_room_id);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameRoomInfo> {
    private final TypeAdapter<Long> live_room_idAdapter;
    private final TypeAdapter<Long> voice_room_idAdapter;
    /**
     * Both fallbacks start at 0L. setDefaultLive_room_id and setDefaultVoice_room_id replace them
     * and return the adapter so calls can be chained.
     */
    private long defaultLive_room_id = 0L;
    private long defaultVoice_room_id = 0L;
    public GsonTypeAdapter(Gson gson) {
      this.live_room_idAdapter = gson.getAdapter(Long.class);
      this.voice_room_idAdapter = gson.getAdapter(Long.class);
    }
    public GsonTypeAdapter setDefaultLive_room_id(long defaultLive_room_id) {
      this.defaultLive_room_id = defaultLive_room_id;
      return this;
    }
    public GsonTypeAdapter setDefaultVoice_room_id(long defaultVoice_room_id) {
      this.defaultVoice_room_id = defaultVoice_room_id;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, GameRoomInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("live_room_id");
      live_room_idAdapter.write(jsonWriter, object.live_room_id());
      jsonWriter.name("voice_room_id");
      voice_room_idAdapter.write(jsonWriter, object.voice_room_id());
      jsonWriter.endObject();
    }
    @Override
    public GameRoomInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long live_room_id = this.defaultLive_room_id;
      long voice_room_id = this.defaultVoice_room_id;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped so that a null Long is never unboxed into a long.
        // For example, {"live_room_id":null,"voice_room_id":7} reads as ids 0 and 7 with the
        // initial fallbacks.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "live_room_id": {
            live_room_id = live_room_idAdapter.read(jsonReader);
            break;
          }
          case "voice_room_id": {
            voice_room_id = voice_room_idAdapter.read(jsonReader);
            break;
          }
          // The value of any other key is skipped, so the two id keys may appear in any order
          // among unrelated keys.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GameRoomInfo(live_room_id, voice_room_id);
    }
  }
}
