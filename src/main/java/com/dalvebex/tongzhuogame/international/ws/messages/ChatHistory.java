/*
 * Declares a value holding a list of chat message records and supplies the Gson adapter that reads
 * and writes it.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class ChatHistory {

  public static TypeAdapter<ChatHistory> typeAdapter(Gson gson) {
    return new AutoValue_ChatHistory.GsonTypeAdapter(gson);
  }

  public abstract List<WsMessage> records();
}
