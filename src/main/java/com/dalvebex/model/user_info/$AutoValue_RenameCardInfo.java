/*
 * Converts RenameCardInfo to and from a flat JSON object with keys card_id, desc, price and
 * price_info. The constructor only forwards the four values to $$AutoValue_RenameCardInfo.
 * GsonTypeAdapter fetches one adapter per field from the Gson it is given. write always emits the
 * keys in that fixed order. read accepts them in any order, seeding each local from a per-adapter
 * default that the chained setDefault methods can change before reading.
 */
package com.dalvebex.model.user_info;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_RenameCardInfo extends $$AutoValue_RenameCardInfo {
  $AutoValue_RenameCardInfo(
      String card_id,
      String desc,
      int price,
      String price_info) {
    super(card_id, desc, price, price_info);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RenameCardInfo> {
    private final TypeAdapter<String> card_idAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<Integer> priceAdapter;
    private final TypeAdapter<String> price_infoAdapter;
    /**
     * The three String defaults start as null and price starts at 0. Whatever is set here is used
     * for any key the input omits or sends as null.
     */
    private String defaultCard_id = null;
    private String defaultDesc = null;
    private int defaultPrice = 0;
    private String defaultPrice_info = null;
    public GsonTypeAdapter(Gson gson) {
      this.card_idAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.priceAdapter = gson.getAdapter(Integer.class);
      this.price_infoAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultCard_id(String defaultCard_id) {
      this.defaultCard_id = defaultCard_id;
      return this;
    }
    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }
    public GsonTypeAdapter setDefaultPrice(int defaultPrice) {
      this.defaultPrice = defaultPrice;
      return this;
    }
    public GsonTypeAdapter setDefaultPrice_info(String defaultPrice_info) {
      this.defaultPrice_info = defaultPrice_info;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, RenameCardInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All four keys are written even when a String field is null, so the output shape does not
      // vary with content.
      jsonWriter.beginObject();
      jsonWriter.name("card_id");
      card_idAdapter.write(jsonWriter, object.card_id());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("price");
      priceAdapter.write(jsonWriter, object.price());
      jsonWriter.name("price_info");
      price_infoAdapter.write(jsonWriter, object.price_info());
      jsonWriter.endObject();
    }
    @Override
    public RenameCardInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Locals start from the defaults so that keys missing from the input fall back to them. For
      // example, {"price": 5} yields card_id, desc and price_info from their defaults and price 5.
      jsonReader.beginObject();
      String card_id = this.defaultCard_id;
      String desc = this.defaultDesc;
      int price = this.defaultPrice;
      String price_info = this.defaultPrice_info;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is read and dropped, leaving the local at its default. This also keeps a
        // null price from being unboxed into an int.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "card_id": {
            card_id = card_idAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            break;
          }
          case "price": {
            price = priceAdapter.read(jsonReader);
            break;
          }
          case "price_info": {
            price_info = price_infoAdapter.read(jsonReader);
            break;
          }
          // Unrecognized keys are skipped with their whole value. A repeated known key is
          // overwritten, so the last one wins.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RenameCardInfo(card_id, desc, price, price_info);
    }
  }
}
