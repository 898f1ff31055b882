/*
 * Retrofit interface in which each method sends one HTTP call and delivers the decoded body
 * through an RxJava 1 Observable. Fight creation yields FightInfo, result lookups yield
 * FightResult, and the doudizhu calls yield BooleanResult. Each path begins with '/', so Retrofit
 * resolves it from the root of the base URL's host and drops any path the base URL carries.
 */
package com.dalvebex.model.fights;

import com.dalvebex.model.BooleanResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface FightsApi {

    @FormUrlEncoded
    @POST("/fights")
    Observable<FightInfo> createFight(@Field("game_id") String gameId, @Field("with_uid") long withUid);

    @FormUrlEncoded
    @POST("/fights/group")
    Observable<FightInfo> createGroupFight(@Field("game_id") String gameId, @Field("with_uid") long withUid,
            @Field("msg_id") String msgId);

    @GET("/fights/{fight_id}/result")
    Observable<FightResult> fightResult(@Path("fight_id") long fightId, @Query("type") String type);

    /**
     * Same endpoint as the overload above, with group_id added to the query string; Java picks the
     * overload by argument count.
     */
    @GET("/fights/{fight_id}/result")
    Observable<FightResult> fightResult(@Path("fight_id") long fightId, @Query("group_id") long groupId,
            @Query("type") String type);

    /**
     * inviterUid is a boxed Long, and Retrofit leaves out a form field whose value is null, so
     * null sends no inviter_uid at all.
     */
    @FormUrlEncoded
    @POST("/doudizhu")
    Observable<BooleanResult> createDoudizhu(@Field("group_id") String groupId, @Field("inviter_uid") Long inviterUid,
            @Field("msg_id") String msgId);

    @FormUrlEncoded
    @POST("/doudizhu/join")
    Observable<BooleanResult> joinDoudizhu(@Field("group_id") String groupId, @Field("inviter_uid") long inviterUid,
            @Field("game_id") String gameId, @Field("msg_id") String msgId);

    @FormUrlEncoded
    @POST("/doudizhu/leave")
    Observable<BooleanResult> leaveDoudizhu(@Field("group_id") String groupId, @Field("inviter_uid") long inviterUid,
            @Field("msg_id") String msgId);

    @FormUrlEncoded
    @POST("/doudizhu/cancel")
    Observable<BooleanResult> cancelDoudizhu(@Field("group_id") String groupId, @Field("game_id") String gameId);
}
