/*
 * Maps a twelve-field order record to and from a JSON object whose keys match the accessor names.
 * The nested Gson adapter gets one adapter per field from the supplied Gson when it is built. Each
 * read starts from per-field defaults that the setDefault methods can change, then overwrites
 * whichever keys appear. Writing emits the same twelve keys in a fixed order and hands each value,
 * the ZonedDateTime fields included, to the adapter Gson returned for its type.
 */
package com.dalvebex.model.call;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.ZonedDateTime;

final class AutoValue_CallOrder extends $AutoValue_CallOrder {

  /**
   * Arguments go to the superclass constructor in exactly this order. read passes its locals by
   * position, so any reordering here must be repeated in that call.
   */
  AutoValue_CallOrder(
      int id,
      long initiator_uid,
      long acceptor_uid,
      int initiator_consume_coin,
      int acceptor_price,
      int acceptor_income_point,
      int status,
      ZonedDateTime start_at,
      ZonedDateTime end_at,
      Long end_uid,
      ZonedDateTime created_at,
      ZonedDateTime updated_at) {
    super(id, initiator_uid, acceptor_uid, initiator_consume_coin, acceptor_price, acceptor_income_point, status, start_at, end_at, end_uid, created_at, updated_at);
  }

  /**
   * Defaults live in fields shared by every read on this instance. Each read copies them into
   * locals before parsing, so setting a default affects only later reads.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CallOrder> {
    /**
     * Primitive defaults start at zero, so an object missing "id" or "status" reads as 0 unless a
     * different default is set.
     */
    private int defaultId = 0;
    private long defaultInitiator_uid = 0L;
    private long defaultAcceptor_uid = 0L;
    private int defaultInitiator_consume_coin = 0;
    private int defaultAcceptor_price = 0;
    private int defaultAcceptor_income_point = 0;
    private int defaultStatus = 0;
    /**
     * Object-typed defaults start as null, so a missing timestamp or end_uid reads as null.
     */
    private ZonedDateTime defaultStart_at = null;
    private ZonedDateTime defaultEnd_at = null;
    private Long defaultEnd_uid = null;
    private ZonedDateTime defaultCreated_at = null;
    private ZonedDateTime defaultUpdated_at = null;
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<Long> initiator_uidAdapter;
    private final TypeAdapter<Long> acceptor_uidAdapter;
    private final TypeAdapter<Integer> initiator_consume_coinAdapter;
    private final TypeAdapter<Integer> acceptor_priceAdapter;
    private final TypeAdapter<Integer> acceptor_income_pointAdapter;
    private final TypeAdapter<Integer> statusAdapter;
    private final TypeAdapter<ZonedDateTime> start_atAdapter;
    private final TypeAdapter<ZonedDateTime> end_atAdapter;
    private final TypeAdapter<Long> end_uidAdapter;
    private final TypeAdapter<ZonedDateTime> created_atAdapter;
    private final TypeAdapter<ZonedDateTime> updated_atAdapter;

    /**
     * Lookups happen once here rather than on each read. The date-time adapters are whatever the
     * given Gson returns for ZonedDateTime, so that Gson's configuration fixes the timestamp
     * format.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.initiator_uidAdapter = gson.getAdapter(Long.class);
      this.acceptor_uidAdapter = gson.getAdapter(Long.class);
      this.initiator_consume_coinAdapter = gson.getAdapter(Integer.class);
      this.acceptor_priceAdapter = gson.getAdapter(Integer.class);
      this.acceptor_income_pointAdapter = gson.getAdapter(Integer.class);
      this.statusAdapter = gson.getAdapter(Integer.class);
      this.start_atAdapter = gson.getAdapter(ZonedDateTime.class);
      this.end_atAdapter = gson.getAdapter(ZonedDateTime.class);
      this.end_uidAdapter = gson.getAdapter(Long.class);
      this.created_atAdapter = gson.getAdapter(ZonedDateTime.class);
      this.updated_atAdapter = gson.getAdapter(ZonedDateTime.class);
    }

    /**
     * Each setter returns this so defaults can be chained, for example new
     * GsonTypeAdapter(gson).setDefaultStatus(1).setDefaultId(-1).
     */
    public GsonTypeAdapter setDefaultId(int defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultInitiator_uid(long defaultInitiator_uid) {
      this.defaultInitiator_uid = defaultInitiator_uid;
      return this;
    }

    public GsonTypeAdapter setDefaultAcceptor_uid(long defaultAcceptor_uid) {
      this.defaultAcceptor_uid = defaultAcceptor_uid;
      return this;
    }

    public GsonTypeAdapter setDefaultInitiator_consume_coin(int defaultInitiator_consume_coin) {
      this.defaultInitiator_consume_coin = defaultInitiator_consume_coin;
      return this;
    }

    public GsonTypeAdapter setDefaultAcceptor_price(int defaultAcceptor_price) {
      this.defaultAcceptor_price = defaultAcceptor_price;
      return this;
    }

    public GsonTypeAdapter setDefaultAcceptor_income_point(int defaultAcceptor_income_point) {
      this.defaultAcceptor_income_point = defaultAcceptor_income_point;
      return this;
    }

    public GsonTypeAdapter setDefaultStatus(int defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }

    public GsonTypeAdapter setDefaultStart_at(ZonedDateTime defaultStart_at) {
      this.defaultStart_at = defaultStart_at;
      return this;
    }

    public GsonTypeAdapter setDefaultEnd_at(ZonedDateTime defaultEnd_at) {
      this.defaultEnd_at = defaultEnd_at;
      return this;
    }

    public GsonTypeAdapter setDefaultEnd_uid(Long defaultEnd_uid) {
      this.defaultEnd_uid = defaultEnd_uid;
      return this;
    }

    public GsonTypeAdapter setDefaultCreated_at(ZonedDateTime defaultCreated_at) {
      this.defaultCreated_at = defaultCreated_at;
      return this;
    }

    public GsonTypeAdapter setDefaultUpdated_at(ZonedDateTime defaultUpdated_at) {
      this.defaultUpdated_at = defaultUpdated_at;
      return this;
    }

    /**
     * A top-level JSON null is consumed and returns null. Otherwise the reader must be at the
     * start of an object, or beginObject throws.
     */
    @Override
    public CallOrder read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the defaults, so an absent key keeps its default and a repeated key ends
      // with its last value.
      int id = defaultId;
      long initiator_uid = defaultInitiator_uid;
      long acceptor_uid = defaultAcceptor_uid;
      int initiator_consume_coin = defaultInitiator_consume_coin;
      int acceptor_price = defaultAcceptor_price;
      int acceptor_income_point = defaultAcceptor_income_point;
      int status = defaultStatus;
      ZonedDateTime start_at = defaultStart_at;
      ZonedDateTime end_at = defaultEnd_at;
      Long end_uid = defaultEnd_uid;
      ZonedDateTime created_at = defaultCreated_at;
      ZonedDateTime updated_at = defaultUpdated_at;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            // The Integer from the adapter is unboxed into an int here and in the other primitive
            // cases. Those keys must therefore carry numbers, not JSON null.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "initiator_uid": {
            initiator_uid = initiator_uidAdapter.read(jsonReader);
            break;
          }
          case "acceptor_uid": {
            acceptor_uid = acceptor_uidAdapter.read(jsonReader);
            break;
          }
          case "initiator_consume_coin": {
            initiator_consume_coin = initiator_consume_coinAdapter.read(jsonReader);
            break;
          }
          case "acceptor_price": {
            acceptor_price = acceptor_priceAdapter.read(jsonReader);
            break;
          }
          case "acceptor_income_point": {
            acceptor_income_point = acceptor_income_pointAdapter.read(jsonReader);
            break;
          }
          case "status": {
            status = statusAdapter.read(jsonReader);
            break;
          }
          case "start_at": {
            start_at = start_atAdapter.read(jsonReader);
            break;
          }
          case "end_at": {
            end_at = end_atAdapter.read(jsonReader);
            break;
          }
          case "end_uid": {
            end_uid = end_uidAdapter.read(jsonReader);
            break;
          }
          case "created_at": {
            created_at = created_atAdapter.read(jsonReader);
            break;
          }
          case "updated_at": {
            updated_at = updated_atAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, nested objects or arrays included, so extra server
          // fields do not stop parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Example: with unchanged defaults, an object holding only id 7 and status 2 builds an order
      // with id 7, status 2, every other int or long 0 and every object-typed field null.
      jsonReader.endObject();
      return new AutoValue_CallOrder(
          id,
          initiator_uid,
          acceptor_uid,
          initiator_consume_coin,
          acceptor_price,
          acceptor_income_point,
          status,
          start_at,
          end_at,
          end_uid,
          created_at,
          updated_at);
    }

    /**
     * A null object writes JSON null. Otherwise all twelve keys are written in declaration order,
     * and each adapter is called even for a null field. Whether such a key survives depends on the
     * writer's serializeNulls setting.
     */
    @Override
    public void write(JsonWriter jsonWriter, CallOrder object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("initiator_uid");
      initiator_uidAdapter.write(jsonWriter, object.initiator_uid());
      jsonWriter.name("acceptor_uid");
      acceptor_uidAdapter.write(jsonWriter, object.acceptor_uid());
      jsonWriter.name("initiator_consume_coin");
      initiator_consume_coinAdapter.write(jsonWriter, object.initiator_consume_coin());
      jsonWriter.name("acceptor_price");
      acceptor_priceAdapter.write(jsonWriter, object.acceptor_price());
      jsonWriter.name("acceptor_income_point");
      acceptor_income_pointAdapter.write(jsonWriter, object.acceptor_income_point());
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.name("start_at");
      start_atAdapter.write(jsonWriter, object.start_at());
      jsonWriter.name("end_at");
      end_atAdapter.write(jsonWriter, object.end_at());
      jsonWriter.name("end_uid");
      end_uidAdapter.write(jsonWriter, object.end_uid());
      jsonWriter.name("created_at");
      created_atAdapter.write(jsonWriter, object.created_at());
      jsonWriter.name("updated_at");
      updated_atAdapter.write(jsonWriter, object.updated_at());
      jsonWriter.endObject();
    }
  }

}
