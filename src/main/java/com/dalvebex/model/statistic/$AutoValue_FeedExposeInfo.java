/*
 * Gson form of FeedExposeInfo, a JSON object with the keys id, rank, expose and loc, where id is a
 * string and the other three are ints. The constructor only passes the four values to the
 * superclass. The nested adapter holds one value adapter and one default per key. write emits the
 * keys in a fixed order. read seeds locals from the defaults, overwrites those whose keys appear,
 * skips any others and builds an AutoValue_FeedExposeInfo.
 */
package com.dalvebex.model.statistic;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_FeedExposeInfo extends $$AutoValue_FeedExposeInfo {

  $AutoValue_FeedExposeInfo(
      String id,
      int rank,
      int expose,
      int loc) {
    super(id, rank, expose, loc);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FeedExposeInfo> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<Integer> rankAdapter;
    private final TypeAdapter<Integer> exposeAdapter;
    private final TypeAdapter<Integer> locAdapter;
    /**
     * id is a String here, so its default is null; rank, expose and loc default to 0.
     */
    private String defaultId = null;
    private int defaultRank = 0;
    private int defaultExpose = 0;
    private int defaultLoc = 0;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.rankAdapter = gson.getAdapter(Integer.class);
      this.exposeAdapter = gson.getAdapter(Integer.class);
      this.locAdapter = gson.getAdapter(Integer.class);
    }
    /**
     * Each setter returns this for chaining and changes the fallback used by later read calls.
     */
    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    public GsonTypeAdapter setDefaultRank(int defaultRank) {
      this.defaultRank = defaultRank;
      return this;
    }
    public GsonTypeAdapter setDefaultExpose(int defaultExpose) {
      this.defaultExpose = defaultExpose;
      return this;
    }
    public GsonTypeAdapter setDefaultLoc(int defaultLoc) {
      this.defaultLoc = defaultLoc;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, FeedExposeInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("rank");
      rankAdapter.write(jsonWriter, object.rank());
      jsonWriter.name("expose");
      exposeAdapter.write(jsonWriter, object.expose());
      jsonWriter.name("loc");
      locAdapter.write(jsonWriter, object.loc());
      jsonWriter.endObject();
    }
    @Override
    public FeedExposeInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null yields null instead of an instance built from the defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Example: {"loc":3,"id":"a"} gives id "a", rank 0, expose 0 and loc 3, since the absent
      // keys keep their defaults.
      jsonReader.beginObject();
      String id = this.defaultId;
      int rank = this.defaultRank;
      int expose = this.defaultExpose;
      int loc = this.defaultLoc;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "rank": {
            rank = rankAdapter.read(jsonReader);
            break;
          }
          case "expose": {
            expose = exposeAdapter.read(jsonReader);
            break;
          }
          case "loc": {
            loc = locAdapter.read(jsonReader);
            break;
          }
          default: {
            // The whole value of an unknown key is skipped so the loop stays on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The instance is built only after endObject has consumed the closing brace, whatever order
      // the keys came in.
      return new AutoValue_FeedExposeInfo(id, rank, expose, loc);
    }
  }
}
