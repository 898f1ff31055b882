/*
 * Adds Gson JSON conversion to the Stream value type, whose push, pull and audio pull URL strings
 * are passed unchanged to the superclass constructor. The nested GsonTypeAdapter asks Gson for a
 * String adapter for each of the three fields. It writes a Stream as a JSON object with one key
 * per URL. On reading, each field starts from a per-adapter default, is replaced by non-null
 * values found under the matching keys, and an AutoValue_Stream is built from the result.
 */
package com.dalvebex.model.game_live;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_Stream extends $$AutoValue_Stream {
  $AutoValue_Stream(
      String push_url,
      String pull_url,
      String audio_pull_new_url) {
    super(push_url, pull_url, audio_pull_new_url);
  }

  /**
   * Defaults are mutable adapter state, read by every later read call. Set them once, before the
   * adapter parses input.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Stream> {
    private final TypeAdapter<String> push_urlAdapter;
    private final TypeAdapter<String> pull_urlAdapter;
    private final TypeAdapter<String> audio_pull_new_urlAdapter;
    /**
     * All three defaults start as null, so by default a URL missing from the JSON stays null.
     */
    private String defaultPush_url = null;
    private String defaultPull_url = null;
    private String defaultAudio_pull_new_url = null;
    public GsonTypeAdapter(Gson gson) {
      this.push_urlAdapter = gson.getAdapter(String.class);
      this.pull_urlAdapter = gson.getAdapter(String.class);
      this.audio_pull_new_urlAdapter = gson.getAdapter(String.class);
    }
    /**
     * Setters return this adapter so several defaults can be set in one chained expression.
     */
    public GsonTypeAdapter setDefaultAudio_pull_new_url(String defaultAudio_pull_new_url) {
      this.defaultAudio_pull_new_url = defaultAudio_pull_new_url;
      return this;
    }
    public GsonTypeAdapter setDefaultPull_url(String defaultPull_url) {
      this.defaultPull_url = defaultPull_url;
      return this;
    }
    public GsonTypeAdapter setDefaultPush_url(String defaultPush_url) {
      this.defaultPush_url = defaultPush_url;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, Stream object) throws IOException {
      // A null Stream is written as a JSON null. Otherwise all three keys are emitted every time
      // in the order push_url, pull_url, audio_pull_new_url.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("push_url");
      push_urlAdapter.write(jsonWriter, object.push_url());
      jsonWriter.name("pull_url");
      pull_urlAdapter.write(jsonWriter, object.pull_url());
      jsonWriter.name("audio_pull_new_url");
      audio_pull_new_urlAdapter.write(jsonWriter, object.audio_pull_new_url());
      jsonWriter.endObject();
    }
    @Override
    public Stream read(JsonReader jsonReader) throws IOException {
      // A JSON null here is consumed and produces a null Stream rather than an object with default
      // fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String push_url = this.defaultPush_url;
      String pull_url = this.defaultPull_url;
      String audio_pull_new_url = this.defaultAudio_pull_new_url;
      // Keys are matched by exact name in any order, and a repeated key keeps its last value. For
      // {"pull_url":"p"} only pull_url is read, and the other two fields keep their defaults.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key holding JSON null is consumed and skipped, so that field keeps its default instead
        // of being set to null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "push_url": {
            push_url = push_urlAdapter.read(jsonReader);
            break;
          }
          case "pull_url": {
            pull_url = pull_urlAdapter.read(jsonReader);
            break;
          }
          case "audio_pull_new_url": {
            audio_pull_new_url = audio_pull_new_urlAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys have their complete value skipped, nested structures included, so
          // parsing continues with the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // The closing brace is consumed before building the result, leaving the reader positioned
      // after this object for its caller.
      jsonReader.endObject();
      return new AutoValue_Stream(push_url, pull_url, audio_pull_new_url);
    }
  }
}
