/*
 * A Retrofit interface that declares HTTP endpoints for user profiles, search, matching, gift
 * ranks, follow counts, remarks, tags, charm and identity submission. Each call returns an rx
 * Observable. BATCH_INFO_COUNT caps the uids sent in one batch request, and UserDbAccessor.getIn
 * also uses it as the page size of its local IN queries.
 */
package com.dalvebex.model.user_info;

import com.dalvebex.model.BooleanResult;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.match.MatchResult;
import com.dalvebex.model.user_info.types.ApiUser;
import com.dalvebex.model.user_info.types.BasicUser;
import com.dalvebex.model.user_info.types.FollowCountResult;
import com.dalvebex.model.user_info.types.GiftRankInfo;
import com.dalvebex.model.user_info.types.PagedUserExtraInfo;
import com.dalvebex.model.user_info.types.UserPersonalImage;
import com.dalvebex.model.user_info.types.UserTags;
import com.dalvebex.model.user_info.types.VoiceChatPrice;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface UserInfoApi {

    /**
     * Page size of 50 for batch lookups, both remote and in UserDbAccessor.getIn.
     */
    int BATCH_INFO_COUNT = 50;

    @GET("/users/{uid}")
    Observable<ApiUser> userInfo(@Path("uid") long uid);

    @GET("/users/phone_or_id/{phone_or_id}")
    Observable<ApiUser> searchUser(@Path("phone_or_id") String content);

    @GET("/users/id/{id}")
    Observable<ApiUser> searchUserWithId(@Path("id") String id);

    @GET("/user_match/list")
    Observable<List<BasicUser>> getUserMatchList(@Query("page") int page, @Query("count") int count);

    @GET("/user_match/like/{uid}")
    Observable<MatchResult> likeUser(@Path("uid") long uid);

    @GET("/user_match/unlike/{uid}")
    Observable<ResponseBody> unlikeUser(@Path("uid") long uid);

    @GET("/users/{uid}/gift_rank")
    Observable<GiftRankInfo> getGiftRank(@Path("uid") long uid, @Query("count") int count);

    @GET("/users/{uid}/voice_feed_latest")
    Observable<FeedInfo> getLatestVoiceFeed(@Path("uid") String uid);

    /**
     * Retrofit repeats the query parameter once per element, so uids 1 and 2 become
     * uids[]=1&uids[]=2.
     */
    @GET("/users/batch_info")
    Observable<List<ApiUser>> multipleUserInfo(@Query("uids[]") long... uids);

    /**
     * The uids go as one pre-built form string, and the reply maps each key string to an integer.
     */
    @FormUrlEncoded
    @POST("/users/batch/status")
    Observable<Map<String, Integer>> multipleUserStatus(@Field("uids") String uidsQuery);

    @GET("/users/{uid}/follow_count")
    Observable<FollowCountResult> getFollowCount(@Path("uid") long uid);

    @GET("/users/{uid}/voice_chat_price")
    Observable<VoiceChatPrice> voiceChatPrice(@Path("uid") long uid);

    @GET("/users/{uid}/personality_image")
    Observable<UserPersonalImage> personalImage(@Path("uid") long uid);

    @FormUrlEncoded
    @POST("/chat_dynamic/send_love")
    Observable<BooleanResult> sendMatchHeart(@Field("to_uid") String toUid);

    @GET("/remarks")
    Observable<PagedUserExtraInfo> userRemark(@Query("page") int page, @Query("count") int count);

    /**
     * Sends the uid, the friend's uid and the new remark as form fields.
     */
    @FormUrlEncoded
    @POST("/remarks")
    Observable<BooleanResult> updateRemark(@Field("uid") long uid,
                                           @Field("friend_uid") long friendUid,
                                           @Field("remark") String remark);

    /**
     * The Auth-Type header is added for this call only.
     */
    @GET("/users/{uid}/tags")
    @Headers("Auth-Type:Basic")
    Observable<UserTags> getUserTags(@Path("uid") long uid);

    /**
     * The tags object is sent as the request body through the configured converter.
     */
    @POST("/users/{uid}/tags")
    Observable<BooleanResult> updateUserTags(@Path("uid") long uid, @Body UserTags userTags);

    @GET("/users/month_score")
    Observable<CharmInfo> getMyCharm();

    @FormUrlEncoded
    @POST("/users/authentication")
    Observable<BooleanResult> postIdCardInfo(@Field("name") String name, @Field("id_card") String idCard);
}
