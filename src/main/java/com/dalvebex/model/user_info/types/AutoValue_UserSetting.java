/*
 * Maps four nullable Boolean flags, block and mute states in both directions, to and from a JSON
 * object through Gson. The nested GsonTypeAdapter holds one Boolean delegate and one default per
 * flag. Read starts each flag at its default, replaces it when the key of the same name is met,
 * skips every other key and calls the package-private constructor. Write emits all four keys in a
 * fixed order. Because the fields are boxed, a missing key leaves null rather than false unless a
 * default was set.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserSetting extends $AutoValue_UserSetting {

  AutoValue_UserSetting(
      Boolean has_block,
      Boolean has_been_blocked,
      Boolean is_mute,
      Boolean has_been_muted) {
    super(has_block, has_been_blocked, is_mute, has_been_muted);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserSetting> {

    private final TypeAdapter<Boolean> has_blockAdapter;
    private final TypeAdapter<Boolean> has_been_blockedAdapter;
    private final TypeAdapter<Boolean> is_muteAdapter;
    private final TypeAdapter<Boolean> has_been_mutedAdapter;
    /**
     * All defaults start as null, so code reading a UserSetting must handle null as well as true
     * and false.
     */
    private Boolean defaultHas_block = null;
    private Boolean defaultHas_been_blocked = null;
    private Boolean defaultIs_mute = null;
    private Boolean defaultHas_been_muted = null;

    public GsonTypeAdapter(Gson gson) {
      this.has_blockAdapter = gson.getAdapter(Boolean.class);
      this.has_been_blockedAdapter = gson.getAdapter(Boolean.class);
      this.is_muteAdapter = gson.getAdapter(Boolean.class);
      this.has_been_mutedAdapter = gson.getAdapter(Boolean.class);
    }

    public GsonTypeAdapter setDefaultHas_block(Boolean defaultHas_block) {
      this.defaultHas_block = defaultHas_block;
      return this;
    }

    public GsonTypeAdapter setDefaultHas_been_blocked(Boolean defaultHas_been_blocked) {
      this.defaultHas_been_blocked = defaultHas_been_blocked;
      return this;
    }

    public GsonTypeAdapter setDefaultIs_mute(Boolean defaultIs_mute) {
      this.defaultIs_mute = defaultIs_mute;
      return this;
    }

    public GsonTypeAdapter setDefaultHas_been_muted(Boolean defaultHas_been_muted) {
      this.defaultHas_been_muted = defaultHas_been_muted;
      return this;
    }

    @Override
    public UserSetting read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns a null record after consuming the token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Boolean has_block = this.defaultHas_block;
      Boolean has_been_blocked = this.defaultHas_been_blocked;
      Boolean is_mute = this.defaultIs_mute;
      Boolean has_been_muted = this.defaultHas_been_muted;
      // Example: for {"is_mute": true, "foo": 1} the loop sets is_mute to true, skips "foo", and
      // leaves the other three flags at their defaults.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "has_block": {
            has_block = this.has_blockAdapter.read(jsonReader);
            break;
          }
          case "has_been_blocked": {
            has_been_blocked = this.has_been_blockedAdapter.read(jsonReader);
            break;
          }
          case "is_mute": {
            is_mute = this.is_muteAdapter.read(jsonReader);
            break;
          }
          case "has_been_muted": {
            has_been_muted = this.has_been_mutedAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserSetting(has_block, has_been_blocked, is_mute, has_been_muted);
    }

    @Override
    public void write(JsonWriter jsonWriter, UserSetting object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("has_block");
      // A null flag is passed to the Boolean adapter unchanged; Gson's JsonWriter then writes a
      // JSON null for the key, or drops the name and value when it is not set to serialize nulls.
      this.has_blockAdapter.write(jsonWriter, object.has_block());
      jsonWriter.name("has_been_blocked");
      this.has_been_blockedAdapter.write(jsonWriter, object.has_been_blocked());
      jsonWriter.name("is_mute");
      this.is_muteAdapter.write(jsonWriter, object.is_mute());
      jsonWriter.name("has_been_muted");
      this.has_been_mutedAdapter.write(jsonWriter, object.has_been_muted());
      jsonWriter.endObject();
    }

  }

}
