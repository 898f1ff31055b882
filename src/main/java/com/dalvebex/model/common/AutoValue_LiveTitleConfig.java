/*
 * Converts LiveTitleConfig values to and from JSON objects whose keys are category, template and
 * tag, each holding a list of strings. The outer class only passes the three lists to its
 * superclass constructor. GsonTypeAdapter does the work: it holds one list adapter per key, taken
 * from the Gson it is built with, and one default per key that the fluent setters replace. read
 * copies the defaults when it starts, so setters only affect reads that begin after they are
 * called.
 */
package com.dalvebex.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

final class AutoValue_LiveTitleConfig extends $AutoValue_LiveTitleConfig {

  AutoValue_LiveTitleConfig(
      List<String> category,
      List<String> template,
      List<String> tag) {
    super(category, template, tag);
  }

  /**
   * Each setter returns the adapter itself, so several defaults can be chained in one expression
   * before the adapter is handed to Gson.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<LiveTitleConfig> {
    private final TypeAdapter<List<String>> categoryAdapter;
    private final TypeAdapter<List<String>> templateAdapter;
    private final TypeAdapter<List<String>> tagAdapter;
    /**
     * Defaults start as null, so a key missing from the input yields a null list unless a setter
     * replaced it.
     */
    private List<String> defaultCategory = null;
    private List<String> defaultTemplate = null;
    private List<String> defaultTag = null;
    public GsonTypeAdapter(Gson gson) {
      this.categoryAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
      this.templateAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
      this.tagAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
    }
    public GsonTypeAdapter setDefaultCategory(List<String> defaultCategory) {
      this.defaultCategory = defaultCategory;
      return this;
    }
    public GsonTypeAdapter setDefaultTemplate(List<String> defaultTemplate) {
      this.defaultTemplate = defaultTemplate;
      return this;
    }
    public GsonTypeAdapter setDefaultTag(List<String> defaultTag) {
      this.defaultTag = defaultTag;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, LiveTitleConfig object) throws IOException {
      // A null config is written as JSON null rather than an empty object, and read turns that
      // JSON null back into a null result.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All three keys are named in this fixed order even when a list is null; for a null list the
      // list adapter writes JSON null, which the writer drops together with its name when
      // serializeNulls is off.
      jsonWriter.beginObject();
      jsonWriter.name("category");
      categoryAdapter.write(jsonWriter, object.category());
      jsonWriter.name("template");
      templateAdapter.write(jsonWriter, object.template());
      jsonWriter.name("tag");
      tagAdapter.write(jsonWriter, object.tag());
      jsonWriter.endObject();
    }
    @Override
    public LiveTitleConfig read(JsonReader jsonReader) throws IOException {
      // peek only looks at the next token, so nextNull is needed to consume it and keep the reader
      // in step for whatever follows.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts at its default, so an absent key keeps the default and a key that
      // appears twice ends with its last value.
      List<String> category = this.defaultCategory;
      List<String> template = this.defaultTemplate;
      List<String> tag = this.defaultTag;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "category": {
            category = categoryAdapter.read(jsonReader);
            break;
          }
          case "template": {
            template = templateAdapter.read(jsonReader);
            break;
          }
          case "tag": {
            tag = tagAdapter.read(jsonReader);
            break;
          }
          // An unrecognised key has its whole value skipped, nested arrays and objects included,
          // so extra fields in the input do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The value is built only after the closing brace is consumed, so a read that fails partway
      // never returns a partly filled config.
      return new AutoValue_LiveTitleConfig(category, template, tag);
    }
  }
}
