/*
 * Represents a four-string record (text, style_id, img_url, voice_url) and maps it to and from a
 * JSON object through the nested Gson adapter. Writes emit every key in a fixed order. Reads start
 * from defaults, take the value of each known key, and skip the rest.
 */
package com.dalvebex.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor only forwards the four values to the superclass, in parameter order.
 */
final class AutoValue_PayDanmuParam extends $AutoValue_PayDanmuParam {
  AutoValue_PayDanmuParam(
    String text,
    String style_id,
    String img_url,
    String voice_url) {
    super(text, style_id, img_url, voice_url);
  }

  /**
   * Converts PayDanmuParam to and from a JSON object. Read uses the defaults below for missing
   * keys, and write hands each property, including a null one, to its String delegate.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<PayDanmuParam> {
    private final TypeAdapter<String> textAdapter;
    private final TypeAdapter<String> style_idAdapter;
    private final TypeAdapter<String> img_urlAdapter;
    private final TypeAdapter<String> voice_urlAdapter;
    /**
     * All defaults start as null, so an input of {} reads as four null properties.
     */
    private String defaultText = null;
    private String defaultStyle_id = null;
    private String defaultImg_url = null;
    private String defaultVoice_url = null;

    /**
     * Delegates are fetched once from Gson and reused by every write and read on this instance.
     */
    public GsonTypeAdapter(Gson gson) {
      this.textAdapter = gson.getAdapter(String.class);
      this.style_idAdapter = gson.getAdapter(String.class);
      this.img_urlAdapter = gson.getAdapter(String.class);
      this.voice_urlAdapter = gson.getAdapter(String.class);
    }

    /**
     * Setters store a default and return this for chaining; a read picks up the value current when
     * it begins.
     */
    public GsonTypeAdapter setDefaultText(String defaultText) {
      this.defaultText = defaultText;
      return this;
    }

    public GsonTypeAdapter setDefaultStyle_id(String defaultStyle_id) {
      this.defaultStyle_id = defaultStyle_id;
      return this;
    }

    public GsonTypeAdapter setDefaultImg_url(String defaultImg_url) {
      this.defaultImg_url = defaultImg_url;
      return this;
    }

    public GsonTypeAdapter setDefaultVoice_url(String defaultVoice_url) {
      this.defaultVoice_url = defaultVoice_url;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PayDanmuParam object) throws IOException {
      // A null record is written as JSON null and the method returns before opening an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("text");
      textAdapter.write(jsonWriter, object.text());
      jsonWriter.name("style_id");
      style_idAdapter.write(jsonWriter, object.style_id());
      jsonWriter.name("img_url");
      img_urlAdapter.write(jsonWriter, object.img_url());
      jsonWriter.name("voice_url");
      voice_urlAdapter.write(jsonWriter, object.voice_url());
      jsonWriter.endObject();
    }

    @Override
    public PayDanmuParam read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and read as a null record.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The local copies let a read change values without touching the adapter's defaults.
      String defaultText = this.defaultText;
      String defaultStyle_id = this.defaultStyle_id;
      String defaultImg_url = this.defaultImg_url;
      String defaultVoice_url = this.defaultVoice_url;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Keys match exactly; a repeated key lets its last value win. {"text":"hi","style_id":"2"}
        // gives text "hi" and style_id "2", with img_url and voice_url left at their defaults.
        switch (_name) {
          case "text": {
            defaultText = textAdapter.read(jsonReader);
            break;
          }
          case "style_id": {
            defaultStyle_id = style_idAdapter.read(jsonReader);
            break;
          }
          case "img_url": {
            defaultImg_url = img_urlAdapter.read(jsonReader);
            break;
          }
          case "voice_url": {
            defaultVoice_url = voice_urlAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skipping an unknown key's value keeps the reader on the next name, so extra keys in
            // the input are tolerated.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order must follow the constructor, since all four parameters are Strings.
      return new AutoValue_PayDanmuParam(defaultText, defaultStyle_id, defaultImg_url, defaultVoice_url);
    }
  }
}
