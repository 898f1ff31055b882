/*
 * Immutable, final value holding a non-null list of WsMessage records, with a Gson TypeAdapter
 * that writes and reads it as a JSON object keyed by records. Each element is handled by whatever
 * adapter Gson supplies for WsMessage, and reading ends by calling this class's own constructor,
 * so its null check also guards parsed input.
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

final class AutoValue_ChatHistory extends ChatHistory {
  private final List<WsMessage> records;

  AutoValue_ChatHistory(
    List<WsMessage> records) {
    if (records == null) {
      throw new NullPointerException("Null records");
    }
    this.records = records;
  }

  @Override
  public List<WsMessage> records() {
    return records;
  }

  @Override
  public String toString() {
    return "ChatHistory{"
        + "records=" + records
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChatHistory) {
      ChatHistory that = (ChatHistory) o;
      // Order matters: two histories with the same messages in a different order are not equal.
      return (this.records.equals(that.records()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= records.hashCode();
    return h;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ChatHistory> {
    private final TypeAdapter<List<WsMessage>> recordsAdapter;
    private List<WsMessage> defaultRecords = Collections.emptyList();
    public GsonTypeAdapter(Gson gson) {
      // The list adapter is looked up once per TypeAdapter instance and reused for every write and
      // read.
      this.recordsAdapter = gson.getAdapter(new TypeToken<List<WsMessage>>() {});
    }
    public GsonTypeAdapter setDefaultRecords(List<WsMessage> defaultRecords) {
      this.defaultRecords = defaultRecords;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, ChatHistory object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("records");
      recordsAdapter.write(jsonWriter, object.records());
      jsonWriter.endObject();
    }
    @Override
    public ChatHistory read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Missing records fall back to an empty list; setting the default to null would make such
      // input fail in the constructor with a NullPointerException.
      List<WsMessage> records = this.defaultRecords;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "records": {
            // A records key holding JSON null yields a null list, which the constructor then
            // rejects.
            records = recordsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ChatHistory(records);
    }
  }
}
