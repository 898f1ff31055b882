/*
 * Retrofit declaration of HTTP endpoints for recommended users, user locations and posting a match
 * result, each returned as an RxJava Observable.
 */
package com.dalvebex.model.challenge;

import com.dalvebex.model.user_info.RecommendedUser;
import com.dalvebex.model.user_info.types.ResultLocation;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ChallengeApi {

    /**
     * Most uids one getLocationInfos request carries; LocationRepo splits longer lists into
     * batches of this size.
     */
    int LOAD_LOCATION_MAX_COUNT = 20;

    @GET("/recommendations/users")
    Observable<List<RecommendedUser>> getRecommendedUsersPage(@Query("page") int page);

    @GET("/recommendations/users")
    Observable<List<RecommendedUser>> getRecommendedUsers();

    /**
     * Each uid in the array is sent as its own uids[] query parameter.
     */
    @GET("/common/locations")
    Observable<List<ResultLocation>> getLocationInfos(@Query("uids[]") long... uids);

    @FormUrlEncoded
    @POST("/users/{uid}/win_lose_records")
    Observable<Object> updateWinOrLose(@Path("uid") long myUid, @Field("with_uid") long withUid, @Field("type") String type);

}
