/*
 * Concrete FightInfo class plus a Gson TypeAdapter that writes it as a flat JSON object of its
 * seven fields and reads it back. The adapter gets one delegate per field from the given Gson at
 * construction and keeps a default for each field. On read it starts from the defaults and
 * overwrites them with each known key present. It skips unknown keys and ignores keys whose value
 * is JSON null.
 */
package com.dalvebex.model.fights;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_FightInfo extends $AutoValue_FightInfo {
  AutoValue_FightInfo(
      final long id,
      final String type,
      final long uid,
      final long with_uid,
      final String game_id,
      final String room_id,
      final String server_url) {
    super(id, type, uid, with_uid, game_id, room_id, server_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FightInfo> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<Long> with_uidAdapter;
    private final TypeAdapter<String> game_idAdapter;
    private final TypeAdapter<String> room_idAdapter;
    private final TypeAdapter<String> server_urlAdapter;
    /**
     * Defaults stand in for keys that are missing or null in the input: 0 for the longs and null
     * for the strings. The setters below change them and return the adapter for chaining.
     */
    private long defaultId = 0L;
    private String defaultType = null;
    private long defaultUid = 0L;
    private long defaultWith_uid = 0L;
    private String defaultGame_id = null;
    private String defaultRoom_id = null;
    private String defaultServer_url = null;
    /**
     * The Long and String delegates are looked up once here. Any custom adapters registered for
     * those types in this Gson therefore apply to these fields.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.uidAdapter = gson.getAdapter(Long.class);
      this.with_uidAdapter = gson.getAdapter(Long.class);
      this.game_idAdapter = gson.getAdapter(String.class);
      this.room_idAdapter = gson.getAdapter(String.class);
      this.server_urlAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultGame_id(String defaultGame_id) {
      this.defaultGame_id = defaultGame_id;
      return this;
    }
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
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
    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }
    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }
    public GsonTypeAdapter setDefaultWith_uid(long defaultWith_uid) {
      this.defaultWith_uid = defaultWith_uid;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, FightInfo object) throws IOException {
      // Every key is written each time, in a fixed order. Null strings go through the String
      // delegate, so whether such a key then appears with a null value depends on the writer's
      // serializeNulls setting.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("uid");
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("with_uid");
      with_uidAdapter.write(jsonWriter, object.with_uid());
      jsonWriter.name("game_id");
      game_idAdapter.write(jsonWriter, object.game_id());
      jsonWriter.name("room_id");
      room_idAdapter.write(jsonWriter, object.room_id());
      jsonWriter.name("server_url");
      server_urlAdapter.write(jsonWriter, object.server_url());
      jsonWriter.endObject();
    }
    @Override
    public FightInfo read(JsonReader jsonReader) throws IOException {
      // When JSON null stands in for the whole object, the token is consumed and null is returned.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = this.defaultId;
      String type = this.defaultType;
      long uid = this.defaultUid;
      long with_uid = this.defaultWith_uid;
      String game_id = this.defaultGame_id;
      String room_id = this.defaultRoom_id;
      String server_url = this.defaultServer_url;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and the field keeps its default. Without this step, a null for
        // id or uid would come back as a null Long, which cannot be unboxed into the long local.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "uid": {
            uid = uidAdapter.read(jsonReader);
            break;
          }
          case "with_uid": {
            with_uid = with_uidAdapter.read(jsonReader);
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
          case "server_url": {
            server_url = server_urlAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with their whole value, including nested arrays or
          // objects, so extra fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The object is built only after endObject succeeds, so a malformed or truncated object
      // throws from the reader before any FightInfo exists.
      return new AutoValue_FightInfo(id, type, uid, with_uid, game_id, room_id, server_url);
    }
  }
}
