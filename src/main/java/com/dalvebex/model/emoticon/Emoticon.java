/*
 * Emoticon row model whose type string decides its kind; the constants name the three type values
 * that isCustom, isNormal and EmoticonInfo compare against.
 */
package com.dalvebex.model.emoticon;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Emoticon implements EmoticonModel {

  static final String NORMAL = "normal";
  static final String CUSTOM = "custom";
  static final String GIF_PLUS = "gif_plus";

  public static TypeAdapter<Emoticon> typeAdapter(Gson gson) {
    return new AutoValue_Emoticon.GsonTypeAdapter(gson);
  }

  public boolean isCustom() {
    return CUSTOM.equals(type());
  }

  public boolean isNormal() {
    return NORMAL.equals(type());
  }
}
