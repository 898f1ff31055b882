/*
 * Converts IMRecords values to and from flat JSON objects with twelve keys and creates the
 * concrete IMRecords from the decoded values. with_uid, group_id and from are nullable, while
 * duration and the eight game, send and receive counters are int and cannot be null.
 * GsonTypeAdapter looks up one adapter per key from the supplied Gson. write outputs all twelve
 * keys in a fixed order, and read starts each field at its default before overwriting it with any
 * key it finds. Defaults are null or 0 until the chained setters change them.
 */
package com.dalvebex.model.statistic.types;

import androidx.annotation.Nullable;
import com.dalvebex.model.statistic.types.IMRecords.Builder;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_IMRecords extends $AutoValue_IMRecords {

  /**
   * The parameter order fixes the order read must pass values in. The nine int parameters are
   * primitives, so every record has a number for each, 0 when the JSON omitted it and no default
   * was set.
   */
  AutoValue_IMRecords(
      @Nullable Long with_uid,
      @Nullable Long group_id,
      @Nullable String from,
      int duration,
      int double_game_count,
      int single_game_count,
      int send_txt_count,
      int send_image_count,
      int send_voice_count,
      int receive_txt_count,
      int receive_image_count,
      int receive_voice_count) {
    super(with_uid, group_id, from, duration, double_game_count, single_game_count, send_txt_count, send_image_count, send_voice_count, receive_txt_count, receive_image_count, receive_voice_count);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<IMRecords> {
    /**
     * Each key gets its own adapter field, even though nine share the Integer type, so every name
     * in write and read pairs with one field.
     */
    private final TypeAdapter<Long> with_uidAdapter;
    private final TypeAdapter<Long> group_idAdapter;
    private final TypeAdapter<String> fromAdapter;
    private final TypeAdapter<Integer> durationAdapter;
    private final TypeAdapter<Integer> double_game_countAdapter;
    private final TypeAdapter<Integer> single_game_countAdapter;
    private final TypeAdapter<Integer> send_txt_countAdapter;
    private final TypeAdapter<Integer> send_image_countAdapter;
    private final TypeAdapter<Integer> send_voice_countAdapter;
    private final TypeAdapter<Integer> receive_txt_countAdapter;
    private final TypeAdapter<Integer> receive_image_countAdapter;
    private final TypeAdapter<Integer> receive_voice_countAdapter;
    /**
     * Nullable defaults start null and int defaults start 0; read copies them into locals when it
     * begins.
     */
    private Long defaultWith_uid = null;
    private Long defaultGroup_id = null;
    private String defaultFrom = null;
    private int defaultDuration = 0;
    private int defaultDouble_game_count = 0;
    private int defaultSingle_game_count = 0;
    private int defaultSend_txt_count = 0;
    private int defaultSend_image_count = 0;
    private int defaultSend_voice_count = 0;
    private int defaultReceive_txt_count = 0;
    private int defaultReceive_image_count = 0;
    private int defaultReceive_voice_count = 0;
    public GsonTypeAdapter(Gson gson) {
      this.with_uidAdapter = gson.getAdapter(Long.class);
      this.group_idAdapter = gson.getAdapter(Long.class);
      this.fromAdapter = gson.getAdapter(String.class);
      this.durationAdapter = gson.getAdapter(Integer.class);
      this.double_game_countAdapter = gson.getAdapter(Integer.class);
      this.single_game_countAdapter = gson.getAdapter(Integer.class);
      this.send_txt_countAdapter = gson.getAdapter(Integer.class);
      this.send_image_countAdapter = gson.getAdapter(Integer.class);
      this.send_voice_countAdapter = gson.getAdapter(Integer.class);
      this.receive_txt_countAdapter = gson.getAdapter(Integer.class);
      this.receive_image_countAdapter = gson.getAdapter(Integer.class);
      this.receive_voice_countAdapter = gson.getAdapter(Integer.class);
    }
    public GsonTypeAdapter setDefaultWith_uid(Long defaultWith_uid) {
      this.defaultWith_uid = defaultWith_uid;
      return this;
    }
    public GsonTypeAdapter setDefaultGroup_id(Long defaultGroup_id) {
      this.defaultGroup_id = defaultGroup_id;
      return this;
    }
    public GsonTypeAdapter setDefaultFrom(String defaultFrom) {
      this.defaultFrom = defaultFrom;
      return this;
    }
    /**
     * Returns this like the other setters, so defaults can be chained; a record read afterwards
     * without "duration" gets this value.
     */
    public GsonTypeAdapter setDefaultDuration(int defaultDuration) {
      this.defaultDuration = defaultDuration;
      return this;
    }
    public GsonTypeAdapter setDefaultDouble_game_count(int defaultDouble_game_count) {
      this.defaultDouble_game_count = defaultDouble_game_count;
      return this;
    }
    public GsonTypeAdapter setDefaultSingle_game_count(int defaultSingle_game_count) {
      this.defaultSingle_game_count = defaultSingle_game_count;
      return this;
    }
    public GsonTypeAdapter setDefaultSend_txt_count(int defaultSend_txt_count) {
      this.defaultSend_txt_count = defaultSend_txt_count;
      return this;
    }
    public GsonTypeAdapter setDefaultSend_image_count(int defaultSend_image_count) {
      this.defaultSend_image_count = defaultSend_image_count;
      return this;
    }
    public GsonTypeAdapter setDefaultSend_voice_count(int defaultSend_voice_count) {
      this.defaultSend_voice_count = defaultSend_voice_count;
      return this;
    }
    public GsonTypeAdapter setDefaultReceive_txt_count(int defaultReceive_txt_count) {
      this.defaultReceive_txt_count = defaultReceive_txt_count;
      return this;
    }
    public GsonTypeAdapter setDefaultReceive_image_count(int defaultReceive_image_count) {
      this.defaultReceive_image_count = defaultReceive_image_count;
      return this;
    }
    public GsonTypeAdapter setDefaultReceive_voice_count(int defaultReceive_voice_count) {
      this.defaultReceive_voice_count = defaultReceive_voice_count;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, IMRecords object) throws IOException {
      // A null IMRecords is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("with_uid");
      // A null with_uid or group_id goes to the Long adapter as null and is written as JSON null,
      // or dropped when the writer's serializeNulls is off.
      with_uidAdapter.write(jsonWriter, object.with_uid());
      jsonWriter.name("group_id");
      group_idAdapter.write(jsonWriter, object.group_id());
      jsonWriter.name("from");
      fromAdapter.write(jsonWriter, object.from());
      jsonWriter.name("duration");
      // The int fields are boxed for their Integer adapters and are always written as numbers.
      durationAdapter.write(jsonWriter, object.duration());
      jsonWriter.name("double_game_count");
      double_game_countAdapter.write(jsonWriter, object.double_game_count());
      jsonWriter.name("single_game_count");
      single_game_countAdapter.write(jsonWriter, object.single_game_count());
      jsonWriter.name("send_txt_count");
      send_txt_countAdapter.write(jsonWriter, object.send_txt_count());
      jsonWriter.name("send_image_count");
      send_image_countAdapter.write(jsonWriter, object.send_image_count());
      jsonWriter.name("send_voice_count");
      send_voice_countAdapter.write(jsonWriter, object.send_voice_count());
      jsonWriter.name("receive_txt_count");
      receive_txt_countAdapter.write(jsonWriter, object.receive_txt_count());
      jsonWriter.name("receive_image_count");
      receive_image_countAdapter.write(jsonWriter, object.receive_image_count());
      jsonWriter.name("receive_voice_count");
      receive_voice_countAdapter.write(jsonWriter, object.receive_voice_count());
      jsonWriter.endObject();
    }
    @Override
    public IMRecords read(JsonReader jsonReader) throws IOException {
      // Consumes a JSON null and returns null instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals begin at the defaults. For example, {"send_txt_count":3,"from":"chat"} with no
      // setters called yields send_txt_count 3, from "chat", with_uid and group_id null, and every
      // other counter 0.
      Long with_uid = this.defaultWith_uid;
      Long group_id = this.defaultGroup_id;
      String from = this.defaultFrom;
      int duration = this.defaultDuration;
      int double_game_count = this.defaultDouble_game_count;
      int single_game_count = this.defaultSingle_game_count;
      int send_txt_count = this.defaultSend_txt_count;
      int send_image_count = this.defaultSend_image_count;
      int send_voice_count = this.defaultSend_voice_count;
      int receive_txt_count = this.defaultReceive_txt_count;
      int receive_image_count = this.defaultReceive_image_count;
      int receive_voice_count = this.defaultReceive_voice_count;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "with_uid": {
            // Unlike the counters, with_uid is boxed, so "with_uid": null sets it to null.
            with_uid = with_uidAdapter.read(jsonReader);
            break;
          }
          case "group_id": {
            group_id = group_idAdapter.read(jsonReader);
            break;
          }
          case "from": {
            from = fromAdapter.read(jsonReader);
            break;
          }
          case "duration": {
            // The Integer is unboxed into an int, so an explicit null for this or any counter key
            // throws NullPointerException. A fractional number or a value outside int range fails
            // inside the Integer adapter.
            duration = durationAdapter.read(jsonReader);
            break;
          }
          case "double_game_count": {
            double_game_count = double_game_countAdapter.read(jsonReader);
            break;
          }
          case "single_game_count": {
            single_game_count = single_game_countAdapter.read(jsonReader);
            break;
          }
          case "send_txt_count": {
            send_txt_count = send_txt_countAdapter.read(jsonReader);
            break;
          }
          case "send_image_count": {
            send_image_count = send_image_countAdapter.read(jsonReader);
            break;
          }
          case "send_voice_count": {
            send_voice_count = send_voice_countAdapter.read(jsonReader);
            break;
          }
          case "receive_txt_count": {
            receive_txt_count = receive_txt_countAdapter.read(jsonReader);
            break;
          }
          case "receive_image_count": {
            receive_image_count = receive_image_countAdapter.read(jsonReader);
            break;
          }
          case "receive_voice_count": {
            receive_voice_count = receive_voice_countAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped along with their whole value, so decoding tolerates extra
            // fields.
            jsonReader.skipValue();
          }
        }
      }
      // Runs after the loop to consume the closing brace; without it the enclosing reader would
      // still be inside this object.
      jsonReader.endObject();
      // Arguments must stay in constructor order; the nine ints look alike to the compiler, so a
      // swap would silently exchange counters.
      return new AutoValue_IMRecords(with_uid, group_id, from, duration, double_game_count, single_game_count, send_txt_count, send_image_count, send_voice_count, receive_txt_count, receive_image_count, receive_voice_count);
    }
  }
}
