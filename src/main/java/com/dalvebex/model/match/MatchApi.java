/*
 * Declares the Retrofit endpoints for user matching, pairing and match counts. Each call returns
 * an rx Observable of the parsed response model.
 */
package com.dalvebex.model.match;

import com.dalvebex.model.BooleanResult;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface MatchApi {

    /**
     * Pages by offset and count, while getPairingList pages by page number and count.
     */
    @GET("/user_match/list")
    Observable<MatchUserList> getUserMatchList(
            @Query("count") int count, @Query("offset") int offset);

    /**
     * Each map entry becomes its own query parameter, so the caller chooses the parameter names.
     */
    @GET("/user_match/recommended_users")
    Observable<MatchUserList> getUserMatching(
            @QueryMap Map<String, Integer> queryMap);

    /**
     * likeUid replaces {uid} in the path, and no request body is sent.
     */
    @POST("/user_match/like/{uid}")
    Observable<MatchResult> likeUser(@Path("uid") long likeUid);

    @POST("/user_match/unlike/{uid}")
    Observable<MatchResult> unlikeUser(@Path("uid") long unlikeUid);

    /**
     * The body is written by the Retrofit converter, which for this model is the MatchHandleLike
     * Gson adapter.
     */
    @POST("/user_match/handle_like")
    Observable<MatchResult> handleLike(@Body MatchHandleLike handleLike);

    @GET("/user_match/pairing_list")
    Observable<MatchPairingList> getPairingList(@Query("page") int page,
                                         @Query("count") int count);

    @GET("/normal_match/left_count")
    Observable<MatchTimes> getMatchTimes();

    @POST("/normal_match/pay")
    Observable<BooleanResult> payMatchTime();// 付费加配对次数
}
