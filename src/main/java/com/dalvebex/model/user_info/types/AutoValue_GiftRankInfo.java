/*
 * Maps GiftRankInfo to and from a JSON object with one "rank" list, and builds the
 * AutoValue_GiftRankInfo instances that reads return. The nested Gson adapter looks up its list
 * adapter once, in its constructor, and reuses it for every read and write.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

final class AutoValue_GiftRankInfo extends $AutoValue_GiftRankInfo {
  AutoValue_GiftRankInfo(
      final List<GiftRankData> rank) {
    super(rank);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GiftRankInfo> {
    private final TypeAdapter<List<GiftRankData>> rankAdapter;
    /**
     * Fallback for "rank" when the key is missing or null. It is adapter state, so a value set
     * here applies to every later read on this adapter.
     */
    private List<GiftRankData> defaultRank = null;
    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the generic element type, so Gson can pick an
      // adapter for GiftRankData elements.
      this.rankAdapter = gson.getAdapter(new TypeToken<List<GiftRankData>>(){});
    }
    public GsonTypeAdapter setDefaultRank(List<GiftRankData> defaultRank) {
      this.defaultRank = defaultRank;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, GiftRankInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("rank");
      rankAdapter.write(jsonWriter, object.rank());
      jsonWriter.endObject();
    }
    @Override
    public GiftRankInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<GiftRankData> rank = this.defaultRank;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored, so {"rank": null} keeps the default rather than
        // overwriting it with null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "rank": {
            rank = rankAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GiftRankInfo(rank);
    }
  }
}
