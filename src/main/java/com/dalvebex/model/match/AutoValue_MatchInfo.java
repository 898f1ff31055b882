/*
 * Converts MatchInfo values to and from JSON objects with four integer keys: voice_chat,
 * target_gender, target_age_min and target_age_max. The nested GsonTypeAdapter gets one Integer
 * adapter per key from the supplied Gson. It writes the keys in a fixed order. On reading, each
 * field starts from a configurable default that a present key overwrites, and the values go to the
 * concrete class constructor, which hands them to its superclass.
 */
package com.dalvebex.model.match;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_MatchInfo extends $AutoValue_MatchInfo {

  AutoValue_MatchInfo(
      int voiceChat,
      int targetGender,
      int targetAgeMin,
      int targetAgeMax) {
    super(voiceChat, targetGender, targetAgeMin, targetAgeMax);
  }

  /**
   * Each instance keeps its four defaults as mutable state, so the setters change what every later
   * read call fills in for missing keys.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<MatchInfo> {
    private final TypeAdapter<Integer> voice_chatAdapter;
    private final TypeAdapter<Integer> target_genderAdapter;
    private final TypeAdapter<Integer> target_age_minAdapter;
    private final TypeAdapter<Integer> target_age_maxAdapter;
    /**
     * Defaults start at 0, so an object with none of the four keys reads as all-zero fields unless
     * a setter ran first.
     */
    private int defaultVoice_chat = 0;
    private int defaultTarget_gender = 0;
    private int defaultTarget_age_min = 0;
    private int defaultTarget_age_max = 0;

    public GsonTypeAdapter(Gson gson) {
      this.voice_chatAdapter = gson.getAdapter(Integer.class);
      this.target_genderAdapter = gson.getAdapter(Integer.class);
      this.target_age_minAdapter = gson.getAdapter(Integer.class);
      this.target_age_maxAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Returns this so setters can be chained after construction, for example new
     * GsonTypeAdapter(gson).setDefaultVoice_chat(1).setDefaultTarget_age_max(99).
     */
    public GsonTypeAdapter setDefaultVoice_chat(int defaultVoice_chat) {
      this.defaultVoice_chat = defaultVoice_chat;
      return this;
    }

    public GsonTypeAdapter setDefaultTarget_gender(int defaultTarget_gender) {
      this.defaultTarget_gender = defaultTarget_gender;
      return this;
    }

    public GsonTypeAdapter setDefaultTarget_age_min(int defaultTarget_age_min) {
      this.defaultTarget_age_min = defaultTarget_age_min;
      return this;
    }

    public GsonTypeAdapter setDefaultTarget_age_max(int defaultTarget_age_max) {
      this.defaultTarget_age_max = defaultTarget_age_max;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, MatchInfo object) throws IOException {
      // A null MatchInfo becomes a JSON null rather than an empty object, which read turns back
      // into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All four keys are always written, in this order, whatever their values.
      jsonWriter.beginObject();
      jsonWriter.name("voice_chat");
      voice_chatAdapter.write(jsonWriter, object.voice_chat());
      jsonWriter.name("target_gender");
      target_genderAdapter.write(jsonWriter, object.target_gender());
      jsonWriter.name("target_age_min");
      target_age_minAdapter.write(jsonWriter, object.target_age_min());
      jsonWriter.name("target_age_max");
      target_age_maxAdapter.write(jsonWriter, object.target_age_max());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public MatchInfo read(JsonReader jsonReader) throws IOException {
      // The null token is consumed with nextNull so the reader moves past it before returning.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local begins at the current default, so an absent key keeps that default.
      int voice_chat = defaultVoice_chat;
      int target_gender = defaultTarget_gender;
      int target_age_min = defaultTarget_age_min;
      int target_age_max = defaultTarget_age_max;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Keys may arrive in any order, and if one appears twice the later value wins because each
        // case just overwrites its local.
        switch (_name) {
          case "voice_chat": {
            voice_chat = voice_chatAdapter.read(jsonReader);
            break;
          }
          case "target_gender": {
            target_gender = target_genderAdapter.read(jsonReader);
            break;
          }
          case "target_age_min": {
            target_age_min = target_age_minAdapter.read(jsonReader);
            break;
          }
          case "target_age_max": {
            target_age_max = target_age_maxAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped with their whole value, nested arrays and objects included;
            // {"voice_chat":1,"extra":[2,3]} reads as voice_chat 1 with the other three at their
            // defaults.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the caller's reader sits just after this object.
      jsonReader.endObject();
      return new AutoValue_MatchInfo(
          voice_chat,
          target_gender,
          target_age_min,
          target_age_max);
    }
  }

}
