/*
 * Wraps one notice string, built through create and converted to and from JSON by the adapter that
 * typeAdapter returns.
 */
package com.dalvebex.model.call;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class CallNotice {

  public static CallNotice create(String callNotice) {
    return new AutoValue_CallNotice(callNotice);
  }

  public static TypeAdapter<CallNotice> typeAdapter(Gson gson) {
    return new AutoValue_CallNotice.GsonTypeAdapter(gson);
  }

  public abstract String call_notice();
}
