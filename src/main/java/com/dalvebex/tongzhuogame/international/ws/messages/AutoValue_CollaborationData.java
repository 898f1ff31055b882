/*
 * Pairs a MatchUser with a Collaboration and carries the pair in two forms: as a Parcelable,
 * writing and reading each part as a nested parcelable in a fixed order, and as JSON through a
 * Gson TypeAdapter with user and collaboration keys. Both paths create instances through the
 * constructor here, which passes both values to the superclass unchanged.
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

final class AutoValue_CollaborationData extends $$AutoValue_CollaborationData {
  public static final Parcelable.Creator<AutoValue_CollaborationData> CREATOR = new Parcelable.Creator<AutoValue_CollaborationData>() {
    @Override
    public AutoValue_CollaborationData createFromParcel(Parcel in) {
      // Each part is read with its own class's loader, in the same order writeToParcel writes
      // them: user first, then collaboration.
      return new AutoValue_CollaborationData(
          (MatchUser) in.readParcelable(MatchUser.class.getClassLoader()),
          (Collaboration) in.readParcelable(Collaboration.class.getClassLoader()));
    }

    @Override
    public AutoValue_CollaborationData[] newArray(int size) {
      return new AutoValue_CollaborationData[size];
    }
  };

  AutoValue_CollaborationData(MatchUser user, Collaboration collaboration) {
    super(user, collaboration);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CollaborationData> {
    private final TypeAdapter<MatchUser> userAdapter;
    private final TypeAdapter<Collaboration> collaborationAdapter;
    /**
     * Both defaults start as null, so a JSON object missing either key passes null to the
     * constructor unless a default was set.
     */
    private MatchUser defaultUser = null;
    private Collaboration defaultCollaboration = null;
    public GsonTypeAdapter(Gson gson) {
      this.userAdapter = gson.getAdapter(MatchUser.class);
      this.collaborationAdapter = gson.getAdapter(Collaboration.class);
    }
    public GsonTypeAdapter setDefaultUser(MatchUser defaultUser) {
      this.defaultUser = defaultUser;
      return this;
    }
    public GsonTypeAdapter setDefaultCollaboration(Collaboration defaultCollaboration) {
      this.defaultCollaboration = defaultCollaboration;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, CollaborationData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("user");
      // Each part is written by the adapter Gson supplies for its type, so the nested JSON shape
      // depends on those adapters.
      userAdapter.write(jsonWriter, object.user());
      jsonWriter.name("collaboration");
      collaborationAdapter.write(jsonWriter, object.collaboration());
      jsonWriter.endObject();
    }
    @Override
    public CollaborationData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      MatchUser user = this.defaultUser;
      Collaboration collaboration = this.defaultCollaboration;
      // Keys are matched in any order; unknown keys are skipped and a repeated key keeps its last
      // value.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "user": {
            user = userAdapter.read(jsonReader);
            break;
          }
          case "collaboration": {
            collaboration = collaborationAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CollaborationData(user, collaboration);
    }
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flags are passed on to both nested writes; changing the order here requires the same
    // change in createFromParcel.
    dest.writeParcelable(user(), flags);
    dest.writeParcelable(collaboration(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
