/*
 * Supplies the concrete MultiSend and a Gson adapter that maps it to a two-key JSON object of
 * ints, times and coin_amount. The adapter looks up its Integer delegates once, and reads start
 * from per-instance defaults of 0 that the chaining setters can change.
 */
package com.dalvebex.model.gift;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_MultiSend extends $AutoValue_MultiSend {

  AutoValue_MultiSend(
      int times,
      int coin_amount) {
    super(times, coin_amount);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MultiSend> {
    private final TypeAdapter<Integer> timesAdapter;
    private final TypeAdapter<Integer> coin_amountAdapter;
    private int defaultTimes = 0;
    private int defaultCoin_amount = 0;
    public GsonTypeAdapter(Gson gson) {
      this.timesAdapter = gson.getAdapter(Integer.class);
      this.coin_amountAdapter = gson.getAdapter(Integer.class);
    }
    public GsonTypeAdapter setDefaultTimes(int defaultTimes) {
      this.defaultTimes = defaultTimes;
      return this;
    }
    public GsonTypeAdapter setDefaultCoin_amount(int defaultCoin_amount) {
      this.defaultCoin_amount = defaultCoin_amount;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, MultiSend object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("times");
      timesAdapter.write(jsonWriter, object.times());
      jsonWriter.name("coin_amount");
      coin_amountAdapter.write(jsonWriter, object.coin_amount());
      jsonWriter.endObject();
    }
    @Override
    public MultiSend read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults apply per missing key: {"times":3} reads as times 3 with coin_amount 0, unless
      // another default was set.
      int times = this.defaultTimes;
      int coin_amount = this.defaultCoin_amount;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "times": {
            // The Integer is unboxed, so a JSON null for this key throws NullPointerException
            // instead of falling back to the default.
            times = timesAdapter.read(jsonReader);
            break;
          }
          case "coin_amount": {
            coin_amount = coin_amountAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skips the value of any other key.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_MultiSend(times, coin_amount);
    }
  }
}
