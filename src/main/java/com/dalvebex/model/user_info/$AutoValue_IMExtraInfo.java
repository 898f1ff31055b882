/*
 * Adds Gson support to IMExtraInfo. The class passes uid and both timestamps up to its parent. The
 * nested adapter converts between that value and a JSON object with keys uid, feed_created_at and
 * game_show_at, and defaults set on the adapter fill in absent keys.
 */
package com.dalvebex.model.user_info;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.ZonedDateTime;

abstract class $AutoValue_IMExtraInfo extends $$AutoValue_IMExtraInfo {

  $AutoValue_IMExtraInfo(
      long uid,
      ZonedDateTime feed_created_at,
      ZonedDateTime game_show_at) {
    super(uid, feed_created_at, game_show_at);
  }

  /**
   * Timestamps use the ZonedDateTime adapter from the Gson instance, so that adapter governs their JSON
   * format.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<IMExtraInfo> {
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<ZonedDateTime> feed_created_atAdapter;
    private final TypeAdapter<ZonedDateTime> game_show_atAdapter;
    /**
     * Defaults for absent keys: 0 for uid and null for both timestamps, until a setter replaces
     * them.
     */
    private long defaultUid = 0L;
    private ZonedDateTime defaultFeed_created_at = null;
    private ZonedDateTime defaultGame_show_at = null;

    public GsonTypeAdapter(Gson gson) {
      this.uidAdapter = gson.getAdapter(Long.class);
      this.feed_created_atAdapter = gson.getAdapter(ZonedDateTime.class);
      this.game_show_atAdapter = gson.getAdapter(ZonedDateTime.class);
    }

    /**
     * Setters return this for chaining and affect only reads made after them.
     */
    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }

    public GsonTypeAdapter setDefaultFeed_created_at(ZonedDateTime defaultFeed_created_at) {
      this.defaultFeed_created_at = defaultFeed_created_at;
      return this;
    }

    public GsonTypeAdapter setDefaultGame_show_at(ZonedDateTime defaultGame_show_at) {
      this.defaultGame_show_at = defaultGame_show_at;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, IMExtraInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every call writes all three keys in this order, and null timestamps are handed to the
      // ZonedDateTime delegate as they are.
      jsonWriter.beginObject();
      jsonWriter.name("uid");
      this.uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("feed_created_at");
      this.feed_created_atAdapter.write(jsonWriter, object.feed_created_at());
      jsonWriter.name("game_show_at");
      this.game_show_atAdapter.write(jsonWriter, object.game_show_at());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public IMExtraInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null maps to a null IMExtraInfo, not to one built from the defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      jsonReader.beginObject();
      long uid = defaultUid;
      ZonedDateTime feed_created_at = defaultFeed_created_at;
      ZonedDateTime game_show_at = defaultGame_show_at;

      // A later duplicate of a key overwrites the earlier value; an empty object {} yields uid 0
      // and both timestamps at their defaults.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "uid":
            // uid arrives boxed from the Long delegate and is unboxed here, so a uid key that is
            // present must hold a number.
            uid = this.uidAdapter.read(jsonReader);
            break;
          case "feed_created_at":
            feed_created_at = this.feed_created_atAdapter.read(jsonReader);
            break;
          case "game_show_at":
            game_show_at = this.game_show_atAdapter.read(jsonReader);
            break;
          default:
            // Values under unrecognized keys are consumed whole, including nested objects and
            // arrays, so reading stays aligned on the next key.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_IMExtraInfo(
          uid,
          feed_created_at,
          game_show_at);
    }
  }

}
