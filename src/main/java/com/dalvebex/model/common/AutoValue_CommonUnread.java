/*
 * Converts CommonUnread values to and from JSON objects holding new_friend_unread_count and
 * system_message_unread_count. The nested GsonTypeAdapter fetches an Integer adapter for each
 * count and writes both members in that order. On read it walks the object's members, storing
 * recognised ones and skipping the rest, then passes both counts to the package-private
 * constructor. Counts missing from the input take the adapter's defaults, which start at 0 and are
 * changed through the chained setters.
 */
package com.dalvebex.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_CommonUnread extends $AutoValue_CommonUnread {

  AutoValue_CommonUnread(
      int new_friend_unread_count,
      int system_message_unread_count) {
    super(new_friend_unread_count, system_message_unread_count);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CommonUnread> {
    private final TypeAdapter<Integer> new_friend_unread_countAdapter;
    private final TypeAdapter<Integer> system_message_unread_countAdapter;
    /**
     * These defaults are adapter state shared by every later read on this instance, not values set
     * per call.
     */
    private int defaultNew_friend_unread_count = 0;
    private int defaultSystem_message_unread_count = 0;
    public GsonTypeAdapter(Gson gson) {
      this.new_friend_unread_countAdapter = gson.getAdapter(Integer.class);
      this.system_message_unread_countAdapter = gson.getAdapter(Integer.class);
    }
    public GsonTypeAdapter setDefaultNew_friend_unread_count(int defaultNew_friend_unread_count) {
      this.defaultNew_friend_unread_count = defaultNew_friend_unread_count;
      return this;
    }
    public GsonTypeAdapter setDefaultSystem_message_unread_count(int defaultSystem_message_unread_count) {
      this.defaultSystem_message_unread_count = defaultSystem_message_unread_count;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, CommonUnread object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("new_friend_unread_count");
      new_friend_unread_countAdapter.write(jsonWriter, object.new_friend_unread_count());
      jsonWriter.name("system_message_unread_count");
      system_message_unread_countAdapter.write(jsonWriter, object.system_message_unread_count());
      jsonWriter.endObject();
    }
    @Override
    public CommonUnread read(JsonReader jsonReader) throws IOException {
      // JSON null yields a null CommonUnread rather than a value with zero counts.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int new_friend_unread_count = this.defaultNew_friend_unread_count;
      int system_message_unread_count = this.defaultSystem_message_unread_count;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "new_friend_unread_count": {
            // There is no range check, so a negative count in the JSON is kept as it is. A JSON
            // null is unboxed into an int and throws NullPointerException if the Integer adapter
            // returns null.
            new_friend_unread_count = new_friend_unread_countAdapter.read(jsonReader);
            break;
          }
          case "system_message_unread_count": {
            system_message_unread_count = system_message_unread_countAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject consumes the closing brace, which leaves the reader positioned after this value
      // for the caller.
      jsonReader.endObject();
      return new AutoValue_CommonUnread(new_friend_unread_count, system_message_unread_count);
    }
  }
}
