/*
 * Retrofit declaration of a single form-encoded POST that sends a uids field and reads the reply
 * as a map from string keys to integers.
 */
package com.dalvebex.model.online;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface OnlineApi {

    @FormUrlEncoded
    @POST("/users/batch/status")
    Observable<Map<String, Integer>> multipleUserStatus(@Field("uids") String user_ids);
}
