/*
 * Converts LiveExposeInfo values to and from JSON objects with the keys id, is_follow, rank,
 * expose and has_packet, through a Gson TypeAdapter nested in a base class that forwards its five
 * values to its superclass. The adapter's constructor looks up the Long, Integer and Boolean
 * delegate adapters from Gson once, and write and read reuse them. Per-instance defaults fill in
 * any key the input lacks; the setters that change them return the adapter for chaining.
 */
package com.dalvebex.model.statistic;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_LiveExposeInfo extends $$AutoValue_LiveExposeInfo {

  /**
   * Forwards all five values to the superclass unchanged; none is nullable, since every parameter
   * is primitive.
   */
  $AutoValue_LiveExposeInfo(
      long id,
      int is_follow,
      int rank,
      int expose,
      boolean has_packet) {
    super(id, is_follow, rank, expose, has_packet);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LiveExposeInfo> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Integer> is_followAdapter;
    private final TypeAdapter<Integer> rankAdapter;
    private final TypeAdapter<Integer> exposeAdapter;
    private final TypeAdapter<Boolean> has_packetAdapter;
    /**
     * Fallbacks used by read for absent keys: 0L for id, 0 for the int values and false for
     * has_packet unless a setter replaces them. Changing one affects every later read through this
     * adapter instance, but no write.
     */
    private long defaultId = 0L;
    private int defaultIs_follow = 0;
    private int defaultRank = 0;
    private int defaultExpose = 0;
    private boolean defaultHas_packet = false;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.is_followAdapter = gson.getAdapter(Integer.class);
      this.rankAdapter = gson.getAdapter(Integer.class);
      this.exposeAdapter = gson.getAdapter(Integer.class);
      this.has_packetAdapter = gson.getAdapter(Boolean.class);
    }
    /**
     * Each setter stores one default and returns this, so calls can be chained before the adapter
     * is registered or used.
     */
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    public GsonTypeAdapter setDefaultIs_follow(int defaultIs_follow) {
      this.defaultIs_follow = defaultIs_follow;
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
    public GsonTypeAdapter setDefaultHas_packet(boolean defaultHas_packet) {
      this.defaultHas_packet = defaultHas_packet;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, LiveExposeInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("is_follow");
      is_followAdapter.write(jsonWriter, object.is_follow());
      jsonWriter.name("rank");
      rankAdapter.write(jsonWriter, object.rank());
      jsonWriter.name("expose");
      exposeAdapter.write(jsonWriter, object.expose());
      jsonWriter.name("has_packet");
      has_packetAdapter.write(jsonWriter, object.has_packet());
      jsonWriter.endObject();
    }
    @Override
    public LiveExposeInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null where the object should be is consumed and mapped to null rather than to an
      // instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = this.defaultId;
      int is_follow = this.defaultIs_follow;
      int rank = this.defaultRank;
      int expose = this.defaultExpose;
      boolean has_packet = this.defaultHas_packet;
      // Keys are matched by exact name in any order; a repeated key keeps its last value, and
      // unknown keys are skipped, nested values included. For example, {"id":12,"has_packet":true}
      // read with no defaults set gives id 12, has_packet true, and 0 for is_follow, rank and
      // expose.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "is_follow": {
            is_follow = is_followAdapter.read(jsonReader);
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
          case "has_packet": {
            has_packet = has_packetAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Must run after the loop to consume the closing brace, or a caller reading further in the
      // stream would be left inside this object.
      jsonReader.endObject();
      return new AutoValue_LiveExposeInfo(id, is_follow, rank, expose, has_packet);
    }
  }
}
