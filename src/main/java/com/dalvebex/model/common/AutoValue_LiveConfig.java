/*
 * Converts LiveConfig values to and from JSON objects with nine members: three ints (ndselect,
 * rsport, pisport), two strings (groupid, audio_groupid) and four nested configs (push, pull,
 * audio, log). The nested GsonTypeAdapter asks the Gson instance for an adapter per member, so the
 * nested objects go through whatever adapters that Gson holds for PushConfig, PullConfig,
 * AudioConfig and LogConfig. read starts each member from a default, replaces it when the member
 * appears in any order, skips unknown names, and passes all nine to the package-private
 * constructor. write emits the members in a fixed order.
 */
package com.dalvebex.model.common;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_LiveConfig extends $AutoValue_LiveConfig {

  AutoValue_LiveConfig(
      int ndselect,
      String groupid,
      @Nullable String audio_groupid,
      int rsport,
      int pisport,
      PushConfig push,
      PullConfig pull,
      AudioConfig audio,
      @Nullable LogConfig log) {
    super(ndselect, groupid, audio_groupid, rsport, pisport, push, pull, audio, log);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LiveConfig> {
    private final TypeAdapter<Integer> ndselectAdapter;
    private final TypeAdapter<String> groupidAdapter;
    private final TypeAdapter<String> audio_groupidAdapter;
    private final TypeAdapter<Integer> rsportAdapter;
    private final TypeAdapter<Integer> pisportAdapter;
    private final TypeAdapter<PushConfig> pushAdapter;
    private final TypeAdapter<PullConfig> pullAdapter;
    private final TypeAdapter<AudioConfig> audioAdapter;
    private final TypeAdapter<LogConfig> logAdapter;
    /**
     * Int defaults start at 0 and reference defaults at null, so an empty object {} reads as zeros
     * and nulls unless the setters have changed them.
     */
    private int defaultNdselect = 0;
    private String defaultGroupid = null;
    private String defaultAudio_groupid = null;
    private int defaultRsport = 0;
    private int defaultPisport = 0;
    private PushConfig defaultPush = null;
    private PullConfig defaultPull = null;
    private AudioConfig defaultAudio = null;
    private LogConfig defaultLog = null;
    public GsonTypeAdapter(Gson gson) {
      this.ndselectAdapter = gson.getAdapter(Integer.class);
      this.groupidAdapter = gson.getAdapter(String.class);
      this.audio_groupidAdapter = gson.getAdapter(String.class);
      this.rsportAdapter = gson.getAdapter(Integer.class);
      this.pisportAdapter = gson.getAdapter(Integer.class);
      // The nested adapters are resolved once, when this adapter is created, and reused for every
      // read and write.
      this.pushAdapter = gson.getAdapter(PushConfig.class);
      this.pullAdapter = gson.getAdapter(PullConfig.class);
      this.audioAdapter = gson.getAdapter(AudioConfig.class);
      this.logAdapter = gson.getAdapter(LogConfig.class);
    }
    public GsonTypeAdapter setDefaultNdselect(int defaultNdselect) {
      this.defaultNdselect = defaultNdselect;
      return this;
    }
    public GsonTypeAdapter setDefaultGroupid(String defaultGroupid) {
      this.defaultGroupid = defaultGroupid;
      return this;
    }
    public GsonTypeAdapter setDefaultAudio_groupid(String defaultAudio_groupid) {
      this.defaultAudio_groupid = defaultAudio_groupid;
      return this;
    }
    public GsonTypeAdapter setDefaultRsport(int defaultRsport) {
      this.defaultRsport = defaultRsport;
      return this;
    }
    public GsonTypeAdapter setDefaultPisport(int defaultPisport) {
      this.defaultPisport = defaultPisport;
      return this;
    }
    public GsonTypeAdapter setDefaultPush(PushConfig defaultPush) {
      this.defaultPush = defaultPush;
      return this;
    }
    public GsonTypeAdapter setDefaultPull(PullConfig defaultPull) {
      this.defaultPull = defaultPull;
      return this;
    }
    public GsonTypeAdapter setDefaultAudio(AudioConfig defaultAudio) {
      this.defaultAudio = defaultAudio;
      return this;
    }
    public GsonTypeAdapter setDefaultLog(LogConfig defaultLog) {
      this.defaultLog = defaultLog;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, LiveConfig object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("ndselect");
      ndselectAdapter.write(jsonWriter, object.ndselect());
      jsonWriter.name("groupid");
      groupidAdapter.write(jsonWriter, object.groupid());
      jsonWriter.name("audio_groupid");
      audio_groupidAdapter.write(jsonWriter, object.audio_groupid());
      jsonWriter.name("rsport");
      rsportAdapter.write(jsonWriter, object.rsport());
      jsonWriter.name("pisport");
      pisportAdapter.write(jsonWriter, object.pisport());
      jsonWriter.name("push");
      // Each nested config is delegated to its own adapter, and a null one is passed to that
      // adapter as it is.
      pushAdapter.write(jsonWriter, object.push());
      jsonWriter.name("pull");
      pullAdapter.write(jsonWriter, object.pull());
      jsonWriter.name("audio");
      audioAdapter.write(jsonWriter, object.audio());
      jsonWriter.name("log");
      logAdapter.write(jsonWriter, object.log());
      jsonWriter.endObject();
    }
    @Override
    public LiveConfig read(JsonReader jsonReader) throws IOException {
      // JSON null gives a null LiveConfig, not one filled with defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int ndselect = this.defaultNdselect;
      String groupid = this.defaultGroupid;
      String audio_groupid = this.defaultAudio_groupid;
      int rsport = this.defaultRsport;
      int pisport = this.defaultPisport;
      // A nested config missing from the JSON keeps the default reference itself, so every value
      // read after setDefaultPush shares that one PushConfig object.
      PushConfig push = this.defaultPush;
      PullConfig pull = this.defaultPull;
      AudioConfig audio = this.defaultAudio;
      LogConfig log = this.defaultLog;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        switch (_name) {
          case "ndselect": {
            // ndselect, rsport and pisport are unboxed from Integer, so a JSON null for any of
            // them throws NullPointerException if the Integer adapter returns null.
            ndselect = ndselectAdapter.read(jsonReader);
            break;
          }
          case "groupid": {
            groupid = groupidAdapter.read(jsonReader);
            break;
          }
          case "audio_groupid": {
            audio_groupid = audio_groupidAdapter.read(jsonReader);
            break;
          }
          case "rsport": {
            rsport = rsportAdapter.read(jsonReader);
            break;
          }
          case "pisport": {
            pisport = pisportAdapter.read(jsonReader);
            break;
          }
          case "push": {
            // Reading push hands the reader to the nested adapter, which consumes the whole nested
            // object before the loop takes the next name.
            push = pushAdapter.read(jsonReader);
            break;
          }
          case "pull": {
            pull = pullAdapter.read(jsonReader);
            break;
          }
          case "audio": {
            audio = audioAdapter.read(jsonReader);
            break;
          }
          case "log": {
            log = logAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown names are skipped together with their full value, so extra members at any
            // depth do not stop the read.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order follows the constructor: ndselect, groupid, audio_groupid, rsport,
      // pisport, push, pull, audio, log.
      return new AutoValue_LiveConfig(ndselect, groupid, audio_groupid, rsport, pisport, push, pull, audio, log);
    }
  }
}
