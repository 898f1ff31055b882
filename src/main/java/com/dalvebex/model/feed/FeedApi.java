/*
 * Declares the feed-related HTTP endpoints as a Retrofit interface, and each call returns an
 * RxJava Observable. Creating plain, super and voice feeds all post multipart forms to the same
 * /feeds path. Other groups cover listing and batch-fetching feeds, starring, comments,
 * recommended rooms, super-feed frames and quotas, gifts, voice cards, and one recognition upload
 * to an absolute external URL. Several reads come in pairs that differ only by an
 * "Auth-Type:Basic" request header. Several list calls return only strings, while multipleFeedInfo
 * takes feed_uniq_ids[] strings and returns SomeoneFeeds.
 */
package com.dalvebex.model.feed;

import com.dalvebex.model.BooleanResult;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.user_info.types.FeedBusinessUser;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface FeedApi {

    /**
     * lat and lon are boxed Floats, so passing null drops that query parameter entirely.
     */
    @GET("/recommendations/feed_users")
    Observable<List<FeedBusinessUser>> getFeedRecommends(@Query("lat") Float lat,
                                                  @Query("lon") Float lon);

    @Multipart
    @POST("/feeds")
    Observable<FeedInfo> createFeed(@PartMap Map<String, RequestBody> map,
                             @Part("pic_1_scale") float scale,
                             @Part("lat") Float lat,
                             @Part("lon") Float lon,
                             @Part("is_recommended") int is_recommended,
                             @Part("is_super") int is_super,
                             @Part("topic_ids[]") int[] topicIds);

    /**
     * Same path as createFeed, but it sends no scale or topic parts.
     */
    @Multipart
    @POST("/feeds")
    Observable<FeedInfo> createSuperFeed(@PartMap Map<String, RequestBody> map,
                                  @Part("is_recommended") int is_recommended,
                                  @Part("lat") Float lat,
                                  @Part("lon") Float lon,
                                  @Part("is_super") int is_super
    );

    @Multipart
    @POST("/feeds")
    Observable<FeedInfo> createVoiceFeed(@PartMap Map<String, RequestBody> map,
                                  @Part("pic_1_scale") float scale,
                                  @Part("lat") Float lat,
                                  @Part("lon") Float lon,
                                  @Part("is_recommended") int is_recommended,
                                  @Part("song_card_id") long songCardId,
                                  @Part("song_card_voice_text") String songCardVoiceText);

    /**
     * Second overload of createVoiceFeed: it has no pic_1_scale part and takes lat and lon last,
     * and Java picks between the two by argument types.
     */
    @Multipart
    @POST("/feeds")
    Observable<FeedInfo> createVoiceFeed(@PartMap Map<String, RequestBody> map,
                                  @Part("is_recommended") int is_recommended,
                                  @Part("song_card_id") long songCardId,
                                  @Part("song_card_voice_text") String songCardVoiceText,
                                  @Part("lat") Float lat,
                                  @Part("lon") Float lon);

    @GET("/feeds/hot")
    Observable<List<String>> getDiscoverRecommendList();

    @GET("/recommendations/feeds")
    Observable<List<String>> getRecommendFeeds(@Query("lat") Float lat, @Query("lon") Float lon);

    @GET("/recommendations/feeds")
    @Headers("Auth-Type:Basic")
    Observable<List<String>> getRecommendFeedsBasic(@Query("lat") Float lat, @Query("lon") Float lon);

    @GET("/recommendations/feeds/gender/{gender}")
    Observable<List<String>> getRecommendFeedsWithGender(@Path("gender") int gender, @Query("lat") Float lat, @Query("lon") Float lon);

    @GET("/users/{uid}/feed_count")
    Observable<FeedsCount> getFeedsCount(@Path("uid") long uid);

    /**
     * A null oldest_feed_uniq_id omits the parameter.
     */
    @GET("/users/{uid}/feeds")
    Observable<SomeoneFeeds> getFeeds(@Path("uid") long uid, @Query("oldest_feed_uniq_id") String oldest_feed_uniq_id);

    @GET("/users/{uid}/feed_followings")
    Observable<SomeoneFeeds> getFollowingFeeds(@Path("uid") long uid, @Query("oldest_feed_uniq_id") String oldest_feed_uniq_id);

    @GET("/users/{uid}/latest_feed")
    Observable<FeedInfo> getLatestFeed(@Path("uid") long uid);

    @GET("/feeds/{feed_uniq_id}/star_list")
    Observable<List<Long>> getFeedStarList(@Path("feed_uniq_id") String feed_uniq_id);

    @GET("/feeds/batch_info")
    Observable<SomeoneFeeds> multipleFeedInfo(@Query("feed_uniq_ids[]") String... uniq_ids);

    @GET("/feeds/batch_info")
    @Headers("Auth-Type:Basic")
    Observable<SomeoneFeeds> multipleFeedInfoBasic(@Query("feed_uniq_ids[]") String... uniq_ids);

    @GET("/feeds/{feed_uniq_id}")
    Observable<FeedDetailInfo> getFeed(@Path("feed_uniq_id") String feed_uniq_id);

    @DELETE("/feeds/{feed_uniq_id}")
    Observable<BooleanResult> deleteFeed(@Path("feed_uniq_id") String feed_uniq_id);

    @POST("/feeds/{feed_uniq_id}/stars")
    Observable<BooleanResult> starFeed(@Path("feed_uniq_id") String feed_uniq_id);

    @DELETE("/feeds/{feed_uniq_id}/stars")
    Observable<BooleanResult> unStarFeed(@Path("feed_uniq_id") String feed_uniq_id);

    /**
     * Null comment_id or to_uid values are left out of the form body.
     */
    @FormUrlEncoded
    @POST("/feeds/{feed_uniq_id}/comments")
    Observable<FeedComment> comment(@Path("feed_uniq_id") String feed_uniq_id,
                             @Field("content") String content,
                             @Field("comment_id") Long comment_id,
                             @Field("to_uid") Long to_uid);

    @Multipart
    @POST("/feeds/{feed_uniq_id}/comments")
    Observable<FeedComment> comment(@Path("feed_uniq_id") String feed_uniq_id,
                             @Part MultipartBody.Part voice,
                             @Part("voice_second") Integer voice_second,
                             @Part("comment_id") Long comment_id,
                             @Part("to_uid") Long to_uid);

    @DELETE("/feeds/{feed_uniq_id}/comments/{comment_id}")
    Observable<BooleanResult> deleteComment(@Path("feed_uniq_id") String feed_uniq_id, @Path("comment_id") long comment_id);

    /**
     * The path lacks a leading slash, so it resolves relative to the base URL's path instead of
     * replacing it.
     */
    @GET("rooms/feed_square/recommendation_rooms")
    @Headers("Auth-Type:Basic")
    Observable<List<RecommendRoomInfo>> getRecommendRooms();

    @GET("/rooms/feed_square/recommendation_rooms_all")
    @Headers("Auth-Type:Basic")
    Observable<List<RoomInfo>> getAllRecommendRooms(@Query("source") String source);

    @GET("/feeds/super_latest")
    Observable<List<String>> getSuperFeeds(@Query("count") int count);

    /**
     * The absolute URL overrides the Retrofit base URL. The static headers fix an octet-stream
     * content type, the Host and Auth-Type Other. The token and Content-Length travel as per-call
     * headers, and the body is sent as given.
     */
    @Headers({"Content-type:application/octet-stream",
            "Host:nls-gateway.cn-shanghai.aliyuncs.com",
            "Auth-Type:Other"})
    @POST("https://nls-gateway.cn-shanghai.aliyuncs.com/stream/v1/asr")
    Observable<FeedVoiceRecognizeResult> recognize(
            @Query("appkey") String appkey,
            @Query("enable_punctuation_prediction") boolean enable_punctuation_prediction,
            @Header("X-NLS-Token") String token,
            @Header("Content-Length") long contentLength,
            @Body RequestBody body
    );

    @GET("/feeds/super_frame_list")
    Observable<List<FeedFrame>> getSuperFeedFrames();

    @FormUrlEncoded
    @POST("/feeds/super_frame_buy")
    Observable<com.dalvebex.model.feed.FeedFrame> buyFeedFrame(@Field("frame_id") String frame_id);

    /**
     * Overload that adds a frame_channel form field.
     */
    @FormUrlEncoded
    @POST("/feeds/super_frame_buy")
    Observable<com.dalvebex.model.feed.FeedFrame> buyFeedFrame(@Field("frame_id") String frame_id, @Field("frame_channel") String frame_channel);

    @GET("/feeds/super_frame_remain")
    Observable<List<com.dalvebex.model.feed.FeedFrame>> getMyFrames();


    @GET("/feeds/super_left_count")
    Observable<SuperFeedLeftCount> getSuperFeedLeftCount();

    /**
     * Observable<Object> leaves the response untyped, so the converter decides what object is
     * produced.
     */
    @FormUrlEncoded
    @POST("/feeds/{feed_uniq_id}/give_gifts")
    Observable<Object> giveGiftFeed(@Path("feed_uniq_id") String feedId, @Field("gift") String gift, @Field("quantity") Long quantity);

    @GET("/feeds/{feed_uniq_id}/gifts")
    Observable<FeedGiftList> getFeedGiftList(@Path("feed_uniq_id") String feedUniqId);


    @GET("/song_cards")
    Observable<List<VoiceCardInfo>> getVoiceCards(@Query("tag") String tag);

    @GET("/song_cards/tag")
    Observable<List<String>> getVoiceCardTags();

    /**
     * Unlike most ids here, this one is a String path segment.
     */
    @GET("/song_cards/{songCardId}")
    Observable<VoiceCardInfo> getVoiceCardById(@Path("songCardId") String songCardId);


    @GET("/feeds/super_frame_free_use")
    Observable<FeedCountInfo> getFreeCount();

    @GET("/recommendations/feeds/backend")
    Observable<SomeoneFeeds> getFollowingRecommendFeeds();

}
