/*
 * Retrofit endpoints for the current user's settings, location, voice chat price, purchases,
 * gifts, emoticon packages, coin balances, friend mutes, phone binding, teenager mode and played
 * games. Most paths take the user's uid, and form calls send their fields in the body. Boxed
 * parameters such as Long roomId may be null, and Retrofit then leaves that field out of the
 * request.
 */
package com.dalvebex.model.user_info;

import com.dalvebex.model.BooleanResult;
import com.dalvebex.model.emoticon.EmoticonPackage;
import com.dalvebex.model.gift.Gift;
import com.dalvebex.model.gift.LuckyGiftResult;
import com.dalvebex.model.prop.PropInfo;
import com.dalvebex.model.top_up.VipOrdersInfo;
import com.dalvebex.model.user_info.types.LatestNotice;
import com.dalvebex.model.user_info.types.MyselfSetting;
import com.dalvebex.model.user_info.types.PatchMuteParams;
import com.dalvebex.model.user_info.types.PatchSetting;
import com.dalvebex.model.user_info.types.ResultLocation;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.model.user_info.types.UserCoin;
import com.dalvebex.model.user_info.types.UserSetting;
import com.dalvebex.model.user_info.types.VoiceChatPrice;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface SelfInfoApi {

    @PATCH("/users/{uid}/settings")
    Observable<MyselfSetting> updateMyselfSetting(@Path("uid") long uid, @Body PatchSetting body);

    /**
     * Same URL as getUserSetting but parsed into MyselfSetting; the two methods differ only in
     * which type Gson builds from the reply.
     */
    @GET("/users/{uid}/settings")
    Observable<MyselfSetting> getMyselfSetting(@Path("uid") long uid);

    @GET("/users/{uid}/settings")
    Observable<UserSetting> getUserSetting(@Path("uid") long uid);


    @GET("/users/{uid}/location")
    Observable<ResultLocation> getOtherSideLocation(@Path("uid") long uid);

    /**
     * Coordinates are sent as floats, so they carry about seven significant digits.
     */
    @FormUrlEncoded
    @POST("/users/{uid}/location")
    Observable<ResultLocation> uploadLocation(@Path("uid") long uid, @Field("lat") float lat, @Field("lon") float lon, @Field("country") String countryCode);


    /**
     * The price is a whole number of coins per minute, sent in the query string rather than the
     * body.
     */
    @PATCH("/users/{uid}/voice_chat_price")
    Observable<VoiceChatPrice> updateVoiceChatPrice(@Path("uid") long uid, @Query("per_minute_amount") int coinAmount);


    /**
     * Reports a store purchase for coins. The reply is parsed as a plain Object, so callers get no
     * typed result.
     */
    @FormUrlEncoded
    @POST("/users/{uid}/coin_google_orders")
    Observable<Object> googleOrder(@Path("uid") long uid, @Field("product_id") String productId, @Field("purchase_token") String purchaseToken);

    /**
     * Same product and token fields as googleOrder, but sent to the VIP payment path and answered
     * with VipOrdersInfo.
     */
    @FormUrlEncoded
    @POST("/payment/vip/google_orders")
    Observable<VipOrdersInfo> postPurchaseToken(@Field("product_id") String productId, @Field("purchase_token") String purchaseToken);

    @GET("/common/lucky_gifts")
    Observable<List<Gift>> getLuckyGifts();

    @GET("/common/gifts")
    Observable<List<Gift>> getGifts();

    @GET("/common/emoticons")
    Observable<List<EmoticonPackage>> userEmoticonPackages();

    /**
     * channel is a query parameter holding the market string passed by the caller; the live and
     * backpack lists take it the same way.
     */
    @GET("/common/rank_gifts")
    Observable<List<Gift>> getCharmGifts(@Query("channel") String market);

    @GET("/common/live_gifts")
    Observable<List<Gift>> getLiveGifts(@Query("channel") String market);

    @GET("/users/{uid}/backpack_gifts")
    Observable<List<Gift>> getBackpackGifts(@Path("uid") long uid, @Query("channel") String market);

    /**
     * Backpack gifts take an int gift_id, while the paid gift calls below take a String. room_id
     * and room_is_directional are boxed so they can be omitted.
     */
    @FormUrlEncoded
    @POST("/users/{uid}/backpack_gifts")
    Observable<LuckyGiftResult> giveBackpackGift(@Path("uid") long uid, @Field("gift_id") int giftId, @Field("room_id") Long roomId,
                                                 @Field("room_is_directional") Integer room_is_directional, @Field("channel") String channel);

    /**
     * Same endpoint as giveBackpackGift, with an added group_id field.
     */
    @FormUrlEncoded
    @POST("/users/{uid}/backpack_gifts")
    Observable<LuckyGiftResult> giveGroupBackpackGift(@Path("uid") long uid, @Field("gift_id") int giftId, @Field("room_id") Long roomId,
                                                      @Field("room_is_directional") Integer room_is_directional, @Field("channel") String channel,
                                                      @Field("group_id") Long groupId);

    @FormUrlEncoded
    @POST("/users/{uid}/gifts")
    Observable<LuckyGiftResult> giveGift(@Path("uid") long uid, @Field("gift_id") String gifId, @Field("room_id") Long roomId,
                                         @Field("room_is_directional") Integer room_is_directional, @Field("channel") String channel);

    @FormUrlEncoded
    @POST("/users/{uid}/gifts")
    Observable<LuckyGiftResult> giveGroupGift(@Path("uid") long uid, @Field("gift_id") String gifId, @Field("room_id") Long roomId,
                                              @Field("room_is_directional") Integer room_is_directional, @Field("channel") String channel,
                                              @Field("group_id") Long groupId);

    /**
     * Sends one gift several times in a single request through the times field; no channel is
     * sent.
     */
    @FormUrlEncoded
    @POST("/users/{uid}/lucky_gifts")
    Observable<LuckyGiftResult> giveMultiGift(@Path("uid") long uid, @Field("gift_id") String giftId, @Field("times") int times, @Field("room_id") Long roomId,
                                              @Field("room_is_directional") Integer room_is_directional);

    @GET("/rooms/emoticons")
    Observable<List<PropInfo>> getProps();

    /**
     * Coins, points and bind coins come from three different paths but share the UserCoin reply
     * type.
     */
    @GET("/users/{uid}/coins")
    Observable<UserCoin> coinBalance(@Path("uid") long uid);

    @GET("/users/{uid}/points")
    Observable<UserCoin> points(@Path("uid") long uid);

    @PATCH("/friendship/{uid}")
    Observable<BooleanResult> setFriendMute(@Path("uid") long uid, @Body PatchMuteParams patch);

    @GET("/users/{uid}/bind_coins")
    Observable<UserCoin> getGoldAmount(@Path("uid") long uid);

    @FormUrlEncoded
    @POST("/users/{uid}/play_records")
    Observable<Object> playRecord(@Path("uid") long uid, @Field("game_id") String game_id, @Field("type") String type);

    @GET("/users/{uid}/latest_dynamic")
    Observable<LatestNotice> getLatestNotice(@Path("uid") long uid);

    /**
     * phone and code go in the URL query, while password goes in the form body.
     */
    @FormUrlEncoded
    @POST("/users/{uid}/phone")
    Observable<Self> bindPhone(@Path("uid") long uid,
                               @Query("phone") String phone,
                               @Field("password") String password,
                               @Query("code") String code);

    /**
     * Turning the mode on and off use separate POST paths, and each takes the password.
     */
    @FormUrlEncoded
    @POST("/users/{uid}/teenager_mode")
    Observable<BooleanResult> startTeenagerMode(@Path("uid") long uid, @Field("password") String password);

    @FormUrlEncoded
    @POST("/users/{uid}/teenager_mode/close")
    Observable<BooleanResult> stopTeenagerMode(@Path("uid") long uid, @Field("password") String password);

    /**
     * Both game lists reply with plain strings: one path returns the double frequent list, the
     * other all frequent games.
     */
    @GET("/users/{uid}/double_frequent_play_games")
    Observable<List<String>> getDoubleFrequentPlayGames(@Path("uid") long uid);

    @GET("/users/{uid}/frequent_play_games")
    Observable<List<String>> getAllFrequentPlayGames(@Path("uid") long uid);
}
