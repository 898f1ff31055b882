/*
 * Retrofit declaration of the room endpoints. Each method maps to one HTTP call whose response
 * body the configured converter turns into the declared type. The result is delivered as an RxJava
 * Observable that runs the call when subscribed. Instances come from Retrofit.create in
 * ScreenLiveModule, and ScreenLiveRepo adds batching on top of checkLive. Parameters marked @Body,
 * such as PatchRoomParams, PatchSeatParams and ReqAgoraTokenParams, go out as the request body.
 * @FormUrlEncoded methods send their @Field and @FieldMap values as form fields.
 */
package com.dalvebex.model.game_live;

import com.dalvebex.model.BooleanResult;
import com.dalvebex.model.game_live.types.RoomItem;
import com.dalvebex.model.game_live.types.RoomSummary;
import com.dalvebex.model.user_info.types.GiftRankInfo;
import com.dalvebex.model.user_info.types.UserGiftRankInfo;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Array parameters such as uids[] and room_ids[] are sent as one repeated key per element, so uids
 * {3, 7} becomes uids[]=3&uids[]=7. Methods annotated with the Auth-Type:Basic header send that
 * header with their request. Observable<Object> declares no model for the response. getMyRoomInfo
 * returns the raw ResponseBody, which the subscriber must read and close.
 */
public interface ScreenLiveApi {

    /**
     * 检查是否还有人在播
     */
    @GET("/rooms/user_check")
    Observable<List<LiveCheckResult>> checkLive(@Query("uids[]") long[] uids);

    /**
     * 修改房间信息
     */
    @PATCH("/rooms/{room_id}")
    Observable<Object> patchRoom(@Path("room_id") String roomId,
                          @Body PatchRoomParams patchRoomParams);

    /**
     * 创建房间
     */
    @FormUrlEncoded
    @POST("/rooms")
    Observable<RoomInfo> create(@FieldMap Map<String, Object> params, @Query("shumei_device_id") String shumeiDeviceId);

    @FormUrlEncoded
    @POST("/rooms/{roomId}/room_gift_fight")
    Observable<BooleanResult> createPk(@Path("roomId") long roomId, @Field("title") String title, @Field("time_duration") int timeDuration);

    /**
     * 获取直播间信息
     */
    @GET("/rooms/{room_id}")
    @Headers("Auth-Type:Basic")
    Observable<RoomInfo> getRoomInfo(@Path("room_id") String roomId);

    /**
     * 获取直播房间列表
     */
    @GET("/common/live_rooms")
    @Headers("Auth-Type:Basic")
    Observable<List<RoomSummary>> getLiveRooms();

    /**
     * 获取附近房间，可以没有国家code
     *
     * @param lat     纬度
     * @param lon     经度
     * @param country 区域code
     */
    @GET("/rooms")
    Observable<List<RoomSummary>> getRoomSummaryList(@Query("lat") Float lat, @Query("lon") Float lon,
                                              @Query("country") String country);

    /**
     * 查询用户是否在房间中
     */
    @GET("/rooms/has_user")
    Observable<UserChannelStatus> getUserChannelStatus(@Query("alias_id") int aliasId, @Query("room_id") long roomId);

    /**
     * 创建声网频道的token
     */
    @POST("/rooms/agora/token")
    Observable<AgoraToken> getAgoraToken(@Body ReqAgoraTokenParams params);

    /**
     * 进入房间，获取房间初始配置
     */
    @POST("/rooms/{room_id}/enter")
    Observable<RoomInitConfig> getIsOftenOnLook(@Path("room_id") long roomId);

    /**
     * 按国家查看房间列表
     */
    @GET("/rooms/explore_list")
    Observable<List<RoomItem>> getRoomExploreList(@Query("country") String country);

    /**
     * 查看用户我关注的主播的房间列表
     */
    @GET("/followings/rooms")
    Observable<List<RoomItem>> getRoomFollowingList(@Query("page") int page, @Query("count") int count);

    /**
     * 获取房间里的麦上用户
     */
    @GET("/rooms/{room_id}/seats")
    @Headers("Auth-Type:Basic")
    Observable<ChatInfo> initChatInfo(@Path("room_id") long roomId);

    /**
     * 上麦
     */
    @PATCH("/rooms/{room_id}/seat_up")
    Observable<SeatInfo> onVoice(@Path("room_id") long roomId);

    /**
     * 修改麦位信息
     */
    @PATCH("/rooms/{room_id}/seat/{seat_id}")
    Observable<SeatInfo> updateSeatInfo(@Path("room_id") long roomId, @Path("seat_id") String seatId, @Body PatchSeatParams patchSeatParams);

    /**
     * 获取房间营收排行榜
     */
    @GET("/rooms/{room_id}/gift_rank")
    @Headers("Auth-Type:Basic")
    Observable<GiftRankInfo> getRoomGiftRank(@Path("room_id") long roomId, @Query("count") Integer count);

    /**
     * 给所有麦上礼物
     */
    @FormUrlEncoded
    @POST("/rooms/{room_id}/gifts")
    Observable<BooleanResult> sendAllSeatGifts(@Path("room_id") long roomId, @Field("uids[]") long[] uids, @Field("gift_id") String giftId);

    /**
     * 获取房间用户累计送出礼物排行
     */
    @GET("/rooms/{room_id}/gift_rank/{uid}")
    Observable<GiftRankInfo> getUserGiftRank(@Path("room_id") long roomId, @Path("uid") long uid);

    /**
     * 结束房间挖矿游戏
     */
    @POST("/rooms/{room_id}/end_game_dig_coins")
    Observable<Object> closeDigGame(@Path("room_id") long roomId);

    /**
     * 踢人
     */
    @POST("/rooms/{room_id}/kick/{uid}")
    Observable<Object> kickUser(@Path("room_id") long roomId, @Path("uid") long uid);

    /**
     * 设置管理员
     */
    @FormUrlEncoded
    @POST("/rooms/{room_id}/manager")
    Observable<BooleanResult> setManager(@Path("room_id") long roomId, @Field("uid") long uid);

    /**
     * 获取所有国家和区域列表
     */
    @GET("/rooms/countries")
    Observable<List<AreaCountries>> getAllCountries();

    /**
     * 获取指定区域房间信息
     */
    @GET("/rooms/countries/{country_code}")
    Observable<CountryRoomInfo> getCountryRoomSummaryList(@Path("country_code") String countryCode);

    /**
     * 获取我的房间信息
     */
    @GET("/rooms/my")
    Observable<ResponseBody> getMyRoomInfo();

    /**
     * 批量获取房间信息
     */
    @GET("/rooms/batch_info")
    @Headers("Auth-Type:Basic")
    Observable<List<RoomInfo>> getRoomBatchInfo(@Query("room_ids[]") String[] roomIds, @Query("alias_id") int aliasId);

    /**
     * 获取后台推荐直播的国家列表
     */
    @GET("/recommendations/room_countries")
    Observable<List<CountryInfo>> getRecommendCountries();

    /**
     * 获取节日配置
     */
    @GET("/rooms/holiday_message_config")
    @Headers("Auth-Type:Basic")
    Observable<FestivalData> getFestivalConfig();

    /**
     * 获取用户的日榜
     */
    @GET("/rooms/users/{uid}/rank/daily")
    Observable<UserGiftRankInfo> getUserGiftDailyRank(@Path("uid") long uid);

    /**
     * 获取用户的周榜
     */
    @GET("/rooms/users/{uid}/rank/weekly")
    Observable<UserGiftRankInfo> getUserGiftWeekRank(@Path("uid") long uid);

    /**
     * 推荐我的房间
     */
    @POST("/rooms/{roomId}/feed_square/recommendation")
    Observable<RecommendTimes> recommendMyRoom(@Path("roomId") long roomId);

    /**
     * 获取可推荐的次数
     */
    @GET("/rooms/{roomId}/feed_square/recommendation_times")
    Observable<RecommendTimes> getCanRecommendTimes(@Path("roomId") long roomId);

    /**
     * 根据房间id随机获取直播间
     *
     * @param currentRoomId 当前roomid
     */
    @GET("/rooms/random_info")
    @Headers("Auth-Type:Basic")
    Observable<RoomInfo> randomRoomInfo(@Query("current_room_id") long currentRoomId);

    /**
     * List form of randomRoomInfo: it sends both current_room_id and count as query parameters and
     * returns a list of RoomInfo. Like randomRoomInfo, the request carries the Auth-Type:Basic
     * header.
     */
    @GET("/rooms/batch_random_info")
    @Headers("Auth-Type:Basic")
    Observable<List<RoomInfo>> randomRoomInfos(@Query("current_room_id") long currentRoomId, @Query("count") int count);
}
