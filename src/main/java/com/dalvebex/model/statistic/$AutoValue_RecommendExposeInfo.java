/*
 * Converts RecommendExposeInfo values to and from JSON objects with the keys uid, rank and expose,
 * using a Gson TypeAdapter nested in a base class that forwards its three values to its
 * superclass. The adapter fetches its Long and Integer delegates from Gson once in its
 * constructor. Each read starts from per-instance defaults, so missing keys keep them, while write
 * always emits all three keys.
 */
package com.dalvebex.model.statistic;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_RecommendExposeInfo extends $$AutoValue_RecommendExposeInfo {

  $AutoValue_RecommendExposeInfo(
      long uid,
      int rank,
      int expose) {
    super(uid, rank, expose);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RecommendExposeInfo> {
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<Integer> rankAdapter;
    private final TypeAdapter<Integer> exposeAdapter;
    /**
     * Defaults applied by read when a key is absent; they start at 0 and affect only reads through
     * this adapter instance.
     */
    private long defaultUid = 0L;
    private int defaultRank = 0;
    private int defaultExpose = 0;
    public GsonTypeAdapter(Gson gson) {
      this.uidAdapter = gson.getAdapter(Long.class);
      this.rankAdapter = gson.getAdapter(Integer.class);
      this.exposeAdapter = gson.getAdapter(Integer.class);
    }
    /**
     * Setters return this, so defaults can be chained, as in setDefaultUid(7L).setDefaultRank(1).
     */
    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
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
    @Override
    public void write(JsonWriter jsonWriter, RecommendExposeInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("uid");
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("rank");
      rankAdapter.write(jsonWriter, object.rank());
      jsonWriter.name("expose");
      exposeAdapter.write(jsonWriter, object.expose());
      jsonWriter.endObject();
    }
    @Override
    public RecommendExposeInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and returned as null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long uid = this.defaultUid;
      int rank = this.defaultRank;
      int expose = this.defaultExpose;
      // Key order does not matter; a duplicate key keeps its last value and unknown keys are
      // skipped whole. For example, {"uid":42,"extra":{}} with no defaults set yields uid 42, rank
      // 0 and expose 0.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "uid": {
            uid = uidAdapter.read(jsonReader);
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
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace, leaving the reader positioned after this object.
      jsonReader.endObject();
      return new AutoValue_RecommendExposeInfo(uid, rank, expose);
    }
  }
}
