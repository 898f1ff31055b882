/*
 * Declares the Retrofit endpoints for friendship: the friend-list hash, the paged friend list,
 * sending and accepting requests, deleting a friend, new-friend records and their unread count,
 * and updating a friend. Each method returns an rx Observable that makes its HTTP call when
 * subscribed.
 */
package com.dalvebex.model.user_info;

import com.dalvebex.model.HashResult;
import com.dalvebex.model.user_info.types.FriendRequest;
import com.dalvebex.model.user_info.types.PagedApiUser;
import com.dalvebex.model.user_info.types.PagedNewFriendRecord;
import com.dalvebex.model.user_info.types.UpdateFriendParam;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface FriendInfoApi {

    /**
     * The returned hash is what FriendRepo.getFriends compares, lowercased, with the hash of the
     * locally stored uids.
     */
    @GET("/friendship/hash")
    Observable<HashResult> friendListHash();

    /**
     * page and count go out as query parameters; FriendRepo starts at page 1 and asks for 100 per
     * page.
     */
    @GET("/friendship")
    Observable<PagedApiUser> friendList(@Query("page") int page, @Query("count") int count);

    @FormUrlEncoded
    @POST("/friendship/requests")
    Observable<FriendRequest> sendRequest(@Field("friend_uid") long uid, @Field("channel") String channel);

    /**
     * The request id is placed in the path and the body is sent as given; FriendRepo passes "{}".
     */
    @PATCH("/friendship/requests/{request_id}")
    Observable<FriendRequest> acceptRequest(@Path("request_id") long requestId, @Body String body);

    @DELETE("/friendship/{friend_uid}")
    Observable<Object> deleteFriend(@Path("friend_uid") long uid);

    @GET("/friendship/new_friends")
    Observable<PagedNewFriendRecord> getNewFriendRecords(
            @Query("page") int page, @Query("count") int count);

    @DELETE("/friendship/new_friends/unread_count")
    Observable<Object> clearNewFriendsUnread();

    @PATCH("/friendship/{friend_uid}")
    Observable<Object> updateFriendInfo(@Path("friend_uid") long friendUid, @Body UpdateFriendParam param);
}
