/*
 * Combines a summary SnatchInfo with a list of SnatchUser entries and supplies a Gson TypeAdapter
 * for the object {snatch_info, snatch_list}. Both nested values are handled by adapters obtained
 * from the Gson instance, so their JSON shape is decided by whatever adapters that instance has
 * for SnatchInfo and List<SnatchUser>.
 */
package com.dalvebex.model.red_envelopes;

import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchList.SnatchInfo;
import com.dalvebex.model.red_envelopes.RedEnvelopeSnatchList.SnatchUser;
import com.dalvebex.model.user_info.types.BasicUser;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;
import org.threeten.bp.ZonedDateTime;

final class AutoValue_RedEnvelopeSnatchList extends $AutoValue_RedEnvelopeSnatchList {

  AutoValue_RedEnvelopeSnatchList(
      SnatchInfo snatch_info,
      List<SnatchUser> snatch_list) {
    super(snatch_info, snatch_list);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RedEnvelopeSnatchList> {
    private final TypeAdapter<SnatchInfo> snatch_infoAdapter;
    private final TypeAdapter<List<SnatchUser>> snatch_listAdapter;
    /**
     * Both defaults are null, so a missing key gives a null field unless a setter supplied a value
     * first.
     */
    private SnatchInfo defaultSnatch_info = null;
    private List<SnatchUser> defaultSnatch_list = null;
    public GsonTypeAdapter(Gson gson) {
      // SnatchInfo here is the nested RedEnvelopeSnatchList.SnatchInfo imported above, not the
      // top-level class of the same name in this package.
      this.snatch_infoAdapter = gson.getAdapter(SnatchInfo.class);
      // The anonymous TypeToken subclass keeps the element type, which a plain List.class would
      // erase, so Gson can pick an adapter for each SnatchUser element.
      this.snatch_listAdapter = gson.getAdapter(new TypeToken<List<SnatchUser>>() {});
    }
    public GsonTypeAdapter setDefaultSnatch_info(SnatchInfo defaultSnatch_info) {
      this.defaultSnatch_info = defaultSnatch_info;
      return this;
    }
    public GsonTypeAdapter setDefaultSnatch_list(List<SnatchUser> defaultSnatch_list) {
      this.defaultSnatch_list = defaultSnatch_list;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, RedEnvelopeSnatchList object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("snatch_info");
      snatch_infoAdapter.write(jsonWriter, object.snatch_info());
      jsonWriter.name("snatch_list");
      snatch_listAdapter.write(jsonWriter, object.snatch_list());
      jsonWriter.endObject();
    }
    @Override
    public RedEnvelopeSnatchList read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      SnatchInfo snatch_info = this.defaultSnatch_info;
      List<SnatchUser> snatch_list = this.defaultSnatch_list;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "snatch_info": {
            snatch_info = snatch_infoAdapter.read(jsonReader);
            break;
          }
          case "snatch_list": {
            // A JSON null here gives a null list rather than an empty one.
            snatch_list = snatch_listAdapter.read(jsonReader);
            break;
          }
          default: {
            // Other keys are skipped with their whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RedEnvelopeSnatchList(snatch_info, snatch_list);
    }
  }
}
