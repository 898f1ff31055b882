/*
 * Concrete ConversationSummary plus a Gson TypeAdapter mapping it to a JSON object with the keys
 * greetCount, conversationId, unreadCount, isGroup, lastMessage, extField and lastMessageTime. The
 * adapter fetches one Gson adapter per field when built and delegates every value to it. On read,
 * it starts each field from a settable default and overwrites it with the keys it finds. The
 * finished values go through the superclass constructor, so its required-field checks also apply
 * to parsed JSON.
 */
package com.dalvebex.tongzhuogame.international.ui.chat.conversation;

import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.ImMessage;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ConversationSummary extends $AutoValue_ConversationSummary {
  /**
   * Forwards unchanged. The superclass throws NullPointerException when conversationId or
   * lastMessageTime is null.
   */
  AutoValue_ConversationSummary(int greetCount, String conversationId, int unreadCount, boolean isGroup, ImMessage lastMessage, String extField, Long lastMessageTime) {
    super(greetCount, conversationId, unreadCount, isGroup, lastMessage, extField, lastMessageTime);
  }

  /**
   * Setters return this, so defaults can be chained after construction. They take effect only on
   * later read calls.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ConversationSummary> {
    private final TypeAdapter<Integer> greetCountAdapter;
    private final TypeAdapter<String> conversationIdAdapter;
    private final TypeAdapter<Integer> unreadCountAdapter;
    private final TypeAdapter<Boolean> isGroupAdapter;
    private final TypeAdapter<ImMessage> lastMessageAdapter;
    private final TypeAdapter<String> extFieldAdapter;
    private final TypeAdapter<Long> lastMessageTimeAdapter;
    private int defaultGreetCount = 0;
    /**
     * Left at null, a JSON object without conversationId fails in the constructor with "Null
     * conversationId" unless setDefaultConversationId supplies a value.
     */
    private String defaultConversationId = null;
    private int defaultUnreadCount = 0;
    private boolean defaultIsGroup = false;
    private ImMessage defaultLastMessage = null;
    private String defaultExtField = null;
    /**
     * Also null by default, so JSON missing lastMessageTime fails construction with "Null
     * lastMessageTime" unless setDefaultLastMessageTime supplies a value.
     */
    private Long defaultLastMessageTime = null;
    public GsonTypeAdapter(Gson gson) {
      this.greetCountAdapter = gson.getAdapter(Integer.class);
      this.conversationIdAdapter = gson.getAdapter(String.class);
      this.unreadCountAdapter = gson.getAdapter(Integer.class);
      this.isGroupAdapter = gson.getAdapter(Boolean.class);
      this.lastMessageAdapter = gson.getAdapter(ImMessage.class);
      this.extFieldAdapter = gson.getAdapter(String.class);
      this.lastMessageTimeAdapter = gson.getAdapter(Long.class);
    }
    public GsonTypeAdapter setDefaultGreetCount(int defaultGreetCount) {
      this.defaultGreetCount = defaultGreetCount;
      return this;
    }
    public GsonTypeAdapter setDefaultConversationId(String defaultConversationId) {
      this.defaultConversationId = defaultConversationId;
      return this;
    }
    public GsonTypeAdapter setDefaultUnreadCount(int defaultUnreadCount) {
      this.defaultUnreadCount = defaultUnreadCount;
      return this;
    }
    public GsonTypeAdapter setDefaultIsGroup(boolean defaultIsGroup) {
      this.defaultIsGroup = defaultIsGroup;
      return this;
    }
    public GsonTypeAdapter setDefaultLastMessage(ImMessage defaultLastMessage) {
      this.defaultLastMessage = defaultLastMessage;
      return this;
    }
    public GsonTypeAdapter setDefaultExtField(String defaultExtField) {
      this.defaultExtField = defaultExtField;
      return this;
    }
    public GsonTypeAdapter setDefaultLastMessageTime(Long defaultLastMessageTime) {
      this.defaultLastMessageTime = defaultLastMessageTime;
      return this;
    }
    /**
     * Emits all seven keys in a fixed order, boxing the int, boolean and long values for their
     * adapters. A null lastMessage or extField is written as a JSON null, subject to the writer's
     * serializeNulls setting.
     */
    @Override
    public void write(JsonWriter jsonWriter, ConversationSummary object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("greetCount");
      greetCountAdapter.write(jsonWriter, object.greetCount());
      jsonWriter.name("conversationId");
      conversationIdAdapter.write(jsonWriter, object.conversationId());
      jsonWriter.name("unreadCount");
      unreadCountAdapter.write(jsonWriter, object.unreadCount());
      jsonWriter.name("isGroup");
      isGroupAdapter.write(jsonWriter, object.isGroup());
      jsonWriter.name("lastMessage");
      lastMessageAdapter.write(jsonWriter, object.lastMessage());
      jsonWriter.name("extField");
      extFieldAdapter.write(jsonWriter, object.extField());
      jsonWriter.name("lastMessageTime");
      lastMessageTimeAdapter.write(jsonWriter, object.lastMessageTime());
      jsonWriter.endObject();
    }
    @Override
    public ConversationSummary read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and returns null instead of a summary.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int greetCount = this.defaultGreetCount;
      String conversationId = this.defaultConversationId;
      int unreadCount = this.defaultUnreadCount;
      boolean isGroup = this.defaultIsGroup;
      ImMessage lastMessage = this.defaultLastMessage;
      String extField = this.defaultExtField;
      Long lastMessageTime = this.defaultLastMessageTime;
      // Key order in the JSON does not matter, and a repeated key keeps its last value.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "greetCount": {
            // The Integer adapter returns null for a JSON null, and unboxing that into the int
            // throws NullPointerException. The same holds for unreadCount and isGroup.
            greetCount = greetCountAdapter.read(jsonReader);
            break;
          }
          case "conversationId": {
            conversationId = conversationIdAdapter.read(jsonReader);
            break;
          }
          case "unreadCount": {
            unreadCount = unreadCountAdapter.read(jsonReader);
            break;
          }
          case "isGroup": {
            isGroup = isGroupAdapter.read(jsonReader);
            break;
          }
          case "lastMessage": {
            lastMessage = lastMessageAdapter.read(jsonReader);
            break;
          }
          case "extField": {
            extField = extFieldAdapter.read(jsonReader);
            break;
          }
          case "lastMessageTime": {
            // A JSON null leaves lastMessageTime null, and construction then fails.
            lastMessageTime = lastMessageTimeAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value, nested or not.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For example, {"conversationId":"c1","lastMessageTime":5,"extra":{}} with default settings
      // gives greetCount 0, unreadCount 0, isGroup false, null lastMessage and extField,
      // conversationId "c1" and lastMessageTime 5.
      return new AutoValue_ConversationSummary(greetCount, conversationId, unreadCount, isGroup, lastMessage, extField, lastMessageTime);
    }
  }
}
