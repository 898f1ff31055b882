/*
 * Converts PatchSetting values to and from JSON objects with Gson, covering three integer fields:
 * game_voice, share_location and show_personality_image. The nested adapter fetches one Integer
 * adapter per field from the Gson instance. It also keeps per-field defaults that read uses when a
 * key is absent. write emits the three keys in a fixed order, while read accepts them in any
 * order, skips unknown keys and builds a new AutoValue_PatchSetting from what it collected.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
final class AutoValue_PatchSetting extends $AutoValue_PatchSetting {

  /**
   * Forwards the three values unchanged to the superclass constructor; read is its caller in this
   * file.
   */
  AutoValue_PatchSetting(
      int game_voice,
      int share_location,
      int show_personality_image) {
    super(game_voice, share_location, show_personality_image);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PatchSetting> {
    private final TypeAdapter<Integer> game_voiceAdapter;
    private final TypeAdapter<Integer> share_locationAdapter;
    private final TypeAdapter<Integer> show_personality_imageAdapter;
    /**
     * These defaults start at 0 and apply only to keys missing from the input. Changing one
     * through its setter affects later read calls on this adapter instance, not objects already
     * read.
     */
    private int defaultGame_voice = 0;
    private int defaultShare_location = 0;
    private int defaultShow_personality_image = 0;

    public GsonTypeAdapter(Gson gson) {
      this.game_voiceAdapter = gson.getAdapter(Integer.class);
      this.share_locationAdapter = gson.getAdapter(Integer.class);
      this.show_personality_imageAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Returns this so the three setters can be chained right after construction.
     */
    public GsonTypeAdapter setDefaultGame_voice(int defaultGame_voice) {
      this.defaultGame_voice = defaultGame_voice;
      return this;
    }

    public GsonTypeAdapter setDefaultShare_location(int defaultShare_location) {
      this.defaultShare_location = defaultShare_location;
      return this;
    }

    public GsonTypeAdapter setDefaultShow_personality_image(int defaultShow_personality_image) {
      this.defaultShow_personality_image = defaultShow_personality_image;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PatchSetting object) throws IOException {
      // A null PatchSetting becomes a JSON null rather than an empty object, and read turns that
      // null back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("game_voice");
      game_voiceAdapter.write(jsonWriter, object.game_voice());
      jsonWriter.name("share_location");
      share_locationAdapter.write(jsonWriter, object.share_location());
      jsonWriter.name("show_personality_image");
      show_personality_imageAdapter.write(jsonWriter, object.show_personality_image());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PatchSetting read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Seeding the locals from the defaults means input {"share_location":2} yields game_voice 0,
      // share_location 2 and show_personality_image 0 when the defaults are untouched.
      int game_voice = defaultGame_voice;
      int share_location = defaultShare_location;
      int show_personality_image = defaultShow_personality_image;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A repeated key overwrites the earlier value, so the last occurrence in the object wins.
        switch (_name) {
          case "game_voice": {
            game_voice = game_voiceAdapter.read(jsonReader);
            break;
          }
          case "share_location": {
            share_location = share_locationAdapter.read(jsonReader);
            break;
          }
          case "show_personality_image": {
            show_personality_image = show_personality_imageAdapter.read(jsonReader);
            break;
          }
          // skipValue consumes the unknown key's whole value, including nested objects or arrays,
          // so the loop stays aligned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PatchSetting(
          game_voice,
          share_location,
          show_personality_image);
    }
  }

}
