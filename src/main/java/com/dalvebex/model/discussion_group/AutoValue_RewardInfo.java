/*
 * Converts RewardInfo, an amount and a post_id both held as nullable boxed numbers, to and from
 * JSON with Gson. GsonTypeAdapter gets Integer and Long delegates from Gson and writes amount,
 * then post_id. On read it keeps the defaults for any member that is missing or null.
 */
package com.dalvebex.model.discussion_group;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_RewardInfo extends $AutoValue_RewardInfo {
  AutoValue_RewardInfo(
      final Integer amount,
      final Long post_id) {
    super(amount, post_id);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RewardInfo> {
    private final TypeAdapter<Integer> amountAdapter;
    private final TypeAdapter<Long> post_idAdapter;
    /**
     * Boxed defaults start as null, so a missing amount or post_id gives a null field rather than
     * 0.
     */
    private Integer defaultAmount = null;
    private Long defaultPost_id = null;
    public GsonTypeAdapter(Gson gson) {
      this.amountAdapter = gson.getAdapter(Integer.class);
      this.post_idAdapter = gson.getAdapter(Long.class);
    }
    public GsonTypeAdapter setDefaultAmount(Integer defaultAmount) {
      this.defaultAmount = defaultAmount;
      return this;
    }
    public GsonTypeAdapter setDefaultPost_id(Long defaultPost_id) {
      this.defaultPost_id = defaultPost_id;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, RewardInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("amount");
      amountAdapter.write(jsonWriter, object.amount());
      jsonWriter.name("post_id");
      post_idAdapter.write(jsonWriter, object.post_id());
      jsonWriter.endObject();
    }
    @Override
    public RewardInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer amount = this.defaultAmount;
      Long post_id = this.defaultPost_id;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member is skipped, so {"amount": null} cannot clear a non-null defaultAmount set
        // earlier.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "amount": {
            amount = amountAdapter.read(jsonReader);
            break;
          }
          case "post_id": {
            // Read through the Long delegate, so post ids beyond int range are kept.
            post_id = post_idAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key, nested values included, is consumed and ignored.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"post_id": 42} yields amount defaultAmount and post_id 42.
      return new AutoValue_RewardInfo(amount, post_id);
    }
  }
}
