/*
 * Serializes UserExistenceResult, which holds two booleans named exist and pwd_exist, to and from
 * a JSON object using Gson streaming. write emits both keys in that order through Boolean
 * delegates obtained from the given Gson. read starts each flag at its default (false unless a
 * setter changed it), updates the flags whose keys appear, skips all other keys and constructs the
 * result.
 */
package com.dalvebex.model.user_info.types;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserExistenceResult extends $AutoValue_UserExistenceResult {

  AutoValue_UserExistenceResult(
      boolean exist,
      boolean pwd_exist) {
    super(exist, pwd_exist);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UserExistenceResult> {
    private final TypeAdapter<Boolean> existAdapter;
    private final TypeAdapter<Boolean> pwd_existAdapter;
    private boolean defaultExist = false;
    private boolean defaultPwd_exist = false;

    public GsonTypeAdapter(Gson gson) {
      this.existAdapter = gson.getAdapter(Boolean.class);
      this.pwd_existAdapter = gson.getAdapter(Boolean.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, UserExistenceResult object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("exist");
      existAdapter.write(jsonWriter, object.exist());
      jsonWriter.name("pwd_exist");
      pwd_existAdapter.write(jsonWriter, object.pwd_exist());
      jsonWriter.endObject();
    }

    @Override
    public UserExistenceResult read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // For example, {"exist":true} reads as exist true and pwd_exist false, because the absent
      // key keeps its default.
      boolean resultExist = defaultExist;
      boolean resultPwd_exist = defaultPwd_exist;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "exist": {
            // The Boolean from the delegate is unboxed into a primitive, so each of these keys
            // needs a JSON boolean. A JSON null throws NullPointerException rather than keeping
            // the default.
            resultExist = existAdapter.read(jsonReader);
            break;
          }
          case "pwd_exist": {
            resultPwd_exist = pwd_existAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserExistenceResult(resultExist, resultPwd_exist);
    }

    public GsonTypeAdapter setDefaultExist(boolean defaultExist) {
      this.defaultExist = defaultExist;
      return this;
    }

    public GsonTypeAdapter setDefaultPwd_exist(boolean defaultPwd_exist) {
      this.defaultPwd_exist = defaultPwd_exist;
      return this;
    }
  }
}
