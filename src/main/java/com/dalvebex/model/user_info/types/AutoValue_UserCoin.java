/*
 * Maps UserCoin, which holds an int amount and a boolean has_cash_record, to and from a JSON
 * object through Gson's streaming API. write boxes both primitives for the Integer and Boolean
 * delegates taken from the given Gson. read begins from defaults of 0 and false, replaces the keys
 * found in the input, skips unknown ones and builds the object from the resulting primitives.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserCoin extends $AutoValue_UserCoin {

  AutoValue_UserCoin(
      int amount,
      boolean has_cash_record) {
    super(amount, has_cash_record);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserCoin> {
    private final TypeAdapter<Integer> amountAdapter;
    private final TypeAdapter<Boolean> has_cash_recordAdapter;
    private int defaultAmount = 0;
    private boolean defaultHas_cash_record = false;

    public GsonTypeAdapter(Gson gson) {
      this.amountAdapter = gson.getAdapter(Integer.class);
      this.has_cash_recordAdapter = gson.getAdapter(Boolean.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, UserCoin object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("amount");
      // amount() is an int and is boxed here for the Integer delegate, so this key is never
      // written as null.
      amountAdapter.write(jsonWriter, object.amount());
      jsonWriter.name("has_cash_record");
      has_cash_recordAdapter.write(jsonWriter, object.has_cash_record());
      jsonWriter.endObject();
    }

    @Override
    public UserCoin read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Missing keys keep these primitive defaults, so {} reads as amount 0 and has_cash_record
      // false.
      int resultAmount = defaultAmount;
      boolean resultHas_cash_record = defaultHas_cash_record;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "amount": {
            // The Integer returned by the delegate is unboxed into an int, so this key needs a
            // numeric value. A JSON null here throws NullPointerException instead of falling back
            // to the default.
            resultAmount = amountAdapter.read(jsonReader);
            break;
          }
          case "has_cash_record": {
            resultHas_cash_record = has_cash_recordAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserCoin(resultAmount, resultHas_cash_record);
    }

    public GsonTypeAdapter setDefaultAmount(int defaultAmount) {
      this.defaultAmount = defaultAmount;
      return this;
    }

    public GsonTypeAdapter setDefaultHas_cash_record(boolean defaultHas_cash_record) {
      this.defaultHas_cash_record = defaultHas_cash_record;
      return this;
    }
  }
}
