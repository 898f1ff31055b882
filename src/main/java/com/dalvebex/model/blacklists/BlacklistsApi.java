package com.dalvebex.model.blacklists;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import t.g_2;

public interface BlacklistsApi {

    @FormUrlEncoded
    @POST("/blacklists/")
    g_2<BlockUserResult> blockUserMsgNotification(@Field("block_uid") Long uid);

    /**
     * The uid fills the {blocked_uid} path segment.
     */
    @DELETE("/blacklists/{blocked_uid}")
    g_2<Object> deleteUserMsgNotificationBlock(@Path("blocked_uid") Long uid);

    /**
     * last_id and limit are sent as query parameters. The returned Blacklist carries its own
     * last_id.
     */
    @GET("/users/block_list")
    g_2<Blacklist> loadBlacklist(@Query("last_id") long last_id, @Query("limit") int limit);
}
