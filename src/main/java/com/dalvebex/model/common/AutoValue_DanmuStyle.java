/*
 * Converts DanmuStyle values to and from JSON objects with seven string members: name,
 * content_color, price, image_url_for_android, username_color, preview_url and id. The nested
 * GsonTypeAdapter holds one String adapter and one default per member; the defaults start null and
 * change through chained setters, so they must be set before read is called. write emits the
 * members in the order listed, passing null ones to the String adapter. read accepts any order,
 * overwrites a local for each recognised name and skips unknown names, then hands the seven locals
 * to the package-private constructor.
 */
package com.dalvebex.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_DanmuStyle extends $AutoValue_DanmuStyle {

  /**
   * Argument order is name, content_color, price, image_url_for_android, username_color,
   * preview_url, id. Two adjacent strings swapped at a call site still compile, so this order must
   * be kept.
   */
  AutoValue_DanmuStyle(
      String name,
      String content_color,
      String price,
      String image_url_for_android,
      String username_color,
      String preview_url,
      String id) {
    super(name, content_color, price, image_url_for_android, username_color, preview_url, id);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DanmuStyle> {
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> content_colorAdapter;
    private final TypeAdapter<String> priceAdapter;
    private final TypeAdapter<String> image_url_for_androidAdapter;
    private final TypeAdapter<String> username_colorAdapter;
    private final TypeAdapter<String> preview_urlAdapter;
    private final TypeAdapter<String> idAdapter;
    /**
     * Null defaults mean every member missing from the JSON reaches the constructor as null.
     */
    private String defaultName = null;
    private String defaultContent_color = null;
    private String defaultPrice = null;
    private String defaultImage_url_for_android = null;
    private String defaultUsername_color = null;
    private String defaultPreview_url = null;
    private String defaultId = null;
    public GsonTypeAdapter(Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      this.content_colorAdapter = gson.getAdapter(String.class);
      this.priceAdapter = gson.getAdapter(String.class);
      this.image_url_for_androidAdapter = gson.getAdapter(String.class);
      this.username_colorAdapter = gson.getAdapter(String.class);
      this.preview_urlAdapter = gson.getAdapter(String.class);
      this.idAdapter = gson.getAdapter(String.class);
    }
    /**
     * Each setter returns this so that calls chain, for example new
     * GsonTypeAdapter(gson).setDefaultName("x").setDefaultId("y").
     */
    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }
    public GsonTypeAdapter setDefaultContent_color(String defaultContent_color) {
      this.defaultContent_color = defaultContent_color;
      return this;
    }
    public GsonTypeAdapter setDefaultPrice(String defaultPrice) {
      this.defaultPrice = defaultPrice;
      return this;
    }
    public GsonTypeAdapter setDefaultImage_url_for_android(String defaultImage_url_for_android) {
      this.defaultImage_url_for_android = defaultImage_url_for_android;
      return this;
    }
    public GsonTypeAdapter setDefaultUsername_color(String defaultUsername_color) {
      this.defaultUsername_color = defaultUsername_color;
      return this;
    }
    public GsonTypeAdapter setDefaultPreview_url(String defaultPreview_url) {
      this.defaultPreview_url = defaultPreview_url;
      return this;
    }
    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, DanmuStyle object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("content_color");
      content_colorAdapter.write(jsonWriter, object.content_color());
      jsonWriter.name("price");
      // price is carried as a string, so no numeric parsing or validation happens here.
      priceAdapter.write(jsonWriter, object.price());
      jsonWriter.name("image_url_for_android");
      image_url_for_androidAdapter.write(jsonWriter, object.image_url_for_android());
      jsonWriter.name("username_color");
      username_colorAdapter.write(jsonWriter, object.username_color());
      jsonWriter.name("preview_url");
      preview_urlAdapter.write(jsonWriter, object.preview_url());
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.endObject();
    }
    @Override
    public DanmuStyle read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals begin as the defaults and are replaced only when their member appears; for example,
      // {"id":"7"} yields id "7" and the other six as their defaults.
      String name = this.defaultName;
      String content_color = this.defaultContent_color;
      String price = this.defaultPrice;
      String image_url_for_android = this.defaultImage_url_for_android;
      String username_color = this.defaultUsername_color;
      String preview_url = this.defaultPreview_url;
      String id = this.defaultId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Matching is exact and case-sensitive, so "Name" or "ID" falls to the default branch and
        // is skipped.
        switch (_name) {
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "content_color": {
            content_color = content_colorAdapter.read(jsonReader);
            break;
          }
          case "price": {
            price = priceAdapter.read(jsonReader);
            break;
          }
          case "image_url_for_android": {
            image_url_for_android = image_url_for_androidAdapter.read(jsonReader);
            break;
          }
          case "username_color": {
            username_color = username_colorAdapter.read(jsonReader);
            break;
          }
          case "preview_url": {
            preview_url = preview_urlAdapter.read(jsonReader);
            break;
          }
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue consumes the whole value, nested arrays and objects included, which keeps
            // the reader aligned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The arguments must follow the constructor's order, since a swapped pair would store
      // colours under the wrong field without any error.
      return new AutoValue_DanmuStyle(name, content_color, price, image_url_for_android, username_color, preview_url, id);
    }
  }
}
