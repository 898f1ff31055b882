/*
 * Converts PostPicInfo to and from a JSON object with a single pic_url field using Gson's
 * streaming API, and passes the URL up to the parent class constructor.
 */
package com.dalvebex.model.discussion_group;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_PostPicInfo extends $$AutoValue_PostPicInfo {
  $AutoValue_PostPicInfo(
      String pic_url) {
    super(pic_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PostPicInfo> {
    private final TypeAdapter<String> pic_urlAdapter;
    /**
     * Starting value for pic_url when reading; it survives if the field is absent or is JSON null,
     * since read only overwrites it on a non-null value.
     */
    private String defaultPic_url = null;
    public GsonTypeAdapter(Gson gson) {
      this.pic_urlAdapter = gson.getAdapter(String.class);
    }
    /**
     * Returns this so setup calls can be chained.
     */
    public GsonTypeAdapter setDefaultPic_url(String defaultPic_url) {
      this.defaultPic_url = defaultPic_url;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, PostPicInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("pic_url");
      pic_urlAdapter.write(jsonWriter, object.pic_url());
      jsonWriter.endObject();
    }
    @Override
    public PostPicInfo read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null PostPicInfo instead of an object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String pic_url = this.defaultPic_url;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "pic_url": {
            pic_url = pic_urlAdapter.read(jsonReader);
            break;
          }
          // Unknown names have their whole value skipped, so extra fields, nested or not, do not
          // break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PostPicInfo(pic_url);
    }
  }
}
