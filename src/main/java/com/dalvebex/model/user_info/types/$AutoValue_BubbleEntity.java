/*
 * Converts BubbleEntity values to and from JSON objects keyed textcolor, android_left_image_url
 * and android_right_image_url, using Gson's streaming API. The abstract class only passes its
 * three strings up to $$AutoValue_BubbleEntity, and the nested GsonTypeAdapter does the work. That
 * adapter takes one String adapter per field from the Gson it is built with. Its chainable setters
 * store fallbacks that read uses when a key is missing, and read builds an AutoValue_BubbleEntity.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BubbleEntity extends $$AutoValue_BubbleEntity {

  $AutoValue_BubbleEntity(
      String textcolor,
      String android_left_image_url,
      String android_right_image_url) {
    super(textcolor, android_left_image_url, android_right_image_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BubbleEntity> {
    private final TypeAdapter<String> textcolorAdapter;
    private final TypeAdapter<String> android_left_image_urlAdapter;
    private final TypeAdapter<String> android_right_image_urlAdapter;
    /**
     * Fallbacks start as null, so a key missing from the JSON gives a null field unless its setter
     * ran before read.
     */
    private String defaultTextcolor = null;
    private String defaultAndroid_left_image_url = null;
    private String defaultAndroid_right_image_url = null;

    public GsonTypeAdapter(Gson gson) {
      this.textcolorAdapter = gson.getAdapter(String.class);
      this.android_left_image_urlAdapter = gson.getAdapter(String.class);
      this.android_right_image_urlAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this so setters can be chained; the fallback affects later read calls only, never
     * write.
     */
    public GsonTypeAdapter setDefaultTextcolor(String defaultTextcolor) {
      this.defaultTextcolor = defaultTextcolor;
      return this;
    }

    public GsonTypeAdapter setDefaultAndroid_left_image_url(String defaultAndroid_left_image_url) {
      this.defaultAndroid_left_image_url = defaultAndroid_left_image_url;
      return this;
    }

    public GsonTypeAdapter setDefaultAndroid_right_image_url(String defaultAndroid_right_image_url) {
      this.defaultAndroid_right_image_url = defaultAndroid_right_image_url;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, BubbleEntity object) throws IOException {
      // A null entity is written as JSON null, which the NULL check in read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("textcolor");
      textcolorAdapter.write(jsonWriter, object.textcolor());
      jsonWriter.name("android_left_image_url");
      android_left_image_urlAdapter.write(jsonWriter, object.android_left_image_url());
      jsonWriter.name("android_right_image_url");
      android_right_image_urlAdapter.write(jsonWriter, object.android_right_image_url());
      jsonWriter.endObject();
    }

    @Override
    public BubbleEntity read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each field starts at its fallback, so absent keys keep that value, while a key that
      // appears twice keeps the last value read.
      String textcolor = defaultTextcolor;
      String android_left_image_url = defaultAndroid_left_image_url;
      String android_right_image_url = defaultAndroid_right_image_url;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "textcolor": {
            textcolor = textcolorAdapter.read(jsonReader);
            break;
          }
          case "android_left_image_url": {
            android_left_image_url = android_left_image_urlAdapter.read(jsonReader);
            break;
          }
          case "android_right_image_url": {
            android_right_image_url = android_right_image_urlAdapter.read(jsonReader);
            break;
          }
          // Unknown keys must be consumed, or the next nextName call would find a value instead of
          // a name and throw.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_BubbleEntity(
          textcolor,
          android_left_image_url,
          android_right_image_url);
    }
  }

}
