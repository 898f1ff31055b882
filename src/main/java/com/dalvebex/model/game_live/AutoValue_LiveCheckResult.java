/*
 * Converts a pair of long ids, uid and room_id, to and from a JSON object through a Gson
 * TypeAdapter nested in the concrete value class. read starts each id at a default that can be set
 * (0 unless changed), replaces it from a matching key, skips unknown keys and builds the value.
 * write always emits both keys. The defaults are mutable adapter state, so set them before
 * reading.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** AutoValue generated AutoValue_LiveCheckResult */
final class AutoValue_LiveCheckResult extends $AutoValue_LiveCheckResult {

  AutoValue_LiveCheckResult(final long uid, final long room_id) {
    super(uid, room_id);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LiveCheckResult> {

    /**
     * Boxed Long adapters feed primitive long fields, so values are unboxed on read and boxed on
     * write.
     */
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<Long> room_idAdapter;
    private long defaultUid = 0L;
    private long defaultRoom_id = 0L;

    public GsonTypeAdapter(Gson gson) {
      this.uidAdapter = gson.getAdapter(Long.class);
      this.room_idAdapter = gson.getAdapter(Long.class);
    }

    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }

    public GsonTypeAdapter setDefaultRoom_id(long defaultRoom_id) {
      this.defaultRoom_id = defaultRoom_id;
      return this;
    }

    @Override
    public LiveCheckResult read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: {"room_id":42} yields uid 0 (the default) and room_id 42.
      long uid = defaultUid;
      long room_id = defaultRoom_id;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "uid":
            // If the adapter returns null for a JSON null here, unboxing into the long throws
            // NullPointerException instead of keeping the default.
            uid = uidAdapter.read(jsonReader);
            break;
          case "room_id":
            room_id = room_idAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_LiveCheckResult(uid, room_id);
    }

    @Override
    public void write(JsonWriter jsonWriter, LiveCheckResult object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Primitives always hold a number, so both keys are written as numbers, for example 0 for an
      // id that was absent when read.
      jsonWriter.beginObject();
      jsonWriter.name("uid");
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("room_id");
      room_idAdapter.write(jsonWriter, object.room_id());
      jsonWriter.endObject();
    }
  }
}
