/*
 * Carries a Fight value, made of a long id, game_id, room_id and an optional server_url, through
 * both an Android Parcel and a Gson TypeAdapter. The values go to the superclass constructor and
 * are read back through its accessors. In the parcel, server_url is preceded by an int marker so
 * that a null can be told apart from a present value. The JSON adapter fills missing keys from
 * configurable defaults and ignores unknown ones.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Fight extends $$AutoValue_Fight {
  /**
   * Reads in the same order writeToParcel writes: the id, game_id, room_id, then the server_url
   * marker and value.
   */
  public static final Parcelable.Creator<AutoValue_Fight> CREATOR = new Parcelable.Creator<AutoValue_Fight>() {
    @Override
    public AutoValue_Fight createFromParcel(Parcel in) {
      return new AutoValue_Fight(
          in.readLong(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_Fight[] newArray(int size) {
      return new AutoValue_Fight[size];
    }
  };

  AutoValue_Fight(long id, String game_id, String room_id, String server_url) {
    super(id, game_id, room_id, server_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Fight> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> game_idAdapter;
    private final TypeAdapter<String> room_idAdapter;
    private final TypeAdapter<String> server_urlAdapter;
    /**
     * A missing id key leaves 0L unless setDefaultId has changed it. The three String defaults are
     * null.
     */
    private long defaultId = 0L;
    private String defaultGame_id = null;
    private String defaultRoom_id = null;
    private String defaultServer_url = null;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.game_idAdapter = gson.getAdapter(String.class);
      this.room_idAdapter = gson.getAdapter(String.class);
      this.server_urlAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    public GsonTypeAdapter setDefaultGame_id(String defaultGame_id) {
      this.defaultGame_id = defaultGame_id;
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
    public void write(JsonWriter jsonWriter, Fight object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The primitive id is boxed to Long for the sub-adapter.
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("game_id");
      game_idAdapter.write(jsonWriter, object.game_id());
      jsonWriter.name("room_id");
      room_idAdapter.write(jsonWriter, object.room_id());
      jsonWriter.name("server_url");
      server_urlAdapter.write(jsonWriter, object.server_url());
      jsonWriter.endObject();
    }
    @Override
    public Fight read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = this.defaultId;
      String game_id = this.defaultGame_id;
      String room_id = this.defaultRoom_id;
      String server_url = this.defaultServer_url;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            // Unboxes into the long local, so a JSON null for id throws NullPointerException.
            id = idAdapter.read(jsonReader);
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
          default: {
            // Skips unknown keys together with any nested content.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Fight(id, game_id, room_id, server_url);
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(id());
    dest.writeString(game_id());
    dest.writeString(room_id());
    // Writes 1 alone for a null server_url, and 0 followed by the string otherwise. For a null
    // value the reader sees 1, returns null and consumes nothing more, which keeps the parcel
    // aligned.
    if (server_url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(server_url());
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }
}
