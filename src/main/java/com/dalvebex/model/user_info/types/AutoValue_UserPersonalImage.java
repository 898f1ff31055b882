/*
 * Converts a one-field user image record to and from JSON with Gson. The nested GsonTypeAdapter
 * reads an object whose only recognised key is "personality_image_id", builds the record through
 * the package-private constructor, and writes that same key back out. A fallback value for the
 * field can be set on the adapter, and it applies only to reads made after the setter call.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserPersonalImage extends $AutoValue_UserPersonalImage {

  AutoValue_UserPersonalImage(
      String personality_image_id) {
    super(personality_image_id);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserPersonalImage> {

    private final TypeAdapter<String> personality_image_idAdapter;
    /**
     * Value used when the JSON object has no "personality_image_id" key; stays null unless the
     * setter is called.
     */
    private String defaultPersonality_image_id = null;

    public GsonTypeAdapter(Gson gson) {
      this.personality_image_idAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultPersonality_image_id(String defaultPersonality_image_id) {
      this.defaultPersonality_image_id = defaultPersonality_image_id;
      return this;
    }

    @Override
    public UserPersonalImage read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null record rather than an empty one, and nextNull consumes the token
      // so the reader stays in step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String personality_image_id = this.defaultPersonality_image_id;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "personality_image_id": {
            personality_image_id = this.personality_image_idAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is consumed and ignored, so extra fields in the input do not stop
            // parsing.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserPersonalImage(personality_image_id);
    }

    @Override
    public void write(JsonWriter jsonWriter, UserPersonalImage object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("personality_image_id");
      this.personality_image_idAdapter.write(jsonWriter, object.personality_image_id());
      jsonWriter.endObject();
    }

  }

}
