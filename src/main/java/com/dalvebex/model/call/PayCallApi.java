/*
 * Declares Retrofit HTTP calls that return Observables to create, fetch, keep alive and patch a
 * paid call order identified by an integer id.
 */
package com.dalvebex.model.call;

import com.dalvebex.model.BooleanResult;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface PayCallApi {

  /**
   * The leading slash makes Retrofit resolve each path against the host root of the base URL,
   * dropping any path the base URL carries.
   */
  @POST("/pay_voice_chat_orders/{order_id}/keep_alive")
  Observable<BooleanResult> keepCallOrder(@Path("order_id") int orderId);

  @POST("/pay_voice_chat_orders")
  @FormUrlEncoded
  Observable<CallOrder> createCallOrder(@Field("acceptor_uid") long acceptorUid);

  @GET("/pay_voice_chat_orders/{order_id}")
  Observable<CallOrder> getCallOrder(@Path("order_id") int orderId);

  @PATCH("/pay_voice_chat_orders/{order_id}")
  Observable<CallOrder> updateCallOrder(@Path("order_id") int orderId, @Body CallOrderPatch callOrderPatch);
}
