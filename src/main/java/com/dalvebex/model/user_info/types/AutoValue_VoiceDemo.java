/*
 * Serializes a voice sample description, an avatar Uri and a voice name, to and from JSON with
 * Gson. The nested GsonTypeAdapter asks the Gson instance for an android.net.Uri adapter, so that
 * adapter decides how the avatar appears in JSON, while the name uses Gson's String adapter. Read
 * fills both fields from configurable defaults, overrides them from matching keys and skips any
 * other key.
 */
package com.dalvebex.model.user_info.types;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VoiceDemo extends $AutoValue_VoiceDemo {

  AutoValue_VoiceDemo(
      Uri avatar_uri,
      String voice_name) {
    super(avatar_uri, voice_name);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VoiceDemo> {

    private final TypeAdapter<Uri> avatar_uriAdapter;
    private final TypeAdapter<String> voice_nameAdapter;
    /**
     * Both defaults are null, so a key missing from the input leaves that field null unless a
     * setter supplied a value.
     */
    private Uri defaultAvatar_uri = null;
    private String defaultVoice_name = null;

    public GsonTypeAdapter(Gson gson) {
      this.avatar_uriAdapter = gson.getAdapter(Uri.class);
      this.voice_nameAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultAvatar_uri(Uri defaultAvatar_uri) {
      this.defaultAvatar_uri = defaultAvatar_uri;
      return this;
    }

    public GsonTypeAdapter setDefaultVoice_name(String defaultVoice_name) {
      this.defaultVoice_name = defaultVoice_name;
      return this;
    }

    @Override
    public VoiceDemo read(JsonReader jsonReader) throws IOException {
      // Null input returns a null record after consuming the token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Uri avatar_uri = this.defaultAvatar_uri;
      String voice_name = this.defaultVoice_name;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          // Keys may come in any order, and a repeated key keeps the last value read.
          case "avatar_uri": {
            avatar_uri = this.avatar_uriAdapter.read(jsonReader);
            break;
          }
          case "voice_name": {
            voice_name = this.voice_nameAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VoiceDemo(avatar_uri, voice_name);
    }

    @Override
    public void write(JsonWriter jsonWriter, VoiceDemo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("avatar_uri");
      // Write uses the two key names that read accepts, so its output can be read back with the
      // same Gson instance.
      this.avatar_uriAdapter.write(jsonWriter, object.avatar_uri());
      jsonWriter.name("voice_name");
      this.voice_nameAdapter.write(jsonWriter, object.voice_name());
      jsonWriter.endObject();
    }

  }

}
