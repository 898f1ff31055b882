/*
 * Concrete Blacklist plus its Gson adapter, which writes a Blacklist as a JSON object with last_id
 * and users keys and reads one back. Reading starts from the adapter's default values, so absent
 * keys keep them, and unknown keys are skipped; a JSON null yields a null Blacklist. The default
 * setters return the adapter for chaining and affect only reads that begin after them.
 */
package com.dalvebex.model.blacklists;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_Blacklist extends $AutoValue_Blacklist {

  AutoValue_Blacklist(
      long last_id,
      List<BlockUserResult> users) {
    super(last_id, users);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Blacklist> {
    private final TypeAdapter<Long> last_idAdapter;
    private final TypeAdapter<List<BlockUserResult>> usersAdapter;
    private long defaultLast_id = 0L;
    /**
     * Starts as an empty list, so a JSON object with no users key still builds a Blacklist.
     */
    private List<BlockUserResult> defaultUsers = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      last_idAdapter = gson.getAdapter(Long.class);
      usersAdapter = gson.getAdapter(new TypeToken<List<BlockUserResult>>() {});
    }

    public GsonTypeAdapter setDefaultLast_id(long defaultLast_id) {
      this.defaultLast_id = defaultLast_id;
      return this;
    }

    public GsonTypeAdapter setDefaultUsers(List<BlockUserResult> defaultUsers) {
      this.defaultUsers = defaultUsers;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Blacklist object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("last_id");
      last_idAdapter.write(jsonWriter, object.last_id());
      jsonWriter.name("users");
      usersAdapter.write(jsonWriter, object.users());
      jsonWriter.endObject();
    }

    @Override
    public Blacklist read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults are copied at the start of each read, so a later setter call changes only later
      // reads.
      long last_id = defaultLast_id;
      List<BlockUserResult> users = defaultUsers;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "last_id": {
            last_id = last_idAdapter.read(jsonReader);
            break;
          }
          case "users": {
            users = usersAdapter.read(jsonReader);
            break;
          }
          default: {
            // Consumes the unknown key's whole value, nested parts included, so the loop stays
            // aligned on the next name.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // A users key holding JSON null leaves users null, and the constructor then throws
      // NullPointerException.
      return new AutoValue_Blacklist(
          last_id,
          users);
    }
  }
}
