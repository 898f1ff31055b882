/*
 * Value class for a forwarded room message: an optional sender id and a required text, with value
 * equality, hashing, a readable toString and a Gson TypeAdapter. The constructor enforces the one
 * invariant, a non-null message, which equals and hashCode then dereference without checks.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_IRoomForward extends IRoomForward {
  private final Long from;
  private final String message;

  AutoValue_IRoomForward(
    @Nullable Long from,
    String message) {
    this.from = from;
    // A null message is rejected here, while from may be null.
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
  }

  @Nullable
  @Override
  public Long from() {
    return from;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public String toString() {
    return "IRoomForward{"
        + "from=" + from + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IRoomForward) {
      IRoomForward that = (IRoomForward) o;
      return ((this.from == null) ? (that.from() == null) : this.from.equals(that.from()))
          && (this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, multiplies by 1000003, XORs in from's hash (0 when null), multiplies again and
    // XORs in message's hash. Equal objects therefore get equal hashes, as equals requires.
    int h = 1;
    h *= 1000003;
    h ^= (from == null) ? 0 : from.hashCode();
    h *= 1000003;
    h ^= message.hashCode();
    return h;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<IRoomForward> {
    private final TypeAdapter<Long> fromAdapter;
    private final TypeAdapter<String> messageAdapter;
    private Long defaultFrom = null;
    private String defaultMessage = null;
    public GsonTypeAdapter(Gson gson) {
      this.fromAdapter = gson.getAdapter(Long.class);
      this.messageAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultFrom(Long defaultFrom) {
      this.defaultFrom = defaultFrom;
      return this;
    }
    public GsonTypeAdapter setDefaultMessage(String defaultMessage) {
      this.defaultMessage = defaultMessage;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, IRoomForward object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("from");
      fromAdapter.write(jsonWriter, object.from());
      jsonWriter.name("message");
      messageAdapter.write(jsonWriter, object.message());
      jsonWriter.endObject();
    }
    @Override
    public IRoomForward read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Long from = this.defaultFrom;
      String message = this.defaultMessage;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "from": {
            from = fromAdapter.read(jsonReader);
            break;
          }
          case "message": {
            message = messageAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_IRoomForward(from, message);
    }
  }
}
