/*
 * Holds one GameVoiceRoomData, made of a long room_id, a message, an optional receiver_uid and a
 * sender_uid, and converts it to and from JSON through a Gson TypeAdapter. The constructor
 * requires message and sender_uid. Only receiver_uid may be null, and equals and hashCode guard
 * against null only for that field. The adapter seeds each field from a configurable default,
 * overwrites it with any matching JSON key and skips other keys.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * After construction message and sender_uid are never null. receiver_uid may be null.
 */
final class AutoValue_GameVoiceRoomData extends GameVoiceRoomData {
  private final long room_id;
  private final String message;
  private final String receiver_uid;
  private final String sender_uid;

  /**
   * Checks the two required strings in declaration order, so when both are null the exception
   * names message.
   */
  AutoValue_GameVoiceRoomData(
    long room_id,
    String message,
    @Nullable String receiver_uid,
    String sender_uid) {
    this.room_id = room_id;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    this.receiver_uid = receiver_uid;
    if (sender_uid == null) {
      throw new NullPointerException("Null sender_uid");
    }
    this.sender_uid = sender_uid;
  }

  @Override
  public long room_id() {
    return room_id;
  }

  @Override
  public String message() {
    return message;
  }

  @Nullable
  @Override
  public String receiver_uid() {
    return receiver_uid;
  }

  @Override
  public String sender_uid() {
    return sender_uid;
  }

  @Override
  public String toString() {
    // A null receiver_uid is printed as the text null.
    return "GameVoiceRoomData{"
        + "room_id=" + room_id + ", "
        + "message=" + message + ", "
        + "receiver_uid=" + receiver_uid + ", "
        + "sender_uid=" + sender_uid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GameVoiceRoomData) {
      GameVoiceRoomData that = (GameVoiceRoomData) o;
      // message and sender_uid are compared without null guards because the constructor rules out
      // null. receiver_uid matches when both sides are null or when the values are equal.
      return (this.room_id == that.room_id())
          && (this.message.equals(that.message()))
          && ((this.receiver_uid == null) ? (that.receiver_uid() == null) : this.receiver_uid.equals(that.receiver_uid()))
          && (this.sender_uid.equals(that.sender_uid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-and-XOR fold as the other message types, over the four
    // fields that equals compares.
    int h = 1;
    h *= 1000003;
    // Matches Long.hashCode. A room_id of 7 contributes 7, and 2^32 + 3 contributes 2.
    h ^= (int) ((room_id >>> 32) ^ room_id);
    h *= 1000003;
    h ^= message.hashCode();
    h *= 1000003;
    // A null receiver_uid contributes 0, matching equals, which treats two nulls as equal.
    h ^= (receiver_uid == null) ? 0 : receiver_uid.hashCode();
    h *= 1000003;
    h ^= sender_uid.hashCode();
    return h;
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GameVoiceRoomData> {
    private final TypeAdapter<Long> room_idAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<String> receiver_uidAdapter;
    private final TypeAdapter<String> sender_uidAdapter;
    private long defaultRoom_id = 0L;
    /**
     * message and sender_uid default to null. Unless a default is set, JSON lacking either key
     * makes read throw NullPointerException from the constructor.
     */
    private String defaultMessage = null;
    private String defaultReceiver_uid = null;
    private String defaultSender_uid = null;
    public GsonTypeAdapter(Gson gson) {
      this.room_idAdapter = gson.getAdapter(Long.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.receiver_uidAdapter = gson.getAdapter(String.class);
      this.sender_uidAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultRoom_id(long defaultRoom_id) {
      this.defaultRoom_id = defaultRoom_id;
      return this;
    }
    public GsonTypeAdapter setDefaultMessage(String defaultMessage) {
      this.defaultMessage = defaultMessage;
      return this;
    }
    public GsonTypeAdapter setDefaultReceiver_uid(String defaultReceiver_uid) {
      this.defaultReceiver_uid = defaultReceiver_uid;
      return this;
    }
    public GsonTypeAdapter setDefaultSender_uid(String defaultSender_uid) {
      this.defaultSender_uid = defaultSender_uid;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, GameVoiceRoomData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("room_id");
      room_idAdapter.write(jsonWriter, object.room_id());
      jsonWriter.name("message");
      messageAdapter.write(jsonWriter, object.message());
      jsonWriter.name("receiver_uid");
      // A null receiver_uid is written as JSON null, and JsonWriter omits the key unless
      // serializeNulls is enabled.
      receiver_uidAdapter.write(jsonWriter, object.receiver_uid());
      jsonWriter.name("sender_uid");
      sender_uidAdapter.write(jsonWriter, object.sender_uid());
      jsonWriter.endObject();
    }
    @Override
    public GameVoiceRoomData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long room_id = this.defaultRoom_id;
      String message = this.defaultMessage;
      String receiver_uid = this.defaultReceiver_uid;
      String sender_uid = this.defaultSender_uid;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "room_id": {
            // Unboxes into the long local, so a JSON null for room_id throws NullPointerException.
            room_id = room_idAdapter.read(jsonReader);
            break;
          }
          case "message": {
            message = messageAdapter.read(jsonReader);
            break;
          }
          case "receiver_uid": {
            receiver_uid = receiver_uidAdapter.read(jsonReader);
            break;
          }
          case "sender_uid": {
            sender_uid = sender_uidAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped, so extra server fields are ignored.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Construction enforces the non-null rules on parsed values and defaults alike. For example,
      // {"room_id":1,"message":"hi","sender_uid":"9"} yields receiver_uid null.
      return new AutoValue_GameVoiceRoomData(room_id, message, receiver_uid, sender_uid);
    }
  }
}
