/*
 * Concrete EmoticonPackage value with a Gson TypeAdapter that maps it to and from a JSON object
 * with the keys id, icon_url and emoticons. The adapter gets one delegate adapter per field from
 * the Gson instance when it is built. It writes the three keys in a fixed order. On read it starts
 * from per-adapter defaults and replaces only the fields whose keys appear in the input.
 */
package com.dalvebex.model.emoticon;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_EmoticonPackage extends $AutoValue_EmoticonPackage {

  AutoValue_EmoticonPackage(
      final long id,
      final String icon_url,
      final List<Emoticon> emoticons) {
    super(id, icon_url, emoticons);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EmoticonPackage> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> icon_urlAdapter;
    private final TypeAdapter<List<Emoticon>> emoticonsAdapter;
    /**
     * These defaults apply to every later read on this adapter instance, not just the next one,
     * and each setter returns the adapter so calls can be chained.
     */
    private long defaultId = 0L;
    private String defaultIcon_url = null;
    private List<Emoticon> defaultEmoticons = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.icon_urlAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the generic List<Emoticon> type, so Gson picks an
      // adapter that decodes each element as an Emoticon.
      this.emoticonsAdapter = gson.getAdapter(new TypeToken<List<Emoticon>>() {});
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultIcon_url(String defaultIcon_url) {
      this.defaultIcon_url = defaultIcon_url;
      return this;
    }

    public GsonTypeAdapter setDefaultEmoticons(List<Emoticon> defaultEmoticons) {
      this.defaultEmoticons = defaultEmoticons;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, EmoticonPackage object) throws IOException {
      // A null package is written as JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("icon_url");
      icon_urlAdapter.write(jsonWriter, object.icon_url());
      jsonWriter.name("emoticons");
      emoticonsAdapter.write(jsonWriter, object.emoticons());
      jsonWriter.endObject();
    }

    @Override
    public EmoticonPackage read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Keys missing from the JSON leave these defaults in place. With no setters called, an empty
      // object yields id 0, a null icon_url and an empty emoticon list.
      long id = this.defaultId;
      String icon_url = this.defaultIcon_url;
      List<Emoticon> emoticons = this.defaultEmoticons;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        int c = -1;
        // Dispatches on the key's hashCode first and then confirms with equals, so a different key
        // that shares a hash keeps c at -1 and is skipped.
        switch (_name.hashCode()) {
          case 3355: {
            if (_name.equals("id")) {
              c = 0;
            }
            break;
          }
          case -737588055: {
            if (_name.equals("icon_url")) {
              c = 1;
            }
            break;
          }
          case 1973162669: {
            if (_name.equals("emoticons")) {
              c = 2;
            }
            break;
          }
        }
        switch (c) {
          case 0: {
            id = idAdapter.read(jsonReader);
            break;
          }
          case 1: {
            icon_url = icon_urlAdapter.read(jsonReader);
            break;
          }
          case 2: {
            emoticons = emoticonsAdapter.read(jsonReader);
            break;
          }
          default: {
            // An unknown key has its whole value skipped, including nested objects or arrays, so
            // the reader stays aligned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_EmoticonPackage(
          id,
          icon_url,
          emoticons);
    }
  }
}
