/*
 * Concrete CallInfo plus its Gson adapter, which writes order_id and match_auto_call as a JSON
 * object and reads them back, skipping unknown keys. Absent keys take the adapter's defaults,
 * which start null and can be replaced through chaining setters before reading; a JSON null yields
 * a null CallInfo.
 */
package com.dalvebex.model.call;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CallInfo extends $AutoValue_CallInfo {
  AutoValue_CallInfo(
      Integer order_id,
      Boolean match_auto_call) {
    super(
        order_id,
        match_auto_call);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CallInfo> {
    private final TypeAdapter<Integer> order_idAdapter;
    private final TypeAdapter<Boolean> match_auto_callAdapter;
    /**
     * Both defaults start null, so a JSON object with neither key builds a CallInfo with two null
     * fields, which the constructor allows.
     */
    private Integer defaultOrder_id = null;
    private Boolean defaultMatch_auto_call = null;

    public GsonTypeAdapter(Gson gson) {
      order_idAdapter = gson.getAdapter(Integer.class);
      match_auto_callAdapter = gson.getAdapter(Boolean.class);
    }

    public GsonTypeAdapter setDefaultOrder_id(Integer defaultOrder_id) {
      this.defaultOrder_id = defaultOrder_id;
      return this;
    }

    public GsonTypeAdapter setDefaultMatch_auto_call(Boolean defaultMatch_auto_call) {
      this.defaultMatch_auto_call = defaultMatch_auto_call;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CallInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("order_id");
      order_idAdapter.write(jsonWriter, object.order_id());
      jsonWriter.name("match_auto_call");
      match_auto_callAdapter.write(jsonWriter, object.match_auto_call());
      jsonWriter.endObject();
    }

    @Override
    public CallInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and mapped to null rather than to an empty CallInfo.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults are read at the start of each call, so a setter affects only reads that begin
      // after it.
      Integer order_id = defaultOrder_id;
      Boolean match_auto_call = defaultMatch_auto_call;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "order_id": {
            order_id = order_idAdapter.read(jsonReader);
            break;
          }
          case "match_auto_call": {
            match_auto_call = match_auto_callAdapter.read(jsonReader);
            break;
          }
          default: {
            // Consumes the unknown key's whole value so the loop resumes at the next name.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CallInfo(
          order_id,
          match_auto_call);
    }
  }
}
