/*
 * Concrete SnatchInfo with a Gson adapter for its JSON form, an object with red_envelope_id and
 * coin_amount. write emits both keys in that order through Long adapters taken from the Gson
 * passed to the constructor. read starts from the adapter's defaults, overwrites them with
 * whichever of the two keys it finds, skips any other key, and then builds the value. A key absent
 * from the JSON keeps its default, 0 unless a setter changed it.
 */
package com.dalvebex.model.red_envelopes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_SnatchInfo extends $AutoValue_SnatchInfo {

  AutoValue_SnatchInfo(
      long red_envelope_id,
      long coin_amount) {
    super(red_envelope_id, coin_amount);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SnatchInfo> {
    private final TypeAdapter<Long> red_envelope_idAdapter;
    private final TypeAdapter<Long> coin_amountAdapter;
    /**
     * Fallbacks for keys missing from the JSON; they are primitive longs, so they start at 0
     * rather than null.
     */
    private long defaultRed_envelope_id = 0L;
    private long defaultCoin_amount = 0L;
    public GsonTypeAdapter(Gson gson) {
      this.red_envelope_idAdapter = gson.getAdapter(Long.class);
      this.coin_amountAdapter = gson.getAdapter(Long.class);
    }
    /**
     * Each setter returns this so they can be chained, and changes what later read calls fall back
     * on.
     */
    public GsonTypeAdapter setDefaultRed_envelope_id(long defaultRed_envelope_id) {
      this.defaultRed_envelope_id = defaultRed_envelope_id;
      return this;
    }
    public GsonTypeAdapter setDefaultCoin_amount(long defaultCoin_amount) {
      this.defaultCoin_amount = defaultCoin_amount;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, SnatchInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("red_envelope_id");
      red_envelope_idAdapter.write(jsonWriter, object.red_envelope_id());
      jsonWriter.name("coin_amount");
      coin_amountAdapter.write(jsonWriter, object.coin_amount());
      jsonWriter.endObject();
    }
    @Override
    public SnatchInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null yields null, not a SnatchInfo filled with the default values.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long red_envelope_id = this.defaultRed_envelope_id;
      long coin_amount = this.defaultCoin_amount;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "red_envelope_id": {
            // Keys may come in any order, and a repeated key overwrites the earlier value, so the
            // last one wins.
            red_envelope_id = red_envelope_idAdapter.read(jsonReader);
            break;
          }
          case "coin_amount": {
            coin_amount = coin_amountAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their values, so extra fields do not break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SnatchInfo(red_envelope_id, coin_amount);
    }
  }
}
