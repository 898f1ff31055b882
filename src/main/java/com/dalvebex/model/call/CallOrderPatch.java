/*
 * Carries only a status for a partial order update, with constants 1 for start and 2 for end.
 */
package com.dalvebex.model.call;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class CallOrderPatch {

  public static final int STATUS_START = 1;
  public static final int STATUS_END = 2;

  public abstract int status();

  /**
   * Accepts any int; nothing limits it to STATUS_START or STATUS_END.
   */
  public static CallOrderPatch create(int status) {
    return new AutoValue_CallOrderPatch(status);
  }

  public static TypeAdapter<CallOrderPatch> typeAdapter(Gson gson) {
    return new AutoValue_CallOrderPatch.GsonTypeAdapter(gson);
  }
}
