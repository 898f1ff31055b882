/*
 * Supplies the Gson type adapter that turns JSON objects into AutoValue_CollaborationInviteInfo
 * values and back. Reading starts each field from a per-adapter default, overwrites it only for
 * keys that are present and non-null, skips unknown keys, and builds the value once the object
 * closes. Writing emits the six keys in a fixed order, using field adapters obtained once from the
 * Gson instance. The class itself only forwards its six values to its superclass constructor.
 */
package com.dalvebex.model.collaboration;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_CollaborationInviteInfo extends $$AutoValue_CollaborationInviteInfo {
  $AutoValue_CollaborationInviteInfo(
      long collaboration_id,
      String game_id,
      String room_id,
      String game_name,
      int left_time,
      String server_url) {
    super(collaboration_id, game_id, room_id, game_name, left_time, server_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CollaborationInviteInfo> {
    private final TypeAdapter<Long> collaboration_idAdapter;
    private final TypeAdapter<String> game_idAdapter;
    private final TypeAdapter<String> room_idAdapter;
    private final TypeAdapter<String> game_nameAdapter;
    private final TypeAdapter<Integer> left_timeAdapter;
    private final TypeAdapter<String> server_urlAdapter;
    /**
     * Defaults start as 0 or null and are what read() uses for any key that is absent or JSON
     * null. The setters below change them per adapter instance.
     */
    private long defaultCollaboration_id = 0L;
    private String defaultGame_id = null;
    private String defaultRoom_id = null;
    private String defaultGame_name = null;
    private int defaultLeft_time = 0;
    private String defaultServer_url = null;
    public GsonTypeAdapter(Gson gson) {
      this.collaboration_idAdapter = gson.getAdapter(Long.class);
      this.game_idAdapter = gson.getAdapter(String.class);
      this.room_idAdapter = gson.getAdapter(String.class);
      this.game_nameAdapter = gson.getAdapter(String.class);
      this.left_timeAdapter = gson.getAdapter(Integer.class);
      this.server_urlAdapter = gson.getAdapter(String.class);
    }
    /**
     * Each setter returns this so several defaults can be chained on one adapter. They affect only
     * reads made after the call.
     */
    public GsonTypeAdapter setDefaultCollaboration_id(long defaultCollaboration_id) {
      this.defaultCollaboration_id = defaultCollaboration_id;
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
    public GsonTypeAdapter setDefaultLeft_time(int defaultLeft_time) {
      this.defaultLeft_time = defaultLeft_time;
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
    @Override
    public void write(JsonWriter jsonWriter, CollaborationInviteInfo object) throws IOException {
      // A null value is written as JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("collaboration_id");
      collaboration_idAdapter.write(jsonWriter, object.collaboration_id());
      jsonWriter.name("game_id");
      game_idAdapter.write(jsonWriter, object.game_id());
      jsonWriter.name("room_id");
      room_idAdapter.write(jsonWriter, object.room_id());
      jsonWriter.name("game_name");
      game_nameAdapter.write(jsonWriter, object.game_name());
      jsonWriter.name("left_time");
      left_timeAdapter.write(jsonWriter, object.left_time());
      jsonWriter.name("server_url");
      server_urlAdapter.write(jsonWriter, object.server_url());
      jsonWriter.endObject();
    }
    @Override
    public CollaborationInviteInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields a null result instead of a value filled
      // with defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long collaboration_id = this.defaultCollaboration_id;
      String game_id = this.defaultGame_id;
      String room_id = this.defaultRoom_id;
      String game_name = this.defaultGame_name;
      int left_time = this.defaultLeft_time;
      String server_url = this.defaultServer_url;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null field value is consumed and skipped, so the field keeps its default. This also
        // keeps the primitive collaboration_id and left_time from being unboxed from null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "collaboration_id": {
            collaboration_id = collaboration_idAdapter.read(jsonReader);
            break;
          }
          case "game_id": {
            game_id = game_idAdapter.read(jsonReader);
            break;
          }
          case "room_id": {
            room_id = room_idAdapter.read(jsonReader);
            break;
          }
          case "game_name": {
            game_name = game_nameAdapter.read(jsonReader);
            break;
          }
          case "left_time": {
            left_time = left_timeAdapter.read(jsonReader);
            break;
          }
          case "server_url": {
            server_url = server_urlAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value, nested objects included, so
          // extra fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Duplicate keys resolve to the last occurrence, since each case simply overwrites its
      // local. Example: {"collaboration_id":7,"left_time":30} gives collaboration_id 7, left_time
      // 30 and null for the four strings, unless their defaults were changed.
      return new AutoValue_CollaborationInviteInfo(collaboration_id, game_id, room_id, game_name, left_time, server_url);
    }
  }
}
