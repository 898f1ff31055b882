/*
 * Gson mapping for a promoted game entry: id, name, icon and link urls, an int rank, an optional
 * send_params flag, and two optional strings, exp and clc. GsonTypeAdapter takes one delegate
 * adapter per field from Gson when it is built. write emits all eight keys in a fixed order, and
 * read rebuilds an AutoValue_PromotionGame. Defaults held in the adapter fill any key that is
 * missing or JSON null, and the setters change them for later reads.
 */
package com.dalvebex.model.game;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AutoValue_PromotionGame extends $AutoValue_PromotionGame {
  /**
   * rank is a primitive int and can never be null, while send_params is a boxed Boolean and may
   * be.
   */
  AutoValue_PromotionGame(
      final String id,
      final String name,
      final String icon_url,
      final String url,
      final int rank,
      final Boolean send_params,
      final String exp,
      final String clc) {
    super(id, name, icon_url, url, rank, send_params, exp, clc);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PromotionGame> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> icon_urlAdapter;
    private final TypeAdapter<String> urlAdapter;
    private final TypeAdapter<Integer> rankAdapter;
    private final TypeAdapter<Boolean> send_paramsAdapter;
    private final TypeAdapter<String> expAdapter;
    private final TypeAdapter<String> clcAdapter;
    private String defaultId = null;
    private String defaultName = null;
    private String defaultIcon_url = null;
    private String defaultUrl = null;
    /**
     * rank falls back to 0 when its key is missing or null; every other default starts null.
     */
    private int defaultRank = 0;
    private Boolean defaultSend_params = null;
    private String defaultExp = null;
    private String defaultClc = null;
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.icon_urlAdapter = gson.getAdapter(String.class);
      this.urlAdapter = gson.getAdapter(String.class);
      // rank goes through the Integer adapter: it is boxed on write and unboxed into the int local
      // on read.
      this.rankAdapter = gson.getAdapter(Integer.class);
      this.send_paramsAdapter = gson.getAdapter(Boolean.class);
      this.expAdapter = gson.getAdapter(String.class);
      this.clcAdapter = gson.getAdapter(String.class);
    }
    public GsonTypeAdapter setDefaultClc(String defaultClc) {
      this.defaultClc = defaultClc;
      return this;
    }
    public GsonTypeAdapter setDefaultExp(String defaultExp) {
      this.defaultExp = defaultExp;
      return this;
    }
    public GsonTypeAdapter setDefaultIcon_url(String defaultIcon_url) {
      this.defaultIcon_url = defaultIcon_url;
      return this;
    }
    public GsonTypeAdapter setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }
    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }
    /**
     * Lets a caller choose a rank other than 0 for entries that lack one.
     */
    public GsonTypeAdapter setDefaultRank(int defaultRank) {
      this.defaultRank = defaultRank;
      return this;
    }
    public GsonTypeAdapter setDefaultSend_params(Boolean defaultSend_params) {
      this.defaultSend_params = defaultSend_params;
      return this;
    }
    public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
      this.defaultUrl = defaultUrl;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, PromotionGame object) throws IOException {
      // A null entry becomes a JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("icon_url");
      icon_urlAdapter.write(jsonWriter, object.icon_url());
      jsonWriter.name("url");
      urlAdapter.write(jsonWriter, object.url());
      jsonWriter.name("rank");
      // The int rank is boxed here, so it is always written as a number and never as null.
      rankAdapter.write(jsonWriter, object.rank());
      jsonWriter.name("send_params");
      send_paramsAdapter.write(jsonWriter, object.send_params());
      jsonWriter.name("exp");
      expAdapter.write(jsonWriter, object.exp());
      jsonWriter.name("clc");
      clcAdapter.write(jsonWriter, object.clc());
      jsonWriter.endObject();
    }
    @Override
    public PromotionGame read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = this.defaultId;
      String name = this.defaultName;
      String icon_url = this.defaultIcon_url;
      String url = this.defaultUrl;
      // The locals start from the defaults, so keys absent from the input keep them.
      int rank = this.defaultRank;
      Boolean send_params = this.defaultSend_params;
      String exp = this.defaultExp;
      String clc = this.defaultClc;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped. For rank this prevents unboxing null into the int
        // local, so {"rank":null} yields defaultRank.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "icon_url": {
            icon_url = icon_urlAdapter.read(jsonReader);
            break;
          }
          case "url": {
            url = urlAdapter.read(jsonReader);
            break;
          }
          case "rank": {
            rank = rankAdapter.read(jsonReader);
            break;
          }
          case "send_params": {
            send_params = send_paramsAdapter.read(jsonReader);
            break;
          }
          case "exp": {
            exp = expAdapter.read(jsonReader);
            break;
          }
          case "clc": {
            clc = clcAdapter.read(jsonReader);
            break;
          }
          // Keys other than the eight known ones are skipped along with their whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For {"id":"g1","rank":3,"clc":"c"} the result has id "g1", rank 3, clc "c", and the other
      // five fields at their defaults.
      return new AutoValue_PromotionGame(id, name, icon_url, url, rank, send_params, exp, clc);
    }
  }
}
