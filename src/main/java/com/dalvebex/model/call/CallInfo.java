/*
 * Offers three ways to build a two-field call request, each leaving its unused fields null, plus a
 * Gson type adapter. create(orderId) sets only order_id, and create() leaves both fields null.
 */
package com.dalvebex.model.call;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class CallInfo {

  public static CallInfo create(int orderId) {
    return new AutoValue_CallInfo(orderId, null);
  }

  /**
   * Yields order_id null and match_auto_call true.
   */
  public static CallInfo createAutoCallInfo() {
    return new AutoValue_CallInfo(null, true);
  }

  public static CallInfo create() {
    return new AutoValue_CallInfo(null, null);
  }

  public static TypeAdapter<CallInfo> typeAdapter(Gson gson) {
    return new AutoValue_CallInfo.GsonTypeAdapter(gson);
  }

  @Nullable
  public abstract Integer order_id();

  @Nullable
  public abstract Boolean match_auto_call();
}
