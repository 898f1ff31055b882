/*
 * Maps a recommended group entry (two long ids, a name and an icon URL) between a JSON object and
 * a value instance with Gson streaming. The adapter fetches one delegate per field from Gson when
 * built, and keeps per-field defaults replaceable through chained setters. read begins from those
 * defaults, overwrites the fields whose keys appear in any order, and skips unknown keys before
 * building the instance. write emits the four keys in declaration order. A JSON null maps to a
 * null reference in both directions.
 */
package com.dalvebex.model.group;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RecommendedGroup extends $AutoValue_RecommendedGroup {

  AutoValue_RecommendedGroup(
      final long group_id,
      final long im_group_id,
      final String name,
      final String icon_url) {
    super(group_id, im_group_id, name, icon_url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RecommendedGroup> {
    private final TypeAdapter<Long> group_idAdapter;
    private final TypeAdapter<Long> im_group_idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> icon_urlAdapter;
    /**
     * The id defaults start at 0L and apply only when the key is absent. They are instance fields,
     * so a setter affects every later read made with this adapter.
     */
    private long defaultGroup_id = 0L;
    private long defaultIm_group_id = 0L;
    /**
     * The string defaults start as null, so a missing name or icon_url leaves that field null
     * unless a default string was set.
     */
    private String defaultName = null;
    private String defaultIcon_url = null;

    public GsonTypeAdapter(Gson gson) {
      this.group_idAdapter = gson.getAdapter(Long.class);
      this.im_group_idAdapter = gson.getAdapter(Long.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.icon_urlAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultGroup_id(long defaultGroup_id) {
      this.defaultGroup_id = defaultGroup_id;
      return this;
    }

    public GsonTypeAdapter setDefaultIm_group_id(long defaultIm_group_id) {
      this.defaultIm_group_id = defaultIm_group_id;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultIcon_url(String defaultIcon_url) {
      this.defaultIcon_url = defaultIcon_url;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public RecommendedGroup read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Worked case: {"group_id":12,"name":"A","icon_url":null} reads as group_id 12, im_group_id
      // 0 by default, name "A", and icon_url as whatever the String delegate returns for a JSON
      // null.
      long group_id = defaultGroup_id;
      long im_group_id = defaultIm_group_id;
      String name = defaultName;
      String icon_url = defaultIcon_url;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key repeated in the input overwrites the earlier value, so the last occurrence wins.
        switch (_name) {
          case "group_id": {
            // Ids are unboxed from Long into long, so a null from the delegate throws
            // NullPointerException rather than keeping the default.
            group_id = group_idAdapter.read(jsonReader);
            continue;
          }
          case "im_group_id": {
            im_group_id = im_group_idAdapter.read(jsonReader);
            continue;
          }
          case "name": {
            // String values need no unboxing, so a null from the delegate is stored as is.
            name = nameAdapter.read(jsonReader);
            continue;
          }
          case "icon_url": {
            icon_url = icon_urlAdapter.read(jsonReader);
            continue;
          }
          default: {
            // skipValue consumes an unknown key's whole value, nested ones included, so the loop
            // stays on names.
            jsonReader.skipValue();
          }
        }
      }
      // Consuming the closing brace leaves an enclosing reader on the token after this object.
      jsonReader.endObject();
      return new AutoValue_RecommendedGroup(
          group_id, 
          im_group_id, 
          name, 
          icon_url);
    }

    @Override
    public void write(JsonWriter jsonWriter, RecommendedGroup object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Output order is fixed here and does not depend on the order the keys were read. name and
      // icon_url may be null when handed to their delegate.
      jsonWriter.beginObject();
      jsonWriter.name("group_id");
      group_idAdapter.write(jsonWriter, object.group_id());
      jsonWriter.name("im_group_id");
      im_group_idAdapter.write(jsonWriter, object.im_group_id());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("icon_url");
      icon_urlAdapter.write(jsonWriter, object.icon_url());
      jsonWriter.endObject();
    }
  }
}
