/*
 * Holds a single reason string that the constructor requires to be non-null. equals compares the
 * reason with that of any LeaveData, and hashCode and toString are built from it. The nested Gson
 * adapter writes {"reason": ...} and reads it back, skipping other keys and using the default
 * reason when the key is absent.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_LeaveData extends LeaveData {
  private final String reason;

  $AutoValue_LeaveData(
    String reason) {
    // Rejecting null here lets equals and hashCode call methods on reason without null checks.
    if (reason == null) {
      throw new NullPointerException("Null reason");
    }
    this.reason = reason;
  }

  @Override
  public String reason() {
    return reason;
  }

  @Override
  public String toString() {
    return "LeaveData{"
        + "reason=" + reason
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LeaveData) {
      LeaveData that = (LeaveData) o;
      // Compares through that.reason(), so any LeaveData with an equal reason counts as equal.
      return (this.reason.equals(that.reason()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For a reason r the hash is 1000003 ^ r.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= reason.hashCode();
    return h;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LeaveData> {
    private final TypeAdapter<String> reasonAdapter;
    /**
     * Value used when the JSON object has no reason key; it is set through the chaining setter
     * below.
     */
    private String defaultReason = null;
    public GsonTypeAdapter(Gson gson) {
      this.reasonAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultReason(String defaultReason) {
      this.defaultReason = defaultReason;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, LeaveData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("reason");
      reasonAdapter.write(jsonWriter, object.reason());
      jsonWriter.endObject();
    }
    @Override
    public LeaveData read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null LeaveData.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String reason = this.defaultReason;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "reason": {
            reason = reasonAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LeaveData(reason);
    }
  }
}
