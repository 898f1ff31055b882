/*
 * Maps MyselfSetting to and from a JSON object with eight keys, and builds AutoValue_MyselfSetting
 * on read. The keys hold two long ids, three int settings, two ZonedDateTime timestamps and a
 * boolean. The Gson adapter takes one delegate per property from the supplied Gson in its
 * constructor, and the timestamp delegates are whatever adapter that Gson has for
 * org.threeten.bp.ZonedDateTime. Chained setDefault calls change per-adapter fallbacks, which
 * every later read starts from; write ignores them.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import org.threeten.bp.ZonedDateTime;

final class AutoValue_MyselfSetting extends $AutoValue_MyselfSetting {
  AutoValue_MyselfSetting(
      final long id,
      final long uid,
      final int game_voice,
      final int share_location,
      final int show_personality_image,
      final ZonedDateTime created_at,
      final ZonedDateTime updated_at,
      final boolean user_teenager_mode_open) {
    super(id, uid, game_voice, share_location, show_personality_image, created_at, updated_at, user_teenager_mode_open);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MyselfSetting> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<Integer> game_voiceAdapter;
    private final TypeAdapter<Integer> share_locationAdapter;
    private final TypeAdapter<Integer> show_personality_imageAdapter;
    /**
     * The timestamp format in the JSON is whatever this delegate reads and writes; nothing in this
     * class parses dates itself.
     */
    private final TypeAdapter<ZonedDateTime> created_atAdapter;
    private final TypeAdapter<ZonedDateTime> updated_atAdapter;
    private final TypeAdapter<Boolean> user_teenager_mode_openAdapter;
    /**
     * Fallbacks when a key is missing or null: 0 for the numbers, null for the two timestamps and
     * false for user_teenager_mode_open.
     */
    private long defaultId = 0L;
    private long defaultUid = 0L;
    private int defaultGame_voice = 0;
    private int defaultShare_location = 0;
    private int defaultShow_personality_image = 0;
    private ZonedDateTime defaultCreated_at = null;
    private ZonedDateTime defaultUpdated_at = null;
    private boolean defaultUser_teenager_mode_open = false;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.uidAdapter = gson.getAdapter(Long.class);
      this.game_voiceAdapter = gson.getAdapter(Integer.class);
      this.share_locationAdapter = gson.getAdapter(Integer.class);
      this.show_personality_imageAdapter = gson.getAdapter(Integer.class);
      this.created_atAdapter = gson.getAdapter(ZonedDateTime.class);
      this.updated_atAdapter = gson.getAdapter(ZonedDateTime.class);
      this.user_teenager_mode_openAdapter = gson.getAdapter(Boolean.class);
    }
    public GsonTypeAdapter setDefaultCreated_at(ZonedDateTime defaultCreated_at) {
      this.defaultCreated_at = defaultCreated_at;
      return this;
    }
    public GsonTypeAdapter setDefaultGame_voice(int defaultGame_voice) {
      this.defaultGame_voice = defaultGame_voice;
      return this;
    }
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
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
    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }
    public GsonTypeAdapter setDefaultUpdated_at(ZonedDateTime defaultUpdated_at) {
      this.defaultUpdated_at = defaultUpdated_at;
      return this;
    }
    public GsonTypeAdapter setDefaultUser_teenager_mode_open(boolean defaultUser_teenager_mode_open) {
      this.defaultUser_teenager_mode_open = defaultUser_teenager_mode_open;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, MyselfSetting object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in declaration order and every key is present. Primitive values are boxed
      // for their delegates, while the timestamps are passed as they are, null included.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("uid");
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("game_voice");
      game_voiceAdapter.write(jsonWriter, object.game_voice());
      jsonWriter.name("share_location");
      share_locationAdapter.write(jsonWriter, object.share_location());
      jsonWriter.name("show_personality_image");
      show_personality_imageAdapter.write(jsonWriter, object.show_personality_image());
      jsonWriter.name("created_at");
      created_atAdapter.write(jsonWriter, object.created_at());
      jsonWriter.name("updated_at");
      updated_atAdapter.write(jsonWriter, object.updated_at());
      jsonWriter.name("user_teenager_mode_open");
      user_teenager_mode_openAdapter.write(jsonWriter, object.user_teenager_mode_open());
      jsonWriter.endObject();
    }
    @Override
    public MyselfSetting read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts from its default, so a partial object fills only the keys it names. For
      // example, {"uid": 7, "game_voice": 1} with no setters gives id 0, uid 7, game_voice 1, the
      // other two ints 0, both timestamps null and user_teenager_mode_open false.
      long id = this.defaultId;
      long uid = this.defaultUid;
      int game_voice = this.defaultGame_voice;
      int share_location = this.defaultShare_location;
      int show_personality_image = this.defaultShow_personality_image;
      ZonedDateTime created_at = this.defaultCreated_at;
      ZonedDateTime updated_at = this.defaultUpdated_at;
      boolean user_teenager_mode_open = this.defaultUser_teenager_mode_open;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming a null here means no delegate is asked to read it, so nothing null is unboxed
        // into the primitive locals. {"created_at": null} leaves created_at at its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key matching is exact and case-sensitive. A repeated key overwrites the earlier value,
        // so the last one wins.
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "uid": {
            uid = uidAdapter.read(jsonReader);
            break;
          }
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
          case "created_at": {
            // If the delegate cannot parse a timestamp, its exception ends the whole read, since
            // no per-field recovery happens here.
            created_at = created_atAdapter.read(jsonReader);
            break;
          }
          case "updated_at": {
            updated_at = updated_atAdapter.read(jsonReader);
            break;
          }
          case "user_teenager_mode_open": {
            user_teenager_mode_open = user_teenager_mode_openAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised keys are skipped along with their entire value, so new fields in the
            // input do not break reading.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order matches the constructor's parameters. Several adjacent arguments share
      // a type, so swapping two would still compile and silently mix up values.
      return new AutoValue_MyselfSetting(id, uid, game_voice, share_location, show_personality_image, created_at, updated_at, user_teenager_mode_open);
    }
  }
}
