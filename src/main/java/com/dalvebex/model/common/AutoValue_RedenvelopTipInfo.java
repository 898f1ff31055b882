/*
 * Maps the RedenvelopTipInfo value type to and from a JSON object with Gson, using the keys
 * room_id, avatar_url and coin. The concrete subclass passes a long and two strings up to
 * $AutoValue_RedenvelopTipInfo. On a read, each field starts from an adapter-held default and is
 * replaced when its key is found. Names are matched by hash and then confirmed with equals, and
 * the values of unmatched keys are skipped. The default setters change state that every later read
 * uses.
 */
package com.dalvebex.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RedenvelopTipInfo extends $AutoValue_RedenvelopTipInfo {
  AutoValue_RedenvelopTipInfo(
      long room_id,
      String avatar_url,
      final String coin) {
    super(room_id, avatar_url, coin);
  }

  static public final class GsonTypeAdapter extends TypeAdapter<RedenvelopTipInfo> {
    private final TypeAdapter<Long> room_idAdapter;
    private final TypeAdapter<String> avatar_urlAdapter;
    private final TypeAdapter<String> coinAdapter;
    /**
     * When room_id is missing the value is zero, and the string fields become null unless their
     * setters change the defaults.
     */
    private long defaultRoom_id = 0;
    private String defaultAvatar_url = null;
    private String defaultCoin = null;

    public GsonTypeAdapter(Gson gson) {
      this.room_idAdapter = gson.getAdapter(Long.class);
      this.avatar_urlAdapter = gson.getAdapter(String.class);
      this.coinAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this so that the setters can be chained.
     */
    public GsonTypeAdapter setDefaultRoom_id(long defaultRoom_id) {
      this.defaultRoom_id = defaultRoom_id;
      return this;
    }

    public GsonTypeAdapter setDefaultAvatar_url(String defaultAvatar_url) {
      this.defaultAvatar_url = defaultAvatar_url;
      return this;
    }

    public GsonTypeAdapter setDefaultCoin(String defaultCoin) {
      this.defaultCoin = defaultCoin;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RedenvelopTipInfo object) throws IOException {
      // A null RedenvelopTipInfo becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("room_id");
      // The long accessor is boxed to Long for the adapter.
      room_idAdapter.write(jsonWriter, object.room_id());
      jsonWriter.name("avatar_url");
      avatar_urlAdapter.write(jsonWriter, object.avatar_url());
      jsonWriter.name("coin");
      coinAdapter.write(jsonWriter, object.coin());
      jsonWriter.endObject();
    }

    @Override
    public RedenvelopTipInfo read(JsonReader jsonReader) throws IOException {
      // Consumes the JSON null and returns null, which pairs with the null write above.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long room_id = defaultRoom_id;
      String avatar_url = defaultAvatar_url;
      String coin = defaultCoin;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        int fieldIndex = -1;
        // If the hash matches a case but equals fails, fieldIndex stays -1; an unlisted hash sets
        // 3. Both paths go to skipValue.
        switch (_name.hashCode()) {
          case 3059345: {
            if (_name.equals("coin")) {
              fieldIndex = 2;
            }
            break;
          }
          case -402824823: {
            if (_name.equals("avatar_url")) {
              fieldIndex = 1;
            }
            break;
          }
          case 1379892991: {
            if (_name.equals("room_id")) {
              fieldIndex = 0;
            }
            break;
          }
          default: {
            fieldIndex = 3;
          }
        }
        switch (fieldIndex) {
          case 0: {
            // The result is unboxed into a long, so the Long adapter must return a value; if a key
            // repeats, the last value is kept.
            room_id = room_idAdapter.read(jsonReader);
            // continue prevents fall-through into the next case, which would read the following
            // value as avatar_url.
            continue;
          }
          case 1: {
            avatar_url = avatar_urlAdapter.read(jsonReader);
            continue;
          }
          case 2: {
            coin = coinAdapter.read(jsonReader);
            continue;
          }
          // This empty case falls into default so that the value of an unknown key is skipped.
          case 3: {
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so that the reader is left just after this object.
      jsonReader.endObject();
      return new AutoValue_RedenvelopTipInfo(room_id, avatar_url, coin);
    }
  }
}
