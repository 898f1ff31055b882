/*
 * Describes a single snatch event (message id, envelope id, user id, optional name, coin amount
 * and an end flag) and adds a Gson TypeAdapter for the matching six-key JSON object. The
 * constructor hands all six values to the superclass constructor. The adapter resolves one
 * delegate adapter per field from the Gson instance when it is built. Write emits the keys in
 * declaration order, while read accepts them in any order, starts from the defaults and builds the
 * object once the closing brace is consumed.
 */
package com.dalvebex.model.red_envelopes;

import androidx.annotation.Nullable;
import com.dalvebex.model.user_info.UserInfoModel;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_RedEnvelopeSnatchIMInfo extends $AutoValue_RedEnvelopeSnatchIMInfo {

  AutoValue_RedEnvelopeSnatchIMInfo(
      String message_id,
      long red_envelope_id,
      long uid,
      @Nullable String name,
      long coin_amount,
      boolean is_end) {
    super(message_id, red_envelope_id, uid, name, coin_amount, is_end);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RedEnvelopeSnatchIMInfo> {
    private final TypeAdapter<String> message_idAdapter;
    private final TypeAdapter<Long> red_envelope_idAdapter;
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Long> coin_amountAdapter;
    private final TypeAdapter<Boolean> is_endAdapter;
    /**
     * The two String fields default to null and the rest to 0 or false when their key is missing
     * from the input.
     */
    private String defaultMessage_id = null;
    private long defaultRed_envelope_id = 0L;
    private long defaultUid = 0L;
    private String defaultName = null;
    private long defaultCoin_amount = 0L;
    private boolean defaultIs_end = false;
    public GsonTypeAdapter(Gson gson) {
      this.message_idAdapter = gson.getAdapter(String.class);
      this.red_envelope_idAdapter = gson.getAdapter(Long.class);
      this.uidAdapter = gson.getAdapter(Long.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.coin_amountAdapter = gson.getAdapter(Long.class);
      this.is_endAdapter = gson.getAdapter(Boolean.class);
    }
    /**
     * Each setter returns this so defaults can be chained, e.g. new
     * GsonTypeAdapter(gson).setDefaultUid(5).setDefaultIs_end(true); a read only sees defaults
     * that were set before it starts.
     */
    public GsonTypeAdapter setDefaultMessage_id(String defaultMessage_id) {
      this.defaultMessage_id = defaultMessage_id;
      return this;
    }
    public GsonTypeAdapter setDefaultRed_envelope_id(long defaultRed_envelope_id) {
      this.defaultRed_envelope_id = defaultRed_envelope_id;
      return this;
    }
    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }
    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }
    public GsonTypeAdapter setDefaultCoin_amount(long defaultCoin_amount) {
      this.defaultCoin_amount = defaultCoin_amount;
      return this;
    }
    public GsonTypeAdapter setDefaultIs_end(boolean defaultIs_end) {
      this.defaultIs_end = defaultIs_end;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, RedEnvelopeSnatchIMInfo object) throws IOException {
      // A null object is written as JSON null instead of as an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("message_id");
      message_idAdapter.write(jsonWriter, object.message_id());
      jsonWriter.name("red_envelope_id");
      red_envelope_idAdapter.write(jsonWriter, object.red_envelope_id());
      jsonWriter.name("uid");
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("coin_amount");
      coin_amountAdapter.write(jsonWriter, object.coin_amount());
      jsonWriter.name("is_end");
      is_endAdapter.write(jsonWriter, object.is_end());
      jsonWriter.endObject();
    }
    @Override
    public RedEnvelopeSnatchIMInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String message_id = this.defaultMessage_id;
      long red_envelope_id = this.defaultRed_envelope_id;
      long uid = this.defaultUid;
      String name = this.defaultName;
      long coin_amount = this.defaultCoin_amount;
      boolean is_end = this.defaultIs_end;
      // Loops over name/value pairs until the object ends; each name is consumed before the
      // matching delegate reads its value.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "message_id": {
            message_id = message_idAdapter.read(jsonReader);
            break;
          }
          case "red_envelope_id": {
            red_envelope_id = red_envelope_idAdapter.read(jsonReader);
            break;
          }
          case "uid": {
            // The numeric and boolean fields are primitives, so with Gson's built-in adapters a
            // JSON null here unboxes to a NullPointerException.
            uid = uidAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "coin_amount": {
            coin_amount = coin_amountAdapter.read(jsonReader);
            break;
          }
          case "is_end": {
            is_end = is_endAdapter.read(jsonReader);
            break;
          }
          default: {
            // Keys not listed above are skipped with their whole value, so extra keys don't stop
            // parsing; a repeated key keeps its last value.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader is left after this object for the caller.
      jsonReader.endObject();
      return new AutoValue_RedEnvelopeSnatchIMInfo(message_id, red_envelope_id, uid, name, coin_amount, is_end);
    }
  }
}
