/*
 * Converts RoomSummary objects to and from JSON with a Gson TypeAdapter that handles exactly four
 * keys: id, uid, recommend and position. Reading starts each property from a configurable default
 * and overwrites it when its key appears. Unknown keys are skipped, and the four values are then
 * passed to the AutoValue_RoomSummary constructor. Writing always emits all four keys in a fixed
 * order. Defaults live on the adapter instance, so setters called on it affect every later read.
 */
package com.dalvebex.model.game_live.types;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_RoomSummary extends $$AutoValue_RoomSummary {

  $AutoValue_RoomSummary(
      @Nullable String id,
      long uid,
      int recommend,
      int position) {
    // Passes the four values straight to the field-holding base class in the same order.
    super(id, uid, recommend, position);
  }

  /**
   * Looks up one delegate adapter per property once, in its constructor, and reuses it for every
   * read and write.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<RoomSummary> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<Integer> recommendAdapter;
    private final TypeAdapter<Integer> positionAdapter;
    /**
     * Used for any key absent from the JSON object; they start as null and 0 and change only
     * through the setters below.
     */
    private String defaultId = null;
    private long defaultUid = 0L;
    private int defaultRecommend = 0;
    private int defaultPosition = 0;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.uidAdapter = gson.getAdapter(Long.class);
      this.recommendAdapter = gson.getAdapter(Integer.class);
      this.positionAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Each setter returns this, so defaults can be chained, for example new
     * GsonTypeAdapter(gson).setDefaultUid(-1L).setDefaultPosition(5).
     */
    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }

    public GsonTypeAdapter setDefaultRecommend(int defaultRecommend) {
      this.defaultRecommend = defaultRecommend;
      return this;
    }

    public GsonTypeAdapter setDefaultPosition(int defaultPosition) {
      this.defaultPosition = defaultPosition;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RoomSummary object) throws IOException {
      // A null summary is written as JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All four keys are written even when id is null; Gson's String adapter then writes a JSON
      // null value for it.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("uid");
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("recommend");
      recommendAdapter.write(jsonWriter, object.recommend());
      jsonWriter.name("position");
      positionAdapter.write(jsonWriter, object.position());
      jsonWriter.endObject();
    }

    @Override
    public RoomSummary read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null RoomSummary; nextNull consumes the token so the surrounding
      // reader stays in step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Seeded from the defaults, so reading {"id":"a"} with no setters called gives id "a", uid
      // 0, recommend 0 and position 0.
      String id = this.defaultId;
      long uid = this.defaultUid;
      int recommend = this.defaultRecommend;
      int position = this.defaultPosition;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // If a key repeats, each occurrence overwrites the local, so the last value wins.
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "uid": {
            uid = uidAdapter.read(jsonReader);
            break;
          }
          case "recommend": {
            recommend = recommendAdapter.read(jsonReader);
            break;
          }
          case "position": {
            position = positionAdapter.read(jsonReader);
            break;
          }
          // skipValue discards the whole value, nested or not, so extra fields do not break
          // parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Construction happens only after endObject, so a truncated object throws from the reader
      // before any RoomSummary is built.
      return new AutoValue_RoomSummary(id, uid, recommend, position);
    }
  }
}
