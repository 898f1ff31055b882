/*
 * Holds call timing built in two stages: create sets only the time string, and update fills in
 * every field.
 */
package com.dalvebex.model.call;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class CallTimeInfo {

  public abstract String call_time();

  @Nullable
  public abstract Integer call_duration();

  @Nullable
  public abstract Integer call_initiator_consume_coin();

  @Nullable
  public abstract Integer call_acceptor_income_point();

  @Nullable
  public abstract Long end_uid();

  public static CallTimeInfo create(String callTime) {
    return new AutoValue_CallTimeInfo(callTime, null, null, null, null);
  }

  /**
   * The int and long arguments are boxed, so only callTime can be null in a value built here. For
   * example, update("t", 60, 5, 3, 42L) gives call_duration 60 and end_uid 42.
   */
  public static CallTimeInfo update(String callTime, int callDuration, int callInitiatorConsumeCoin, int callAcceptorIncomePoint, long endUid) {
    return new AutoValue_CallTimeInfo(callTime, callDuration, callInitiatorConsumeCoin, callAcceptorIncomePoint, endUid);
  }

  public static TypeAdapter<CallTimeInfo> typeAdapter(Gson gson) {
    return new AutoValue_CallTimeInfo.GsonTypeAdapter(gson);
  }
}
