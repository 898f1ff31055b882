/*
 * Retrofit declarations of the game HTTP endpoints. Each method returns an RxJava 1 Observable
 * that performs the call when it is subscribed. Paths are relative to the base url of the Retrofit
 * instance, except for getGameRoomInfo, whose @Url argument replaces that url. Responses are
 * converted into the model types by whatever converter that instance is configured with.
 */
package com.dalvebex.model.game;

import com.dalvebex.model.game.types.TalentRankInfo;
import com.dalvebex.model.game.types.TotalRankItemData;
import com.dalvebex.model.game.types.UserTalent;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface GameApi {

    @GET("/games")
    Observable<List<GameInfo>> getGames();

    @GET("/games/{game_id}/update_timestamp")
    Observable<GameUpdateTimestamp> getGameUpdateTimestamp(@Path("game_id") String gameId);

    /**
     * Both promotion calls take the same three query parameters and differ only in path. A null
     * store or userId leaves that parameter out of the url.
     */
    @GET("/games/promotion_page")
    Observable<List<PromotionGame>> getPromotionPageGame(@Query("tag_id") int tagId, @Query("store") String store,
            @Query("user_id") String userId);

    @GET("/games/promotion_page_more")
    Observable<List<PromotionGame>> getPromotionPageMore(@Query("tag_id") int tagId, @Query("store") String store,
            @Query("user_id") String userId);

    /**
     * Asks the game server at url for the state of its room.
     */
    @GET
    Observable<GameRoomInfo> getGameRoomInfo(@Url String url, @Query("server_url") String serverUrl);

    /**
     * Sends the four values as a form-encoded request body rather than as JSON.
     */
    @FormUrlEncoded
    @POST("/games/{game_id}/multi_results")
    Observable<MultiResultData> multiGameResult(@Path("game_id") String gameId, @Field("game_room_id") String gameRoomId,
            @Field("round_id") String roundId, @Field("result") String result);

    /**
     * uid is a boxed Long, so passing null omits the uid parameter entirely.
     */
    @GET("/games/{game_id}/score")
    Observable<GameResultInfo> getUserScore(@Path("game_id") String gameId, @Query("uid") Long uid);

    /**
     * patchInfo is serialized into the request body by the configured converter.
     */
    @PATCH("/games/{game_id}/score")
    Observable<GameResultInfo> patchUserScore(@Path("game_id") String gameId, @Body GamePatchInfo patchInfo);

    @GET("/games/{game_id}/talent")
    Observable<UserTalent> userTalent(@Path("game_id") String gameId, @Query("type") String type, @Query("uid") Long uid);

    /**
     * page is a primitive int and is always sent; a null type or country is left out.
     */
    @GET("/games/{game_id}/talent_rank")
    Observable<TalentRankInfo> talentRank(@Path("game_id") String gameId, @Query("type") String type,
            @Query("page") int page, @Query("country") String country);

    @GET("/games/{game_id}/single_rank")
    Observable<TalentRankInfo> getSingleGameRan(@Path("game_id") String gameId, @Query("page") int page,
            @Query("country") String country);

    /**
     * Takes only the game id; there is no paging or country filter, unlike the rank calls above.
     */
    @GET("/games/{game_id}/talent_total_rank")
    Observable<List<TotalRankItemData>> talentTotalRank(@Path("game_id") String gameId);

    @GET("/games/{game_id}/single_total_rank")
    Observable<List<TotalRankItemData>> talentSingleTotalRank(@Path("game_id") String gameId);
}
