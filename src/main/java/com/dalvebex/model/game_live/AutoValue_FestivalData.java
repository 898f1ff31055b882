/*
 * Converts a value holding two strings, zip_url and audio_url, to and from a JSON object through a
 * Gson TypeAdapter nested in the concrete value class. The adapter fetches a String adapter for
 * each field from the Gson instance once, in its constructor. read starts each field from a
 * default that can be set, overwrites it from a matching key, and builds the value through the
 * package-private constructor. The defaults are mutable adapter fields, so setDefault calls must
 * come before read and affect every later read.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** AutoValue generated AutoValue_FestivalData */
final class AutoValue_FestivalData extends $AutoValue_FestivalData {

  AutoValue_FestivalData(String zip_url, String audio_url) {
    super(zip_url, audio_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FestivalData> {

    private final TypeAdapter<String> zip_urlAdapter;
    private final TypeAdapter<String> audio_urlAdapter;
    private String defaultZip_url = null;
    private String defaultAudio_url = null;

    public GsonTypeAdapter(Gson gson) {
      this.zip_urlAdapter = gson.getAdapter(String.class);
      this.audio_urlAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this so setters chain, for example new
     * GsonTypeAdapter(gson).setDefaultZip_url("x").setDefaultAudio_url("y").
     */
    public GsonTypeAdapter setDefaultZip_url(String defaultZip_url) {
      this.defaultZip_url = defaultZip_url;
      return this;
    }

    public GsonTypeAdapter setDefaultAudio_url(String defaultAudio_url) {
      this.defaultAudio_url = defaultAudio_url;
      return this;
    }

    @Override
    public FestivalData read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null FestivalData. nextNull consumes that
      // token so the caller's reader moves past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: {"zip_url":"a","other":5} yields zip_url "a", skips other, and leaves audio_url
      // at its default, which is null unless set. If a key repeats, the last value wins.
      String zip_url = defaultZip_url;
      String audio_url = defaultAudio_url;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "zip_url":
            zip_url = zip_urlAdapter.read(jsonReader);
            break;
          case "audio_url":
            audio_url = audio_urlAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_FestivalData(zip_url, audio_url);
    }

    @Override
    public void write(JsonWriter jsonWriter, FestivalData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Both keys are always written, even when a value is null. Whether a null then appears in
      // the output depends on the writer's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("zip_url");
      zip_urlAdapter.write(jsonWriter, object.zip_url());
      jsonWriter.name("audio_url");
      audio_urlAdapter.write(jsonWriter, object.audio_url());
      jsonWriter.endObject();
    }
  }
}
