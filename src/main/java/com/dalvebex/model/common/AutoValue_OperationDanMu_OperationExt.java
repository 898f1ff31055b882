/*
 * Serializes OperationDanMu.OperationExt, made of a long id, the strings avatar_url and to_url and
 * the timestamps start_at and end_at, to and from a JSON object. GsonTypeAdapter takes one adapter
 * per key from its Gson. The two timestamp adapters are looked up by the ZonedDateTime type, so
 * the date format depends on the adapter Gson supplies for that type. read seeds each field from
 * its default, overwrites those present in the input and builds the value at the end.
 */
package com.dalvebex.model.common;

import com.dalvebex.model.common.OperationDanMu.OperationExt;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import org.threeten.bp.ZonedDateTime;

final class AutoValue_OperationDanMu_OperationExt extends $AutoValue_OperationDanMu_OperationExt {

  AutoValue_OperationDanMu_OperationExt(
      long id,
      String avatar_url,
      String to_url,
      ZonedDateTime start_at,
      ZonedDateTime end_at) {
    super(id, avatar_url, to_url, start_at, end_at);
  }

  /**
   * Setters return the adapter itself so defaults can be chained, and they must run before read
   * for their values to be used.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<OperationDanMu.OperationExt> {
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> avatar_urlAdapter;
    private final TypeAdapter<String> to_urlAdapter;
    private final TypeAdapter<ZonedDateTime> start_atAdapter;
    private final TypeAdapter<ZonedDateTime> end_atAdapter;
    /**
     * Zero stands in for an absent id because the primitive long field cannot hold null; the other
     * four defaults start as null.
     */
    private long defaultId = 0L;
    private String defaultAvatar_url = null;
    private String defaultTo_url = null;
    private ZonedDateTime defaultStart_at = null;
    private ZonedDateTime defaultEnd_at = null;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Long.class);
      this.avatar_urlAdapter = gson.getAdapter(String.class);
      this.to_urlAdapter = gson.getAdapter(String.class);
      // start_at and end_at share the same adapter type, so both timestamps are always encoded in
      // the same way.
      this.start_atAdapter = gson.getAdapter(ZonedDateTime.class);
      this.end_atAdapter = gson.getAdapter(ZonedDateTime.class);
    }
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    public GsonTypeAdapter setDefaultAvatar_url(String defaultAvatar_url) {
      this.defaultAvatar_url = defaultAvatar_url;
      return this;
    }
    public GsonTypeAdapter setDefaultTo_url(String defaultTo_url) {
      this.defaultTo_url = defaultTo_url;
      return this;
    }
    public GsonTypeAdapter setDefaultStart_at(ZonedDateTime defaultStart_at) {
      this.defaultStart_at = defaultStart_at;
      return this;
    }
    public GsonTypeAdapter setDefaultEnd_at(ZonedDateTime defaultEnd_at) {
      this.defaultEnd_at = defaultEnd_at;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, OperationDanMu.OperationExt object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The primitive id is boxed to Long here so the adapter writes it as a JSON number.
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("avatar_url");
      avatar_urlAdapter.write(jsonWriter, object.avatar_url());
      jsonWriter.name("to_url");
      to_urlAdapter.write(jsonWriter, object.to_url());
      jsonWriter.name("start_at");
      // Timestamps go through the ZonedDateTime adapter, so whatever text or structure it writes
      // is what appears under start_at and end_at.
      start_atAdapter.write(jsonWriter, object.start_at());
      jsonWriter.name("end_at");
      end_atAdapter.write(jsonWriter, object.end_at());
      jsonWriter.endObject();
    }
    @Override
    public OperationDanMu.OperationExt read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // The method needs the reader to be at an object or a null; any other token makes
      // beginObject throw.
      jsonReader.beginObject();
      // Example: with no setters called, the input {"id":42,"to_url":"x"} gives id 42 and to_url
      // "x", while avatar_url, start_at and end_at keep their null defaults.
      long id = this.defaultId;
      String avatar_url = this.defaultAvatar_url;
      String to_url = this.defaultTo_url;
      ZonedDateTime start_at = this.defaultStart_at;
      ZonedDateTime end_at = this.defaultEnd_at;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "id": {
            // The Long returned by the adapter is unboxed into the primitive local.
            id = idAdapter.read(jsonReader);
            break;
          }
          case "avatar_url": {
            avatar_url = avatar_urlAdapter.read(jsonReader);
            break;
          }
          case "to_url": {
            to_url = to_urlAdapter.read(jsonReader);
            break;
          }
          case "start_at": {
            start_at = start_atAdapter.read(jsonReader);
            break;
          }
          case "end_at": {
            end_at = end_atAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised keys have their values skipped whole, nested objects included, so the
            // reader stays aligned on the next key.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The value is created only after endObject, so a read that fails partway never returns a
      // partly filled object.
      return new AutoValue_OperationDanMu_OperationExt(id, avatar_url, to_url, start_at, end_at);
    }
  }
}
