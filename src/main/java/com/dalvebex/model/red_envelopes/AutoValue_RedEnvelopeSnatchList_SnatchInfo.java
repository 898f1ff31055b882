/*
 * Holds a snatch summary (count, total_count and coin_amount) and a Gson TypeAdapter for the
 * matching three-key JSON object. The adapter keeps one delegate per field, taken from the Gson
 * instance at construction. It also keeps per-field defaults that read uses for any key the input
 * leaves out. For example, an input of {count: 2} with no other keys reads as count 2, total_count
 * 0 and coin_amount 0.
 */
package com.dalvebex.model.red_envelopes;

import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchList.SnatchInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchList.SnatchUser;
import com.dalvebex.model.user_info.types.BasicUser;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;
import org.threeten.bp.ZonedDateTime;

final class AutoValue_RedEnvelopeSnatchList_SnatchInfo extends $AutoValue_RedEnvelopeSnatchList_SnatchInfo {

  AutoValue_RedEnvelopeSnatchList_SnatchInfo(
      int count,
      int total_count,
      long coin_amount) {
    super(count, total_count, coin_amount);
  }

  /**
   * This adapter is for the nested RedEnvelopeSnatchList.SnatchInfo, not the top-level SnatchInfo
   * in this package.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<RedEnvelopeSnatchList.SnatchInfo> {
    private final TypeAdapter<Integer> countAdapter;
    private final TypeAdapter<Integer> total_countAdapter;
    private final TypeAdapter<Long> coin_amountAdapter;
    private int defaultCount = 0;
    private int defaultTotal_count = 0;
    private long defaultCoin_amount = 0L;
    public GsonTypeAdapter(Gson gson) {
      // count and total_count each get their own field, though both ask Gson for the Integer
      // adapter.
      this.countAdapter = gson.getAdapter(Integer.class);
      this.total_countAdapter = gson.getAdapter(Integer.class);
      this.coin_amountAdapter = gson.getAdapter(Long.class);
    }
    /**
     * The setters change only this adapter's defaults and return it for chaining; objects already
     * read keep their values.
     */
    public GsonTypeAdapter setDefaultCount(int defaultCount) {
      this.defaultCount = defaultCount;
      return this;
    }
    public GsonTypeAdapter setDefaultTotal_count(int defaultTotal_count) {
      this.defaultTotal_count = defaultTotal_count;
      return this;
    }
    public GsonTypeAdapter setDefaultCoin_amount(long defaultCoin_amount) {
      this.defaultCoin_amount = defaultCoin_amount;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, RedEnvelopeSnatchList.SnatchInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in a fixed order: count, total_count, coin_amount.
      jsonWriter.beginObject();
      jsonWriter.name("count");
      countAdapter.write(jsonWriter, object.count());
      jsonWriter.name("total_count");
      total_countAdapter.write(jsonWriter, object.total_count());
      jsonWriter.name("coin_amount");
      coin_amountAdapter.write(jsonWriter, object.coin_amount());
      jsonWriter.endObject();
    }
    @Override
    public RedEnvelopeSnatchList.SnatchInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int count = this.defaultCount;
      int total_count = this.defaultTotal_count;
      long coin_amount = this.defaultCoin_amount;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "count": {
            // A JSON null for any of the three keys fails when the boxed result is unboxed into
            // the primitive local.
            count = countAdapter.read(jsonReader);
            break;
          }
          case "total_count": {
            total_count = total_countAdapter.read(jsonReader);
            break;
          }
          case "coin_amount": {
            coin_amount = coin_amountAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped with its whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RedEnvelopeSnatchList_SnatchInfo(count, total_count, coin_amount);
    }
  }
}
