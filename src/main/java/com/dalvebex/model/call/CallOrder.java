/*
 * Describes an order with two user ids, coin and point amounts, a status and timestamps, read from
 * JSON through the adapter returned by typeAdapter. start_at, end_at, end_uid and updated_at may
 * be null, while the other accessors carry no nullable annotation.
 */
package com.dalvebex.model.call;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.threeten.bp.ZonedDateTime;

public abstract class CallOrder {

  public abstract int id();

  public abstract long initiator_uid();

  public abstract long acceptor_uid();

  public abstract int initiator_consume_coin();

  public abstract int acceptor_price();

  public abstract int acceptor_income_point();

  public abstract int status();

  @Nullable
  public abstract ZonedDateTime start_at();

  @Nullable
  public abstract ZonedDateTime end_at();

  @Nullable
  public abstract Long end_uid();

  public abstract ZonedDateTime created_at();

  @Nullable
  public abstract ZonedDateTime updated_at();

  public static TypeAdapter<CallOrder> typeAdapter(Gson gson) {
    return new AutoValue_CallOrder.GsonTypeAdapter(gson);
  }
}
