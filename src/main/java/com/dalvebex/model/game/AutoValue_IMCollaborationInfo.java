/*
 * Converts a collaboration record to and from JSON with Gson. The nested GsonTypeAdapter gets one
 * delegate adapter per field from the Gson instance when it is constructed, and keeps a set of
 * per-field defaults. write emits all ten fields as one JSON object. read starts each field from
 * its default, overwrites the fields present with non-null values, skips unknown keys, and then
 * builds the immutable value. Defaults must be set through the chainable setters before read is
 * called, because read copies them when it starts.
 */
package com.dalvebex.model.game;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_IMCollaborationInfo extends $AutoValue_IMCollaborationInfo {
  /**
   * Forwards the ten values unchanged to the superclass constructor.
   */
  AutoValue_IMCollaborationInfo(
      final String collaboration_msg_id,
      final long collaboration_id,
      final String game_id,
      final String game_name,
      final String game_icon_url,
      final String room_id,
      final String server_url,
      final Boolean is_random,
      final String status,
      final String level) {
    super(collaboration_msg_id, collaboration_id, game_id, game_name, game_icon_url, room_id, server_url, is_random, status, level);
  }

  /**
   * One adapter instance can serve many reads and writes. Its only mutable state is the set of
   * defaults changed by the setters.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<IMCollaborationInfo> {
    private final TypeAdapter<String> collaboration_msg_idAdapter;
    private final TypeAdapter<Long> collaboration_idAdapter;
    private final TypeAdapter<String> game_idAdapter;
    private final TypeAdapter<String> game_nameAdapter;
    private final TypeAdapter<String> game_icon_urlAdapter;
    private final TypeAdapter<String> room_idAdapter;
    private final TypeAdapter<String> server_urlAdapter;
    private final TypeAdapter<Boolean> is_randomAdapter;
    private final TypeAdapter<String> statusAdapter;
    private final TypeAdapter<String> levelAdapter;
    /**
     * read uses these defaults for any field that is missing or present as JSON null. All of them
     * start as null, except the collaboration id, which starts as 0.
     */
    private String defaultCollaboration_msg_id = null;
    private long defaultCollaboration_id = 0L;
    private String defaultGame_id = null;
    private String defaultGame_name = null;
    private String defaultGame_icon_url = null;
    private String defaultRoom_id = null;
    private String defaultServer_url = null;
    private Boolean defaultIs_random = null;
    private String defaultStatus = null;
    private String defaultLevel = null;
    /**
     * Asks gson for a delegate adapter per field, so any String, Long or Boolean adapters
     * registered on that Gson instance apply to these fields.
     */
    public GsonTypeAdapter(Gson gson) {
      this.collaboration_msg_idAdapter = gson.getAdapter(String.class);
      this.collaboration_idAdapter = gson.getAdapter(Long.class);
      this.game_idAdapter = gson.getAdapter(String.class);
      this.game_nameAdapter = gson.getAdapter(String.class);
      this.game_icon_urlAdapter = gson.getAdapter(String.class);
      this.room_idAdapter = gson.getAdapter(String.class);
      this.server_urlAdapter = gson.getAdapter(String.class);
      this.is_randomAdapter = gson.getAdapter(Boolean.class);
      this.statusAdapter = gson.getAdapter(String.class);
      this.levelAdapter = gson.getAdapter(String.class);
    }
    /**
     * The setters return this so calls can be chained. For example, new
     * GsonTypeAdapter(gson).setDefaultCollaboration_id(7L) makes read produce 7 when the key is
     * absent.
     */
    public GsonTypeAdapter setDefaultCollaboration_id(long defaultCollaboration_id) {
      this.defaultCollaboration_id = defaultCollaboration_id;
      return this;
    }
    public GsonTypeAdapter setDefaultCollaboration_msg_id(String defaultCollaboration_msg_id) {
      this.defaultCollaboration_msg_id = defaultCollaboration_msg_id;
      return this;
    }
    public GsonTypeAdapter setDefaultGame_icon_url(String defaultGame_icon_url) {
      this.defaultGame_icon_url = defaultGame_icon_url;
      return this;
    }
    public GsonTypeAdapter setDefaultGame_id(String defaultGame_id) {
      this.defaultGame_id = defaultGame_id;
      return this;
    }
    public GsonTypeAdapter setDefaultGame_name(String defaultGame_name) {
      this.defaultGame_name = defaultGame_name;
      return this;
    }
    public GsonTypeAdapter setDefaultIs_random(Boolean defaultIs_random) {
      this.defaultIs_random = defaultIs_random;
      return this;
    }
    public GsonTypeAdapter setDefaultLevel(String defaultLevel) {
      this.defaultLevel = defaultLevel;
      return this;
    }
    public GsonTypeAdapter setDefaultRoom_id(String defaultRoom_id) {
      this.defaultRoom_id = defaultRoom_id;
      return this;
    }
    public GsonTypeAdapter setDefaultServer_url(String defaultServer_url) {
      this.defaultServer_url = defaultServer_url;
      return this;
    }
    public GsonTypeAdapter setDefaultStatus(String defaultStatus) {
      this.defaultStatus = defaultStatus;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, IMCollaborationInfo object) throws IOException {
      // A null object is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("collaboration_msg_id");
      collaboration_msg_idAdapter.write(jsonWriter, object.collaboration_msg_id());
      jsonWriter.name("collaboration_id");
      // The primitive long is boxed to a Long for the delegate adapter.
      collaboration_idAdapter.write(jsonWriter, object.collaboration_id());
      jsonWriter.name("game_id");
      // Null string fields are still passed to their adapters rather than skipped, after their key
      // name has been written.
      game_idAdapter.write(jsonWriter, object.game_id());
      jsonWriter.name("game_name");
      game_nameAdapter.write(jsonWriter, object.game_name());
      jsonWriter.name("game_icon_url");
      game_icon_urlAdapter.write(jsonWriter, object.game_icon_url());
      jsonWriter.name("room_id");
      room_idAdapter.write(jsonWriter, object.room_id());
      jsonWriter.name("server_url");
      server_urlAdapter.write(jsonWriter, object.server_url());
      jsonWriter.name("is_random");
      is_randomAdapter.write(jsonWriter, object.is_random());
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.name("level");
      levelAdapter.write(jsonWriter, object.level());
      jsonWriter.endObject();
    }
    @Override
    public IMCollaborationInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null result, after the null token has been
      // consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each field starts from its configured default, so any key absent from the input keeps that
      // default.
      String collaboration_msg_id = this.defaultCollaboration_msg_id;
      long collaboration_id = this.defaultCollaboration_id;
      String game_id = this.defaultGame_id;
      String game_name = this.defaultGame_name;
      String game_icon_url = this.defaultGame_icon_url;
      String room_id = this.defaultRoom_id;
      String server_url = this.defaultServer_url;
      Boolean is_random = this.defaultIs_random;
      String status = this.defaultStatus;
      String level = this.defaultLevel;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and ignored, so the field keeps its default
        // instead of becoming null. For example, "level": null with defaultLevel "x" gives level
        // "x".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Duplicate keys are allowed, and the last occurrence wins because each case overwrites
        // its local.
        switch (_name) {
          case "collaboration_msg_id": {
            collaboration_msg_id = collaboration_msg_idAdapter.read(jsonReader);
            break;
          }
          case "collaboration_id": {
            // The Long from the adapter is unboxed into the primitive. A JSON null never reaches
            // this line because it was skipped above.
            collaboration_id = collaboration_idAdapter.read(jsonReader);
            break;
          }
          case "game_id": {
            game_id = game_idAdapter.read(jsonReader);
            break;
          }
          case "game_name": {
            game_name = game_nameAdapter.read(jsonReader);
            break;
          }
          case "game_icon_url": {
            game_icon_url = game_icon_urlAdapter.read(jsonReader);
            break;
          }
          case "room_id": {
            room_id = room_idAdapter.read(jsonReader);
            break;
          }
          case "server_url": {
            server_url = server_urlAdapter.read(jsonReader);
            break;
          }
          case "is_random": {
            is_random = is_randomAdapter.read(jsonReader);
            break;
          }
          case "status": {
            status = statusAdapter.read(jsonReader);
            break;
          }
          case "level": {
            level = levelAdapter.read(jsonReader);
            break;
          }
          // An unrecognised key has its value skipped, including any nested object or array, so
          // parsing continues with the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Builds the value from the locals once endObject has consumed the closing brace.
      return new AutoValue_IMCollaborationInfo(collaboration_msg_id, collaboration_id, game_id, game_name, game_icon_url, room_id, server_url, is_random, status, level);
    }
  }
}
