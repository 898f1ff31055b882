/*
 * Concrete InviteInfoNew plus its Gson adapter, which maps the object to and from a JSON object
 * with one invitation_code member. The string itself goes through Gson's String adapter. On
 * reading, the adapter starts from a configurable default, keeps it when the member is absent or
 * null, and skips unknown members.
 */
package com.dalvebex.model.invite;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_InviteInfoNew extends $AutoValue_InviteInfoNew {
  AutoValue_InviteInfoNew(
      final String invitation_code) {
    super(invitation_code);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<InviteInfoNew> {
    private final TypeAdapter<String> invitation_codeAdapter;
    /**
     * Used as the starting value on each read; stays null unless setDefaultInvitation_code is
     * called.
     */
    private String defaultInvitation_code = null;
    public GsonTypeAdapter(Gson gson) {
      this.invitation_codeAdapter = gson.getAdapter(String.class);
    }
    /**
     * Returns this for chaining; reads pick up whatever value is set at the time they run.
     */
    public GsonTypeAdapter setDefaultInvitation_code(String defaultInvitation_code) {
      this.defaultInvitation_code = defaultInvitation_code;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, InviteInfoNew object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("invitation_code");
      invitation_codeAdapter.write(jsonWriter, object.invitation_code());
      jsonWriter.endObject();
    }
    @Override
    public InviteInfoNew read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String invitation_code = this.defaultInvitation_code;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any member is consumed and ignored, so {"invitation_code":null} reads
        // back with the default code rather than null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "invitation_code": {
            invitation_code = invitation_codeAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_InviteInfoNew(invitation_code);
    }
  }
}
