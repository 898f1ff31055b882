/*
 * Immutable value holding a non-null list of user ids, together with a Gson TypeAdapter that
 * writes it as a JSON object with a single user_list key and reads it back. Reading starts from a
 * default list, empty unless changed through setDefaultUser_list, and replaces it only when the
 * key appears.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class $AutoValue_VoiceListData extends VoiceListData {
  private final List<Long> user_list;

  $AutoValue_VoiceListData(
    List<Long> user_list) {
    // Rejecting null lets equals, hashCode and toString use the list without null checks.
    if (user_list == null) {
      throw new NullPointerException("Null user_list");
    }
    this.user_list = user_list;
  }

  @Override
  public List<Long> user_list() {
    return user_list;
  }

  @Override
  public String toString() {
    return "VoiceListData{"
        + "user_list=" + user_list
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VoiceListData) {
      VoiceListData that = (VoiceListData) o;
      return (this.user_list.equals(that.user_list()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= user_list.hashCode();
    return h;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VoiceListData> {
    private final TypeAdapter<List<Long>> user_listAdapter;
    private List<Long> defaultUser_list = Collections.emptyList();
    public GsonTypeAdapter(Gson gson) {
      // The TypeToken subclass captures List<Long> so the element type survives erasure and Gson
      // selects a list-of-longs adapter.
      this.user_listAdapter = gson.getAdapter(new TypeToken<List<Long>>() {});
    }
    public GsonTypeAdapter setDefaultUser_list(List<Long> defaultUser_list) {
      this.defaultUser_list = defaultUser_list;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, VoiceListData object) throws IOException {
      // A null object is written as a JSON null, the mirror of read's null handling.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("user_list");
      user_listAdapter.write(jsonWriter, object.user_list());
      jsonWriter.endObject();
    }
    @Override
    public VoiceListData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<Long> user_list = this.defaultUser_list;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "user_list": {
            // A JSON null value here yields a null list, which replaces the default rather than
            // falling back to it.
            user_list = user_listAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole, nested values included, so extra fields do not break
            // parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VoiceListData(user_list);
    }
  }
}
