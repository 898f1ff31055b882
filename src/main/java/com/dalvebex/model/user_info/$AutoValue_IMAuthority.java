/*
 * Adds Gson support to the IMAuthority value type. The class itself only forwards all six values
 * to its parent constructor. The nested adapter maps a JSON object with keys created_at, type,
 * object_id, uid, expire_at and id to a new AutoValue_IMAuthority, and it writes the same keys
 * back. Defaults held in the adapter stand in for absent keys, and chainable setters can change
 * them before reading.
 */
package com.dalvebex.model.user_info;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_IMAuthority extends $$AutoValue_IMAuthority {

  $AutoValue_IMAuthority(
      String created_at,
      int type,
      String object_id,
      long uid,
      String expire_at,
      long id) {
    super(created_at, type, object_id, uid, expire_at, id);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<IMAuthority> {
    /**
     * One delegate per field, fetched from the Gson instance in the constructor; the Integer and
     * Long delegates handle the primitive fields through boxing.
     */
    private final TypeAdapter<String> created_atAdapter;
    private final TypeAdapter<Integer> typeAdapter;
    private final TypeAdapter<String> object_idAdapter;
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<String> expire_atAdapter;
    private final TypeAdapter<Long> idAdapter;
    /**
     * Values used when a key is missing from the input: null for strings and 0 for numbers, unless
     * a setter replaces them.
     */
    private String defaultCreated_at = null;
    private int defaultType = 0;
    private String defaultObject_id = null;
    private long defaultUid = 0L;
    private String defaultExpire_at = null;
    private long defaultId = 0L;

    public GsonTypeAdapter(Gson gson) {
      this.created_atAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(Integer.class);
      this.object_idAdapter = gson.getAdapter(String.class);
      this.uidAdapter = gson.getAdapter(Long.class);
      this.expire_atAdapter = gson.getAdapter(String.class);
      this.idAdapter = gson.getAdapter(Long.class);
    }

    /**
     * Each setter returns this so that several defaults can be set in one chain; a change applies
     * only to reads made after it.
     */
    public GsonTypeAdapter setDefaultCreated_at(String defaultCreated_at) {
      this.defaultCreated_at = defaultCreated_at;
      return this;
    }

    public GsonTypeAdapter setDefaultType(int defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public GsonTypeAdapter setDefaultObject_id(String defaultObject_id) {
      this.defaultObject_id = defaultObject_id;
      return this;
    }

    public GsonTypeAdapter setDefaultUid(long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }

    public GsonTypeAdapter setDefaultExpire_at(String defaultExpire_at) {
      this.defaultExpire_at = defaultExpire_at;
      return this;
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, IMAuthority object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every call writes all six keys in a fixed order, and each value goes to its delegate even
      // when a string is null.
      jsonWriter.beginObject();
      jsonWriter.name("created_at");
      this.created_atAdapter.write(jsonWriter, object.created_at());
      jsonWriter.name("type");
      this.typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("object_id");
      this.object_idAdapter.write(jsonWriter, object.object_id());
      jsonWriter.name("uid");
      this.uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("expire_at");
      this.expire_atAdapter.write(jsonWriter, object.expire_at());
      jsonWriter.name("id");
      this.idAdapter.write(jsonWriter, object.id());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public IMAuthority read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null IMAuthority rather than an object filled with default values.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }

      jsonReader.beginObject();
      String created_at = defaultCreated_at;
      int type = defaultType;
      String object_id = defaultObject_id;
      long uid = defaultUid;
      String expire_at = defaultExpire_at;
      long id = defaultId;

      // Keys may come in any order; a repeated key keeps the last value, and unknown keys are
      // skipped. For input {"uid":7,"x":[1]} the result has uid 7, id 0, type 0 and null strings.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "created_at":
            created_at = this.created_atAdapter.read(jsonReader);
            break;
          case "type":
            // The delegate returns a boxed Integer that is unboxed into type, so a type key that
            // is present must hold a number; the same applies to uid and id.
            type = this.typeAdapter.read(jsonReader);
            break;
          case "object_id":
            object_id = this.object_idAdapter.read(jsonReader);
            break;
          case "uid":
            uid = this.uidAdapter.read(jsonReader);
            break;
          case "expire_at":
            expire_at = this.expire_atAdapter.read(jsonReader);
            break;
          case "id":
            id = this.idAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_IMAuthority(
          created_at,
          type,
          object_id,
          uid,
          expire_at,
          id);
    }
  }

}
