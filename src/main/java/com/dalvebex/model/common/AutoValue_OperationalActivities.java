/*
 * Represents a record with eleven properties (five strings, two nested objects, a tab config and
 * three lists of room activities) and converts it to and from one JSON object through the nested
 * Gson adapter. The adapter looks up one delegate adapter per property from a Gson instance when
 * it is built. It writes the properties in a fixed order. On read, it starts from defaults that
 * the setters can change and lets each matching key override them.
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

/**
 * Concrete subclass whose only code passes all eleven values, in declaration order, to the
 * superclass constructor; the adapter's read method below is the caller shown here.
 */
final class AutoValue_OperationalActivities extends $AutoValue_OperationalActivities {
  AutoValue_OperationalActivities(
    String title,
    String icon,
    String url,
    String icon_big,
    String colour_ribbon_zip_url,
    OperationalActivities.Window window,
    OperationalActivities.GameActivity game_activity,
    GameTabConfig activity_tab,
    List<RoomActivity> room_activity,
    List<RoomActivity> game_activity_banner,
    List<RoomActivity> moment_activity) {
    super(title, icon, url, icon_big, colour_ribbon_zip_url, window, game_activity, activity_tab, room_activity, game_activity_banner, moment_activity);
  }

  /**
   * Maps OperationalActivities to a JSON object keyed by the property names. An instance holds its
   * delegates and defaults, and read never changes them, so one instance can serve repeated reads
   * with the same defaults.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<OperationalActivities> {
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> iconAdapter;
    private final TypeAdapter<String> urlAdapter;
    private final TypeAdapter<String> icon_bigAdapter;
    private final TypeAdapter<String> colour_ribbon_zip_urlAdapter;
    private final TypeAdapter<OperationalActivities.Window> windowAdapter;
    private final TypeAdapter<OperationalActivities.GameActivity> game_activityAdapter;
    private final TypeAdapter<GameTabConfig> activity_tabAdapter;
    private final TypeAdapter<List<RoomActivity>> room_activityAdapter;
    private final TypeAdapter<List<RoomActivity>> game_activity_bannerAdapter;
    private final TypeAdapter<List<RoomActivity>> moment_activityAdapter;
    /**
     * Values a read uses for any key absent from the input. All start as null, so a missing key
     * gives a null property unless a setter below has changed it.
     */
    private String defaultTitle = null;
    private String defaultIcon = null;
    private String defaultUrl = null;
    private String defaultIcon_big = null;
    private String defaultColour_ribbon_zip_url = null;
    private OperationalActivities.Window defaultWindow = null;
    private OperationalActivities.GameActivity defaultGame_activity = null;
    private GameTabConfig defaultActivity_tab = null;
    private List<RoomActivity> defaultRoom_activity = null;
    private List<RoomActivity> defaultGame_activity_banner = null;
    private List<RoomActivity> defaultMoment_activity = null;

    /**
     * Every delegate is resolved once from the given Gson, so the nested types use whatever
     * adapters that Gson provides for them at this point.
     */
    public GsonTypeAdapter(Gson gson) {
      this.titleAdapter = gson.getAdapter(String.class);
      this.iconAdapter = gson.getAdapter(String.class);
      this.urlAdapter = gson.getAdapter(String.class);
      this.icon_bigAdapter = gson.getAdapter(String.class);
      this.colour_ribbon_zip_urlAdapter = gson.getAdapter(String.class);
      this.windowAdapter = gson.getAdapter(OperationalActivities.Window.class);
      this.game_activityAdapter = gson.getAdapter(OperationalActivities.GameActivity.class);
      this.activity_tabAdapter = gson.getAdapter(GameTabConfig.class);
      // The anonymous TypeToken subclass keeps the List<RoomActivity> element type, which
      // List.class alone would lose, so Gson can pick an adapter that builds RoomActivity elements
      // rather than untyped maps.
      this.room_activityAdapter = gson.getAdapter(new TypeToken<List<RoomActivity>>() {
      });
      this.game_activity_bannerAdapter = gson.getAdapter(new TypeToken<List<RoomActivity>>() {
      });
      this.moment_activityAdapter = gson.getAdapter(new TypeToken<List<RoomActivity>>() {
      });
    }

    /**
     * Each setter stores a default and returns this so that calls can chain. It only affects reads
     * that start after it, because read copies the defaults at its start.
     */
    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultIcon(String defaultIcon) {
      this.defaultIcon = defaultIcon;
      return this;
    }

    public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
      this.defaultUrl = defaultUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultIcon_big(String defaultIcon_big) {
      this.defaultIcon_big = defaultIcon_big;
      return this;
    }

    public GsonTypeAdapter setDefaultColour_ribbon_zip_url(String defaultColour_ribbon_zip_url) {
      this.defaultColour_ribbon_zip_url = defaultColour_ribbon_zip_url;
      return this;
    }

    public GsonTypeAdapter setDefaultWindow(OperationalActivities.Window defaultWindow) {
      this.defaultWindow = defaultWindow;
      return this;
    }

    public GsonTypeAdapter setDefaultGame_activity(OperationalActivities.GameActivity defaultGame_activity) {
      this.defaultGame_activity = defaultGame_activity;
      return this;
    }

    public GsonTypeAdapter setDefaultActivity_tab(GameTabConfig defaultActivity_tab) {
      this.defaultActivity_tab = defaultActivity_tab;
      return this;
    }

    public GsonTypeAdapter setDefaultRoom_activity(List<RoomActivity> defaultRoom_activity) {
      this.defaultRoom_activity = defaultRoom_activity;
      return this;
    }

    public GsonTypeAdapter setDefaultGame_activity_banner(List<RoomActivity> defaultGame_activity_banner) {
      this.defaultGame_activity_banner = defaultGame_activity_banner;
      return this;
    }

    public GsonTypeAdapter setDefaultMoment_activity(List<RoomActivity> defaultMoment_activity) {
      this.defaultMoment_activity = defaultMoment_activity;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, OperationalActivities object) throws IOException {
      // A null record is written as a JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // One name is written per property, each followed by its delegate's output. Null properties
      // are handed to the delegate instead of being skipped here.
      jsonWriter.beginObject();
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("icon");
      iconAdapter.write(jsonWriter, object.icon());
      jsonWriter.name("url");
      urlAdapter.write(jsonWriter, object.url());
      jsonWriter.name("icon_big");
      icon_bigAdapter.write(jsonWriter, object.icon_big());
      jsonWriter.name("colour_ribbon_zip_url");
      colour_ribbon_zip_urlAdapter.write(jsonWriter, object.colour_ribbon_zip_url());
      jsonWriter.name("window");
      windowAdapter.write(jsonWriter, object.window());
      jsonWriter.name("game_activity");
      game_activityAdapter.write(jsonWriter, object.game_activity());
      jsonWriter.name("activity_tab");
      activity_tabAdapter.write(jsonWriter, object.activity_tab());
      jsonWriter.name("room_activity");
      room_activityAdapter.write(jsonWriter, object.room_activity());
      jsonWriter.name("game_activity_banner");
      game_activity_bannerAdapter.write(jsonWriter, object.game_activity_banner());
      jsonWriter.name("moment_activity");
      moment_activityAdapter.write(jsonWriter, object.moment_activity());
      jsonWriter.endObject();
    }

    @Override
    public OperationalActivities read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and mapped to a null result, which leaves the reader positioned
      // after the value.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults are copied into locals, so the fields stay untouched and every read starts from
      // the same values.
      String defaultTitle = this.defaultTitle;
      String defaultIcon = this.defaultIcon;
      String defaultUrl = this.defaultUrl;
      String defaultIcon_big = this.defaultIcon_big;
      String defaultColour_ribbon_zip_url = this.defaultColour_ribbon_zip_url;
      OperationalActivities.Window defaultWindow = this.defaultWindow;
      OperationalActivities.GameActivity defaultGame_activity = this.defaultGame_activity;
      GameTabConfig defaultActivity_tab = this.defaultActivity_tab;
      List<RoomActivity> defaultRoom_activity = this.defaultRoom_activity;
      List<RoomActivity> defaultGame_activity_banner = this.defaultGame_activity_banner;
      List<RoomActivity> defaultMoment_activity = this.defaultMoment_activity;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Matching is exact and case-sensitive, and a repeated key lets the later value win. For
        // example, {"title":"A","title":"B","x":1} gives title B, skips x and leaves the other ten
        // properties at their defaults.
        switch (_name) {
          case "title": {
            defaultTitle = titleAdapter.read(jsonReader);
            break;
          }
          case "icon": {
            defaultIcon = iconAdapter.read(jsonReader);
            break;
          }
          case "url": {
            defaultUrl = urlAdapter.read(jsonReader);
            break;
          }
          case "icon_big": {
            defaultIcon_big = icon_bigAdapter.read(jsonReader);
            break;
          }
          case "colour_ribbon_zip_url": {
            defaultColour_ribbon_zip_url = colour_ribbon_zip_urlAdapter.read(jsonReader);
            break;
          }
          case "window": {
            defaultWindow = windowAdapter.read(jsonReader);
            break;
          }
          case "game_activity": {
            defaultGame_activity = game_activityAdapter.read(jsonReader);
            break;
          }
          case "activity_tab": {
            defaultActivity_tab = activity_tabAdapter.read(jsonReader);
            break;
          }
          case "room_activity": {
            defaultRoom_activity = room_activityAdapter.read(jsonReader);
            break;
          }
          case "game_activity_banner": {
            defaultGame_activity_banner = game_activity_bannerAdapter.read(jsonReader);
            break;
          }
          case "moment_activity": {
            defaultMoment_activity = moment_activityAdapter.read(jsonReader);
            break;
          }
          default: {
            // An unknown key has its whole value skipped, including any nested object or array, so
            // the loop lands on the next name.
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace, which is the only point where hasNext returned false; without
      // this call the reader would still be inside the object.
      jsonReader.endObject();
      // The argument order must match the constructor's parameter order. Five of the values are
      // Strings and three are lists of the same type, so a swap would still compile.
      return new AutoValue_OperationalActivities(defaultTitle, defaultIcon, defaultUrl, defaultIcon_big, defaultColour_ribbon_zip_url, defaultWindow, defaultGame_activity, defaultActivity_tab, defaultRoom_activity, defaultGame_activity_banner, defaultMoment_activity);
    }
  }
}
