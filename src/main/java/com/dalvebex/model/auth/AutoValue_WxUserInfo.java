/*
 * Holds one headimgurl string as the concrete WxUserInfo and pairs it with a Gson TypeAdapter.
 * Writing produces a JSON object with just that key, or JSON null for a null value. Reading
 * ignores every other key in the response.
 */
package com.dalvebex.model.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_WxUserInfo extends $AutoValue_WxUserInfo {

  AutoValue_WxUserInfo(
      String headimgurl) {
    super(headimgurl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WxUserInfo> {
    private final TypeAdapter<String> headimgurlAdapter;
    /**
     * Returned when the JSON object has no headimgurl key; it is null until setDefaultHeadimgurl
     * is called and must be set before read runs.
     */
    private String defaultHeadimgurl = null;

    public GsonTypeAdapter(Gson gson) {
      this.headimgurlAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultHeadimgurl(String defaultHeadimgurl) {
      this.defaultHeadimgurl = defaultHeadimgurl;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, WxUserInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("headimgurl");
      headimgurlAdapter.write(jsonWriter, object.headimgurl());
      jsonWriter.endObject();
    }

    @Override
    public WxUserInfo read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as null, not as a WxUserInfo.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String defaultName = defaultHeadimgurl;
      String headimgurl = defaultName;
      // Loops over every key; for example, {"openid":"x","headimgurl":"y"} skips openid and yields
      // headimgurl "y", while {} yields the default.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "headimgurl": {
            headimgurl = headimgurlAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_WxUserInfo(headimgurl);
    }
  }

}
