/*
 * Carries a FirstNotice, made of a text and an isVoiceChat flag, through an Android Parcel and a
 * Gson TypeAdapter. The values go to the superclass constructor and are read back through its
 * accessors. In the parcel the flag travels as an int, written as 1 for true and 0 for false.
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

final class AutoValue_FirstNotice extends $$AutoValue_FirstNotice {
  public static final Parcelable.Creator<AutoValue_FirstNotice> CREATOR = new Parcelable.Creator<AutoValue_FirstNotice>() {
    @Override
    public AutoValue_FirstNotice createFromParcel(Parcel in) {
      // Only the value 1 reads back as true, so any other int becomes false.
      return new AutoValue_FirstNotice(
          in.readString(),
          in.readInt() == 1);
    }

    @Override
    public AutoValue_FirstNotice[] newArray(int size) {
      return new AutoValue_FirstNotice[size];
    }
  };

  AutoValue_FirstNotice(String text, boolean isVoiceChat) {
    super(text, isVoiceChat);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FirstNotice> {
    private final TypeAdapter<String> textAdapter;
    private final TypeAdapter<Boolean> isVoiceChatAdapter;
    private String defaultText = null;
    /**
     * A missing isVoiceChat key gives false unless a default is set, while a JSON null for it
     * throws NullPointerException when the value is unboxed.
     */
    private boolean defaultIsVoiceChat = false;
    public GsonTypeAdapter(Gson gson) {
      this.textAdapter = gson.getAdapter(String.class);
      this.isVoiceChatAdapter = gson.getAdapter(Boolean.class);
    }
    public GsonTypeAdapter setDefaultText(String defaultText) {
      this.defaultText = defaultText;
      return this;
    }
    public GsonTypeAdapter setDefaultIsVoiceChat(boolean defaultIsVoiceChat) {
      this.defaultIsVoiceChat = defaultIsVoiceChat;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, FirstNotice object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("text");
      textAdapter.write(jsonWriter, object.text());
      jsonWriter.name("isVoiceChat");
      // The primitive flag is boxed to Boolean for the sub-adapter.
      isVoiceChatAdapter.write(jsonWriter, object.isVoiceChat());
      jsonWriter.endObject();
    }
    @Override
    public FirstNotice read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String text = this.defaultText;
      boolean isVoiceChat = this.defaultIsVoiceChat;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "text": {
            text = textAdapter.read(jsonReader);
            break;
          }
          case "isVoiceChat": {
            isVoiceChat = isVoiceChatAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skips unknown keys and their values.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FirstNotice(text, isVoiceChat);
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeString accepts null, so a null text needs no marker. The text must come first because
    // CREATOR reads it before the flag.
    dest.writeString(text());
    dest.writeInt(isVoiceChat() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
