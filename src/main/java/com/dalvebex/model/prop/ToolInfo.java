/*
 * Abstract tool record with two int fields and a name, a static create that builds the concrete
 * record, and a hook that returns its Gson adapter.
 */
package com.dalvebex.model.prop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ToolInfo {

  /**
   * The int constants form two ranges, 0 to 7 and 100 to 103; 0 also equals the adapter's default
   * type when the JSON omits that key.
   */
  public static final int CONFIG = 0;
  public static final int BACKGROUND = 1;
  public static final int INVITE = 2;
  public static final int INTIMACY = 3;
  public static final int LOCK = 4;
  public static final int TREASURE = 5;
  public static final int MUSIC = 6;
  public static final int MOMENTS = 7;

  public static final int SHARE_FACEBOOK = 100;
  public static final int SHARE_URL_LINK = 101;
  public static final int SHARE_WHATSAPP = 102;
  public static final int SHARE_SNAPCHAT = 103;

  public static TypeAdapter<ToolInfo> typeAdapter(Gson gson) {
    return new AutoValue_ToolInfo.GsonTypeAdapter(gson);
  }

  /**
   * name must be non-null, or the constructor throws NullPointerException.
   */
  public static ToolInfo create(int type, String name, int res) {
    return new AutoValue_ToolInfo(type, name, res);
  }

  public abstract int type();

  public abstract String name();

  public abstract int res();
}
