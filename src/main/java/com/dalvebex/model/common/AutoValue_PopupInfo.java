/*
 * Represents a popup record with three strings and two ints (type, duration) and converts it to
 * and from a JSON object through the nested Gson adapter. The ints pass through Integer delegates,
 * boxed on write and unboxed on read. Keys missing from the input fall back to defaults that the
 * setters can change, with 0 as the starting default for both ints.
 */
package com.dalvebex.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The constructor forwards the five values, in parameter order, to the superclass.
 */
final class AutoValue_PopupInfo extends $AutoValue_PopupInfo {
  AutoValue_PopupInfo(
    String image_url,
    int type,
    String title,
    int duration,
    String redirect_url) {
    super(image_url, type, title, duration, redirect_url);
  }

  /**
   * Converts PopupInfo to and from a JSON object keyed by the five property names.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<PopupInfo> {
    private final TypeAdapter<String> image_urlAdapter;
    private final TypeAdapter<Integer> typeAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<Integer> durationAdapter;
    private final TypeAdapter<String> redirect_urlAdapter;
    private String defaultImage_url = null;
    /**
     * The numeric defaults start at 0, so a popup whose type or duration key is missing reads as 0
     * unless a setter changed it.
     */
    private int defaultType = 0;
    private String defaultTitle = null;
    private int defaultDuration = 0;
    private String defaultRedirect_url = null;

    public GsonTypeAdapter(Gson gson) {
      this.image_urlAdapter = gson.getAdapter(String.class);
      // The ints use Gson's Integer adapter, because the delegates work on reference types.
      this.typeAdapter = gson.getAdapter(Integer.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.durationAdapter = gson.getAdapter(Integer.class);
      this.redirect_urlAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultImage_url(String defaultImage_url) {
      this.defaultImage_url = defaultImage_url;
      return this;
    }

    /**
     * Stores a default and returns this for chaining; it affects only reads that begin afterwards.
     */
    public GsonTypeAdapter setDefaultType(int defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultDuration(int defaultDuration) {
      this.defaultDuration = defaultDuration;
      return this;
    }

    public GsonTypeAdapter setDefaultRedirect_url(String defaultRedirect_url) {
      this.defaultRedirect_url = defaultRedirect_url;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PopupInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("image_url");
      image_urlAdapter.write(jsonWriter, object.image_url());
      jsonWriter.name("type");
      // The int is autoboxed to Integer for the delegate, so it is always written as a JSON
      // number, never null.
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("duration");
      durationAdapter.write(jsonWriter, object.duration());
      jsonWriter.name("redirect_url");
      redirect_urlAdapter.write(jsonWriter, object.redirect_url());
      jsonWriter.endObject();
    }

    @Override
    public PopupInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String defaultImage_url = this.defaultImage_url;
      // Snapshot of the defaults; a read never modifies the fields.
      int defaultType = this.defaultType;
      String defaultTitle = this.defaultTitle;
      int defaultDuration = this.defaultDuration;
      String defaultRedirect_url = this.defaultRedirect_url;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "image_url": {
            defaultImage_url = image_urlAdapter.read(jsonReader);
            break;
          }
          case "type": {
            // The Integer from the delegate is unboxed into the int local, so an explicit JSON
            // null here ends in a NullPointerException, unlike a missing key, which keeps the
            // default. A number outside int range makes the delegate throw.
            defaultType = typeAdapter.read(jsonReader);
            break;
          }
          case "title": {
            defaultTitle = titleAdapter.read(jsonReader);
            break;
          }
          case "duration": {
            // Same unboxing as type. For example, {"duration":3} gives duration 3, while {} leaves
            // the default of 0.
            defaultDuration = durationAdapter.read(jsonReader);
            break;
          }
          case "redirect_url": {
            defaultRedirect_url = redirect_urlAdapter.read(jsonReader);
            break;
          }
          default: {
            // Skipping an unknown key's entire value keeps the loop aligned on names.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order matters: the two ints and the three Strings each share a type, so a
      // swap would compile.
      return new AutoValue_PopupInfo(defaultImage_url, defaultType, defaultTitle, defaultDuration, defaultRedirect_url);
    }
  }
}
