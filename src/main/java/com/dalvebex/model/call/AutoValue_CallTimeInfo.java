/*
 * Converts a five-field call timing record, a time string plus four nullable numbers, to and from
 * a JSON object whose keys equal the accessor names. A Gson type adapter gets one adapter per
 * field when it is built. Each read starts from defaults that can be set, fills in the keys it
 * recognises, skips the rest and then builds the value. Writing emits all five keys in a fixed
 * order.
 */
package com.dalvebex.model.call;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CallTimeInfo extends $AutoValue_CallTimeInfo {

  /**
   * The numeric fields are boxed types, so each of them may hold null.
   */
  AutoValue_CallTimeInfo(
      String call_time,
      Integer call_duration,
      Integer call_initiator_consume_coin,
      Integer call_acceptor_income_point,
      Long end_uid) {
    super(call_time, call_duration, call_initiator_consume_coin, call_acceptor_income_point, end_uid);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CallTimeInfo> {
    /**
     * All defaults start null, so {} reads as a record whose five fields are null until the
     * setters supply other values.
     */
    private String defaultCall_time = null;
    private Integer defaultCall_duration = null;
    private Integer defaultCall_initiator_consume_coin = null;
    private Integer defaultCall_acceptor_income_point = null;
    private Long defaultEnd_uid = null;
    private final TypeAdapter<String> call_timeAdapter;
    private final TypeAdapter<Integer> call_durationAdapter;
    private final TypeAdapter<Integer> call_initiator_consume_coinAdapter;
    private final TypeAdapter<Integer> call_acceptor_income_pointAdapter;
    private final TypeAdapter<Long> end_uidAdapter;

    /**
     * The Integer and Long adapters are taken from the given Gson once and reused for every read
     * and write.
     */
    public GsonTypeAdapter(Gson gson) {
      this.call_timeAdapter = gson.getAdapter(String.class);
      this.call_durationAdapter = gson.getAdapter(Integer.class);
      this.call_initiator_consume_coinAdapter = gson.getAdapter(Integer.class);
      this.call_acceptor_income_pointAdapter = gson.getAdapter(Integer.class);
      this.end_uidAdapter = gson.getAdapter(Long.class);
    }

    public GsonTypeAdapter setDefaultCall_time(String defaultCall_time) {
      this.defaultCall_time = defaultCall_time;
      return this;
    }

    public GsonTypeAdapter setDefaultCall_duration(Integer defaultCall_duration) {
      this.defaultCall_duration = defaultCall_duration;
      return this;
    }

    public GsonTypeAdapter setDefaultCall_initiator_consume_coin(Integer defaultCall_initiator_consume_coin) {
      this.defaultCall_initiator_consume_coin = defaultCall_initiator_consume_coin;
      return this;
    }

    public GsonTypeAdapter setDefaultCall_acceptor_income_point(Integer defaultCall_acceptor_income_point) {
      this.defaultCall_acceptor_income_point = defaultCall_acceptor_income_point;
      return this;
    }

    public GsonTypeAdapter setDefaultEnd_uid(Long defaultEnd_uid) {
      this.defaultEnd_uid = defaultEnd_uid;
      return this;
    }

    /**
     * A top-level JSON null returns null, and otherwise the reader must sit at the start of an
     * object. Example: {"call_time":"t","call_duration":30} gives call_time "t", call_duration 30,
     * and the other three fields at their defaults.
     */
    @Override
    public CallTimeInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String call_time = defaultCall_time;
      Integer call_duration = defaultCall_duration;
      Integer call_initiator_consume_coin = defaultCall_initiator_consume_coin;
      Integer call_acceptor_income_point = defaultCall_acceptor_income_point;
      Long end_uid = defaultEnd_uid;
      // A key present with JSON null stores null, since the locals are boxed. A repeated key keeps
      // its last value.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "call_time": {
            call_time = call_timeAdapter.read(jsonReader);
            break;
          }
          case "call_duration": {
            call_duration = call_durationAdapter.read(jsonReader);
            break;
          }
          case "call_initiator_consume_coin": {
            call_initiator_consume_coin = call_initiator_consume_coinAdapter.read(jsonReader);
            break;
          }
          case "call_acceptor_income_point": {
            call_acceptor_income_point = call_acceptor_income_pointAdapter.read(jsonReader);
            break;
          }
          case "end_uid": {
            end_uid = end_uidAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped together with any nested content, so extra fields do not
          // stop the read.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CallTimeInfo(
          call_time,
          call_duration,
          call_initiator_consume_coin,
          call_acceptor_income_point,
          end_uid);
    }

    /**
     * A null object writes JSON null. Otherwise each field, null or not, is passed to its adapter,
     * and null entries appear in the output only if the writer serializes nulls.
     */
    @Override
    public void write(JsonWriter jsonWriter, CallTimeInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("call_time");
      call_timeAdapter.write(jsonWriter, object.call_time());
      jsonWriter.name("call_duration");
      call_durationAdapter.write(jsonWriter, object.call_duration());
      jsonWriter.name("call_initiator_consume_coin");
      call_initiator_consume_coinAdapter.write(jsonWriter, object.call_initiator_consume_coin());
      jsonWriter.name("call_acceptor_income_point");
      call_acceptor_income_pointAdapter.write(jsonWriter, object.call_acceptor_income_point());
      jsonWriter.name("end_uid");
      end_uidAdapter.write(jsonWriter, object.end_uid());
      jsonWriter.endObject();
    }
  }

}
