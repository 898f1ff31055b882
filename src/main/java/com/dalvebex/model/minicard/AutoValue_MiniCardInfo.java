/*
 * Final MiniCardInfo implementation with a Gson adapter that writes all eight properties as one
 * JSON object and reads them back. Reading seeds each property from a configurable default, skips
 * keys whose value is JSON null, and overwrites the rest by key name before passing everything to
 * the constructor. Because the constructor rejects null references, an object missing any string
 * or list key fails with a NullPointerException unless a non-null default was set for that key
 * first.
 */
package com.dalvebex.model.minicard;

import com.dalvebex.model.game.MiniCardGameInfo;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

final class AutoValue_MiniCardInfo extends $AutoValue_MiniCardInfo {
  /**
   * Only forwards to the parent constructor, which holds the fields and does the null checks.
   */
  AutoValue_MiniCardInfo(
      final String minicard_username,
      final String minicard_avatar_url,
      final int minicard_age,
      final int minicard_gender,
      final String minicard_country,
      final String minicard_province,
      final String minicard_city,
      final List<MiniCardGameInfo> minicard_games) {
    super(minicard_username, minicard_avatar_url, minicard_age, minicard_gender, minicard_country, minicard_province, minicard_city, minicard_games);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<MiniCardInfo> {
    private final TypeAdapter<String> minicard_usernameAdapter;
    private final TypeAdapter<String> minicard_avatar_urlAdapter;
    private final TypeAdapter<Integer> minicard_ageAdapter;
    private final TypeAdapter<Integer> minicard_genderAdapter;
    private final TypeAdapter<String> minicard_countryAdapter;
    private final TypeAdapter<String> minicard_provinceAdapter;
    private final TypeAdapter<String> minicard_cityAdapter;
    private final TypeAdapter<List<MiniCardGameInfo>> minicard_gamesAdapter;
    /**
     * Defaults that read uses for absent or null keys; the reference defaults start as null, so
     * without a setter call such a key makes the constructor throw.
     */
    private String defaultMinicard_username = null;
    private String defaultMinicard_avatar_url = null;
    private int defaultMinicard_age = 0;
    private int defaultMinicard_gender = 0;
    private String defaultMinicard_country = null;
    private String defaultMinicard_province = null;
    private String defaultMinicard_city = null;
    private List<MiniCardGameInfo> defaultMinicard_games = null;
    /**
     * Fetches all eight adapters once from the given Gson, so read and write reuse them.
     */
    public GsonTypeAdapter(Gson gson) {
      this.minicard_usernameAdapter = gson.getAdapter(String.class);
      this.minicard_avatar_urlAdapter = gson.getAdapter(String.class);
      this.minicard_ageAdapter = gson.getAdapter(Integer.class);
      this.minicard_genderAdapter = gson.getAdapter(Integer.class);
      this.minicard_countryAdapter = gson.getAdapter(String.class);
      this.minicard_provinceAdapter = gson.getAdapter(String.class);
      this.minicard_cityAdapter = gson.getAdapter(String.class);
      // The TypeToken keeps the element type MiniCardGameInfo, which a plain List.class would lose
      // to erasure, so Gson can build each game entry.
      this.minicard_gamesAdapter = gson.getAdapter(new TypeToken<List<MiniCardGameInfo>>(){});
    }
    /**
     * Setters return this so they chain, and they affect only later read calls; e.g.
     * setDefaultMinicard_games(Collections.emptyList()) lets a card with no games key parse with
     * an empty list.
     */
    public GsonTypeAdapter setDefaultMinicard_age(int defaultMinicard_age) {
      this.defaultMinicard_age = defaultMinicard_age;
      return this;
    }
    public GsonTypeAdapter setDefaultMinicard_avatar_url(String defaultMinicard_avatar_url) {
      this.defaultMinicard_avatar_url = defaultMinicard_avatar_url;
      return this;
    }
    public GsonTypeAdapter setDefaultMinicard_city(String defaultMinicard_city) {
      this.defaultMinicard_city = defaultMinicard_city;
      return this;
    }
    public GsonTypeAdapter setDefaultMinicard_country(String defaultMinicard_country) {
      this.defaultMinicard_country = defaultMinicard_country;
      return this;
    }
    public GsonTypeAdapter setDefaultMinicard_games(List<MiniCardGameInfo> defaultMinicard_games) {
      this.defaultMinicard_games = defaultMinicard_games;
      return this;
    }
    public GsonTypeAdapter setDefaultMinicard_gender(int defaultMinicard_gender) {
      this.defaultMinicard_gender = defaultMinicard_gender;
      return this;
    }
    public GsonTypeAdapter setDefaultMinicard_province(String defaultMinicard_province) {
      this.defaultMinicard_province = defaultMinicard_province;
      return this;
    }
    public GsonTypeAdapter setDefaultMinicard_username(String defaultMinicard_username) {
      this.defaultMinicard_username = defaultMinicard_username;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, MiniCardInfo object) throws IOException {
      // A null card is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written in a fixed order under the same names that read switches on, so written
      // output reads back through the matching cases.
      jsonWriter.name("minicard_username");
      minicard_usernameAdapter.write(jsonWriter, object.minicard_username());
      jsonWriter.name("minicard_avatar_url");
      minicard_avatar_urlAdapter.write(jsonWriter, object.minicard_avatar_url());
      jsonWriter.name("minicard_age");
      minicard_ageAdapter.write(jsonWriter, object.minicard_age());
      jsonWriter.name("minicard_gender");
      minicard_genderAdapter.write(jsonWriter, object.minicard_gender());
      jsonWriter.name("minicard_country");
      minicard_countryAdapter.write(jsonWriter, object.minicard_country());
      jsonWriter.name("minicard_province");
      minicard_provinceAdapter.write(jsonWriter, object.minicard_province());
      jsonWriter.name("minicard_city");
      minicard_cityAdapter.write(jsonWriter, object.minicard_city());
      jsonWriter.name("minicard_games");
      minicard_gamesAdapter.write(jsonWriter, object.minicard_games());
      jsonWriter.endObject();
    }
    @Override
    public MiniCardInfo read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and gives a null card.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String minicard_username = this.defaultMinicard_username;
      String minicard_avatar_url = this.defaultMinicard_avatar_url;
      int minicard_age = this.defaultMinicard_age;
      int minicard_gender = this.defaultMinicard_gender;
      String minicard_country = this.defaultMinicard_country;
      String minicard_province = this.defaultMinicard_province;
      String minicard_city = this.defaultMinicard_city;
      List<MiniCardGameInfo> minicard_games = this.defaultMinicard_games;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with a null value is consumed and skipped, so the property keeps its default; e.g.
        // {"minicard_age": null} leaves age at its default, 0 unless changed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "minicard_username": {
            minicard_username = minicard_usernameAdapter.read(jsonReader);
            break;
          }
          case "minicard_avatar_url": {
            minicard_avatar_url = minicard_avatar_urlAdapter.read(jsonReader);
            break;
          }
          case "minicard_age": {
            // The Integer result is unboxed into the int, and it cannot be null here because of
            // the null skip above.
            minicard_age = minicard_ageAdapter.read(jsonReader);
            break;
          }
          case "minicard_gender": {
            minicard_gender = minicard_genderAdapter.read(jsonReader);
            break;
          }
          case "minicard_country": {
            minicard_country = minicard_countryAdapter.read(jsonReader);
            break;
          }
          case "minicard_province": {
            minicard_province = minicard_provinceAdapter.read(jsonReader);
            break;
          }
          case "minicard_city": {
            minicard_city = minicard_cityAdapter.read(jsonReader);
            break;
          }
          case "minicard_games": {
            minicard_games = minicard_gamesAdapter.read(jsonReader);
            break;
          }
          // The value under an unknown key is skipped whole, nested content included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Closing the object before returning leaves the reader just past this card for the caller.
      jsonReader.endObject();
      // Throws NullPointerException if any reference property is still null; e.g. {"minicard_age":
      // 20} with no defaults set fails on minicard_username, the first one checked.
      return new AutoValue_MiniCardInfo(minicard_username, minicard_avatar_url, minicard_age, minicard_gender, minicard_country, minicard_province, minicard_city, minicard_games);
    }
  }
}
