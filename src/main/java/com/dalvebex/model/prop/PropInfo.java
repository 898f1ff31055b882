/*
 * Abstract prop record with nine accessors. It also has a factory that derives a copy carrying a
 * given seat id and a randomly chosen result URL, and a hook that hands Gson the matching adapter.
 */
package com.dalvebex.model.prop;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;
import java.util.Random;

public abstract class PropInfo {

  /**
   * The copy keeps every field of the source but replaces result_url and seat_id. result_url is
   * one entry picked uniformly from icon_rank: with three entries, nextInt(3) returns 0, 1 or 2.
   * It is the empty string when the list is null or empty.
   */
  public static PropInfo create(PropInfo propInfo, String seatId) {
    List<String> resRank = propInfo.icon_rank();
    String resultUrl = "";
    if (resRank != null && !resRank.isEmpty()) {
      resultUrl = resRank.get(RANDOM.nextInt(resRank.size()));
    }
    return new AutoValue_PropInfo(
        propInfo.id(),
        propInfo.name(),
        propInfo.type(),
        propInfo.icon_png_url(),
        propInfo.icon_url(),
        propInfo.duration(),
        propInfo.icon_rank(),
        resultUrl,
        seatId
    );
  }

  public static TypeAdapter<PropInfo> typeAdapter(Gson gson) {
    return new AutoValue_PropInfo.GsonTypeAdapter(gson);
  }

  /**
   * A single instance is shared by all create calls and seeded from the current time when the
   * class loads.
   */
  private static final Random RANDOM = new Random(System.currentTimeMillis());

  public abstract String id();

  public abstract String name();

  public abstract String type();

  public abstract String icon_png_url();

  public abstract String icon_url();

  public abstract int duration();

  @Nullable
  public abstract List<String> icon_rank();

  @Nullable
  public abstract String result_url();

  @Nullable
  public abstract String seat_id();
}
