/*
 * Maps the PullConfig value type to and from a JSON object with Gson. The concrete subclass passes
 * two ints and a string up to $AutoValue_PullConfig, and the nested GsonTypeAdapter converts
 * instances to and from a JSON object with the keys maxDuration, targetDuration and parameter. A
 * read starts each field from a default held by the adapter. It then overwrites that field when
 * the matching key appears, skips every other key, and builds a new AutoValue_PullConfig once the
 * closing brace is reached. Every later read uses these defaults, so set them before the adapter
 * is shared.
 */
package com.dalvebex.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PullConfig extends $AutoValue_PullConfig {
  AutoValue_PullConfig(
      int maxDuration,
      int targetDuration,
      final String parameter) {
    super(maxDuration, targetDuration, parameter);
  }

  static public final class GsonTypeAdapter extends TypeAdapter<PullConfig> {
    private final TypeAdapter<Integer> maxDurationAdapter;
    private final TypeAdapter<Integer> targetDurationAdapter;
    private final TypeAdapter<String> parameterAdapter;
    /**
     * A default is used only when its key is absent from the object; a key that is present always
     * goes through its field adapter instead.
     */
    private int defaultMaxDuration = 0;
    private int defaultTargetDuration = 0;
    private String defaultParameter = null;

    public GsonTypeAdapter(Gson gson) {
      this.maxDurationAdapter = gson.getAdapter(Integer.class);
      this.targetDurationAdapter = gson.getAdapter(Integer.class);
      this.parameterAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this so the default setters can be chained straight after construction.
     */
    public GsonTypeAdapter setDefaultMaxDuration(int defaultMaxDuration) {
      this.defaultMaxDuration = defaultMaxDuration;
      return this;
    }

    public GsonTypeAdapter setDefaultTargetDuration(int defaultTargetDuration) {
      this.defaultTargetDuration = defaultTargetDuration;
      return this;
    }

    public GsonTypeAdapter setDefaultParameter(String defaultParameter) {
      this.defaultParameter = defaultParameter;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PullConfig object) throws IOException {
      // A null PullConfig is written as a JSON null rather than an empty object, which matches the
      // null check at the top of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("maxDuration");
      maxDurationAdapter.write(jsonWriter, object.maxDuration());
      jsonWriter.name("targetDuration");
      targetDurationAdapter.write(jsonWriter, object.targetDuration());
      jsonWriter.name("parameter");
      parameterAdapter.write(jsonWriter, object.parameter());
      jsonWriter.endObject();
    }

    @Override
    public PullConfig read(JsonReader jsonReader) throws IOException {
      // Consumes the JSON null so that beginObject is never reached on a null token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int maxDuration = defaultMaxDuration;
      int targetDuration = defaultTargetDuration;
      String parameter = defaultParameter;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        int fieldIndex = -1;
        // Matching takes two steps: the hash picks a case and equals confirms it. A listed hash
        // whose text differs leaves fieldIndex at -1, and an unlisted hash sets 3; both reach
        // skipValue below.
        switch (_name.hashCode()) {
          case 1954460585: {
            if (_name.equals("parameter")) {
              fieldIndex = 2;
            }
            break;
          }
          case 710869573: {
            if (_name.equals("targetDuration")) {
              fieldIndex = 1;
            }
            break;
          }
          case 40284952: {
            if (_name.equals("maxDuration")) {
              fieldIndex = 0;
            }
            break;
          }
          default: {
            fieldIndex = 3;
          }
        }
        switch (fieldIndex) {
          case 0: {
            // The adapter result is unboxed into an int, so it must not be null; a repeated key
            // overwrites the earlier value.
            maxDuration = maxDurationAdapter.read(jsonReader);
            // Without continue, control would fall into the next case and read the following value
            // into the wrong field.
            continue;
          }
          case 1: {
            targetDuration = targetDurationAdapter.read(jsonReader);
            continue;
          }
          case 2: {
            parameter = parameterAdapter.read(jsonReader);
            continue;
          }
          // This empty case falls through to default, so an unknown key's value is skipped and the
          // reader stays on the next name.
          case 3: {
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace, which leaves the caller's reader just after this object.
      jsonReader.endObject();
      return new AutoValue_PullConfig(maxDuration, targetDuration, parameter);
    }
  }
}
