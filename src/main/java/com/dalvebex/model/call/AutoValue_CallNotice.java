/*
 * Converts a value holding one string, carried under the JSON key "call_notice", to and from JSON
 * through a Gson type adapter. Reading starts from a default that can be set and replaces it only
 * when the key is present, skipping any other keys. Writing always names the one key.
 */
package com.dalvebex.model.call;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CallNotice extends $AutoValue_CallNotice {

  AutoValue_CallNotice(String call_notice) {
    super(call_notice);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CallNotice> {
    /**
     * Used for call_notice whenever a read object lacks that key. It stays null unless
     * setDefaultCall_notice is called before reading.
     */
    private String defaultCall_notice = null;
    private final TypeAdapter<String> call_noticeAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.call_noticeAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultCall_notice(String defaultCall_notice) {
      this.defaultCall_notice = defaultCall_notice;
      return this;
    }

    /**
     * Example: {"call_notice":"hi","x":1} yields call_notice "hi" and skips x. {} yields the
     * default, and a bare JSON null returns null rather than an object.
     */
    @Override
    public CallNotice read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String call_notice = defaultCall_notice;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "call_notice": {
            call_notice = call_noticeAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CallNotice(
          call_notice
      );
    }

    @Override
    public void write(JsonWriter jsonWriter, CallNotice object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("call_notice");
      call_noticeAdapter.write(jsonWriter, object.call_notice());
      jsonWriter.endObject();
    }
  }

}
