/*
 * Declares the HTTP calls behind following and followers as RxJava Observables: paged lists of
 * each, a hash of the following list, single or batch follow, and removal of a follower or
 * following by uid.
 */
package com.dalvebex.model.user_info;

import com.dalvebex.model.BooleanResult;
import com.dalvebex.model.HashResult;
import com.dalvebex.model.user_info.types.PagedApiUser;
import com.dalvebex.model.user_info.types.PagedFollowing;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface FollowApi {

    @DELETE("/followers/{uid}")
    Observable<Object> deleteFollower(@Path("uid") long uid);

    @DELETE("/followings/{uid}")
    Observable<Object> deleteFollowing(@Path("uid") long uid);

    /**
     * page and count go in the query string. FollowRepo walks pages from 1 with a count of 100
     * until a response reports no next page.
     */
    @GET("/followings")
    Observable<PagedApiUser> getFollowings(@Query("page") int page,
                                           @Query("count") int count);

    @GET("/followers")
    Observable<PagedFollowing> getFollowers(@Query("page") int page,
                                            @Query("count") int count);

    @GET("/followings/hash")
    Observable<HashResult> getFollowingsHash();

    /**
     * The uid array is sent as repeated uids[] form fields, and a null channel is left out of the
     * form body.
     */
    @FormUrlEncoded
    @POST("/followings/batch")
    Observable<List<Long>> postAllFollow(@Field("uids[]") long[] uids, @Field("channel") String channel);

    @FormUrlEncoded
    @POST("/followings/{uid}")
    Observable<BooleanResult> postFollowing(@Path("uid") long uid, @Field("channel") String channel);
}
