/*
 * Passes the two VersionInfo values up to the parent holder and provides a Gson TypeAdapter for
 * them. Writing produces a JSON object with keys force_update and latest; reading rebuilds an
 * AutoValue_VersionInfo. Reading starts each value from a configurable default, overwrites it for
 * each matching key and skips all other keys, so a missing key keeps its default.
 */
package com.dalvebex.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_VersionInfo extends $$AutoValue_VersionInfo {

  $AutoValue_VersionInfo(
      boolean force_update,
      String latest) {
    super(force_update, latest);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VersionInfo> {
    private final TypeAdapter<Boolean> force_updateAdapter;
    private final TypeAdapter<String> latestAdapter;
    /**
     * These defaults are used when the JSON object lacks a key; set them with the chained setters
     * before the adapter reads.
     */
    private boolean defaultForce_update = false;
    private String defaultLatest = null;

    public GsonTypeAdapter(Gson gson) {
      this.force_updateAdapter = gson.getAdapter(Boolean.class);
      this.latestAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultForce_update(boolean defaultForce_update) {
      this.defaultForce_update = defaultForce_update;
      return this;
    }

    public GsonTypeAdapter setDefaultLatest(String defaultLatest) {
      this.defaultLatest = defaultLatest;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, VersionInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("force_update");
      force_updateAdapter.write(jsonWriter, object.force_update());
      jsonWriter.name("latest");
      latestAdapter.write(jsonWriter, object.latest());
      jsonWriter.endObject();
    }

    @Override
    public VersionInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and mapped to a null VersionInfo rather than an empty one.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      boolean force_update = defaultForce_update;
      String latest = defaultLatest;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Keys may come in any order; if one repeats, the later value wins.
        switch (_name) {
          case "force_update":
            force_update = force_updateAdapter.read(jsonReader);
            break;
          case "latest":
            latest = latestAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_VersionInfo(force_update, latest);
    }
  }
}
