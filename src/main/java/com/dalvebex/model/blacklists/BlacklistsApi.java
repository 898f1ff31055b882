/*
 * Retrofit endpoints for blocking a user (uid sent as a form field), removing a block (uid in the
 * path) and loading the block list with last_id and limit query parameters; each returns an RxJava
 * Observable.
 */
package com.dalvebex.model.blacklists;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface BlacklistsApi {

    @FormUrlEncoded
    @POST("/blacklists/")
    Observable<BlockUserResult> blockUserMsgNotification(@Field("block_uid") Long uid);

    @DELETE("/blacklists/{blocked_uid}")
    Observable<Object> deleteUserMsgNotificationBlock(@Path("blocked_uid") Long uid);

    @GET("/users/block_list")
    Observable<Blacklist> loadBlacklist(@Query("last_id") long last_id, @Query("limit") int limit);
}
