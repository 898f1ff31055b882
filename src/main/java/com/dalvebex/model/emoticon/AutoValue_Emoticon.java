/*
 * Concrete Emoticon plus a Gson adapter that maps all nine properties to same-named JSON keys.
 * write emits every key in declaration order; read starts each local from a default held on the
 * adapter, overwrites it from the keys it finds in any order, skips unknown keys, then builds the
 * instance through the constructor, which rejects a null type or url. The defaults are mutable
 * adapter state set by chained setters, so they apply to every later read by that adapter
 * instance.
 */
package com.dalvebex.model.emoticon;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class AutoValue_Emoticon extends $AutoValue_Emoticon {

  AutoValue_Emoticon(
      long _id,
      @Nullable Long uid,
      @Nullable String package_name,
      String type,
      String url,
      @Nullable String gif_url,
      @Nullable Long gif_duration,
      @Nullable List<String> result_urls,
      @Nullable String file_path) {
    super(_id, uid, package_name, type, url, gif_url, gif_duration, result_urls, file_path);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Emoticon> {
    /**
     * _id is read and written through the boxed Long adapter and unboxed to the primitive on read.
     */
    private final TypeAdapter<Long> _idAdapter;
    private final TypeAdapter<Long> uidAdapter;
    private final TypeAdapter<String> package_nameAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> urlAdapter;
    private final TypeAdapter<String> gif_urlAdapter;
    private final TypeAdapter<Long> gif_durationAdapter;
    private final TypeAdapter<List<String>> result_urlsAdapter;
    private final TypeAdapter<String> file_pathAdapter;
    /**
     * Primitive default of 0, so input without an _id key yields an emoticon whose _id is 0.
     */
    private long default_id = 0L;
    private Long defaultUid = null;
    private String defaultPackage_name = null;
    /**
     * The type and url defaults start as null, so unless setDefaultType or setDefaultUrl is
     * called, input lacking either key makes read throw NullPointerException in the constructor.
     */
    private String defaultType = null;
    private String defaultUrl = null;
    private String defaultGif_url = null;
    private Long defaultGif_duration = null;
    private List<String> defaultResult_urls = null;
    private String defaultFile_path = null;
    public GsonTypeAdapter(Gson gson) {
      this._idAdapter = gson.getAdapter(Long.class);
      this.uidAdapter = gson.getAdapter(Long.class);
      this.package_nameAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.urlAdapter = gson.getAdapter(String.class);
      this.gif_urlAdapter = gson.getAdapter(String.class);
      this.gif_durationAdapter = gson.getAdapter(Long.class);
      // An anonymous TypeToken subclass captures the generic List<String> type, so Gson resolves
      // an adapter for a list of strings rather than a raw List.
      this.result_urlsAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
      this.file_pathAdapter = gson.getAdapter(String.class);
    }
    /**
     * Each setter returns the adapter so defaults can be chained, e.g. new
     * GsonTypeAdapter(gson).setDefaultType("x").setDefaultUrl("y"), before reads begin.
     */
    public GsonTypeAdapter setDefault_id(long default_id) {
      this.default_id = default_id;
      return this;
    }
    public GsonTypeAdapter setDefaultUid(Long defaultUid) {
      this.defaultUid = defaultUid;
      return this;
    }
    public GsonTypeAdapter setDefaultPackage_name(String defaultPackage_name) {
      this.defaultPackage_name = defaultPackage_name;
      return this;
    }
    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }
    public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
      this.defaultUrl = defaultUrl;
      return this;
    }
    public GsonTypeAdapter setDefaultGif_url(String defaultGif_url) {
      this.defaultGif_url = defaultGif_url;
      return this;
    }
    public GsonTypeAdapter setDefaultGif_duration(Long defaultGif_duration) {
      this.defaultGif_duration = defaultGif_duration;
      return this;
    }
    /**
     * The default list is handed as-is to every emoticon that lacks result_urls, so all such
     * emoticons share that one list object.
     */
    public GsonTypeAdapter setDefaultResult_urls(List<String> defaultResult_urls) {
      this.defaultResult_urls = defaultResult_urls;
      return this;
    }
    public GsonTypeAdapter setDefaultFile_path(String defaultFile_path) {
      this.defaultFile_path = defaultFile_path;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, Emoticon object) throws IOException {
      // A null emoticon is written as JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("_id");
      // Boxes the primitive _id so the Long adapter can write it.
      _idAdapter.write(jsonWriter, object._id());
      jsonWriter.name("uid");
      // Nullable values are passed straight to their adapters; whether a null field appears in the
      // output depends on the JsonWriter's serializeNulls setting.
      uidAdapter.write(jsonWriter, object.uid());
      jsonWriter.name("package_name");
      package_nameAdapter.write(jsonWriter, object.package_name());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("url");
      urlAdapter.write(jsonWriter, object.url());
      jsonWriter.name("gif_url");
      gif_urlAdapter.write(jsonWriter, object.gif_url());
      jsonWriter.name("gif_duration");
      gif_durationAdapter.write(jsonWriter, object.gif_duration());
      jsonWriter.name("result_urls");
      result_urlsAdapter.write(jsonWriter, object.result_urls());
      jsonWriter.name("file_path");
      file_pathAdapter.write(jsonWriter, object.file_path());
      jsonWriter.endObject();
    }
    @Override
    public Emoticon read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object reads as a null Emoticon.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long _id = this.default_id;
      Long uid = this.defaultUid;
      String package_name = this.defaultPackage_name;
      String type = this.defaultType;
      String url = this.defaultUrl;
      String gif_url = this.defaultGif_url;
      Long gif_duration = this.defaultGif_duration;
      List<String> result_urls = this.defaultResult_urls;
      String file_path = this.defaultFile_path;
      // Keys may come in any order, and a repeated key overwrites: for {"url":"a","url":"b"} the
      // url is "b".
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "_id": {
            _id = _idAdapter.read(jsonReader);
            break;
          }
          case "uid": {
            uid = uidAdapter.read(jsonReader);
            break;
          }
          case "package_name": {
            package_name = package_nameAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "url": {
            url = urlAdapter.read(jsonReader);
            break;
          }
          case "gif_url": {
            gif_url = gif_urlAdapter.read(jsonReader);
            break;
          }
          case "gif_duration": {
            gif_duration = gif_durationAdapter.read(jsonReader);
            break;
          }
          case "result_urls": {
            result_urls = result_urlsAdapter.read(jsonReader);
            break;
          }
          case "file_path": {
            file_path = file_pathAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped, so added fields in the input don't break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments follow the constructor's parameter order; any key not found contributes its
      // default.
      return new AutoValue_Emoticon(_id, uid, package_name, type, url, gif_url, gif_duration, result_urls, file_path);
    }
  }
}
