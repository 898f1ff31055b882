package com.dalvebex.model.common;

import com.dalvebex.model.BooleanResult;
import com.dalvebex.model.CaptchaResult;
import com.dalvebex.model.VerifyResult;
import com.dalvebex.model.user_info.IMAuthority;
import com.dalvebex.model.user_info.WakeUpInfo;
import com.dalvebex.model.user_info.types.UserExistenceResult;

import java.util.List;
import java.util.Map;

import o.d0;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import t.g_2;

/**
 * Retrofit builds each request only from these annotations, so every path, field and query name
 * must match the server exactly.
 */
public interface CommonApi {

    @Headers("Auth-Type:Basic")
    @GET("/invitation/verify")
    g_2<BooleanResult> verifyInviteCode(@Query("invitation_code") String code);

    @FormUrlEncoded
    @Headers("Auth-Type:Basic")
    @POST("/common/verification_code")
    g_2<BooleanResult> code(@Field("phone") String phone, @Field("type") String type, @Field("captcha_id") String captchaId, @Field("captcha_code") String captchaCode);

    @FormUrlEncoded
    @Headers("Auth-Type:Basic")
    @POST("/common/pre_verify_code")
    g_2<BooleanResult> preVerifyCode(@Field("phone") String phone, @Field("code") String code);

    /**
     * This method has no Auth-Type header, unlike the verification calls above.
     */
    @FormUrlEncoded
    @POST("/common/app_start")
    g_2<AppStartConfig> appStart(@Field("country") String country, @Field("language") String language);

    /**
     * The response body is not modelled, so it is typed Object.
     */
    @DELETE("/common/push")
    g_2<Object> deletePushRegInfo();

    @FormUrlEncoded
    @POST("/common/push")
    g_2<BooleanResult> uploadPushRegInfo(@Field("fcm_reg_id") String fcmRegId);

    @POST("/common/captcha")
    @Headers("Auth-Type:Other")
    g_2<CaptchaResult> getCaptchaId();

    @POST("/common/im")
    g_2<BooleanResult> registerIM();

    @GET("/common/phone_exists")
    @Headers("Auth-Type:Basic")
    g_2<UserExistenceResult> isPhoneBind(@Query("phone") String phone);

    @GET("/common/recommended_tags")
    g_2<List<String>> recommendedTags();

    @GET("/common/wake_up")
    g_2<WakeUpInfo> wakeup();

    @GET("/common/live_title_config")
    g_2<LiveTitleConfig> getLiveTitleConfig();

    @GET("/common/live_bg_config")
    g_2<List<LiveBgConfig>> getLiveBgConfig();

    @GET("/common/danmu_styles")
    @Headers("Auth-Type:Basic")
    g_2<List<DanmuStyle>> danmuStyles();

    @FormUrlEncoded
    @POST("/common/new_user_danmu")
    g_2<BooleanResult> newUserDanmu(@Field("text") String text, @Field("style_id") String styleId);

    /**
     * Overload on the same path that also sends lat and lon as float form fields.
     */
    @FormUrlEncoded
    @POST("/common/new_user_danmu")
    g_2<BooleanResult> newUserDanmu(@Field("lat") float latitude,
                                           @Field("lon") float longitude,
                                           @Field("text") String text,
                                           @Field("style_id") String styleId);

    @FormUrlEncoded
    @POST("/common/pay_danmu")
    g_2<BooleanResult> payDanmu(@FieldMap Map<String, String> map, @Query("shumei_device_id") String deviceId);

    @DELETE("/common/system_message_unread_count")
    g_2<Object> deleteSystemMessageUnread();

    /**
     * The device id is a query parameter, while text and channel are form fields.
     */
    @FormUrlEncoded
    @POST("/common/verify_text")
    g_2<VerifyResult> verifyText(
            @Query("shumei_device_id") String shuMeiDeviceId,
            @Field("text") String text,
            @Field("channel") String channel
    );

    /**
     * Same path as above, with group_id as an extra field.
     */
    @FormUrlEncoded
    @POST("/common/verify_text")
    g_2<VerifyResult> verifyText(
            @Query("shumei_device_id") String shuMeiDeviceId,
            @Field("text") String text,
            @Field("channel") String channel,
            @Field("group_id") String groupId
    );

    @GET("/common/count")
    g_2<CommonUnread> getCommonUnread();

    @GET("/common/live_config")
    @Headers("Auth-Type:Basic")
    g_2<LiveConfig> getLiveConfig();

    @FormUrlEncoded
    @POST("/common/verify_img")
    g_2<VerifyResult> verifyImage(
            @Query("shumei_device_id") String shuMeiDeviceId,
            @Field("img_url") String url,
            @Field("channel") String channel
    );

    @FormUrlEncoded
    @POST("/common/verify_img")
    g_2<VerifyResult> verifyImage(
            @Query("shumei_device_id") String shuMeiDeviceId,
            @Field("img_url") String url,
            @Field("channel") String channel,
            @Field("group_id") String groupId
    );

    /**
     * Both part maps add one part per entry, named by the map key. reported_group_id is its own
     * part.
     */
    @Multipart
    @POST("/reports/groups")
    g_2<Object> reportGroup(@Part("reported_group_id") long reportedGroupId, @PartMap Map<String, d0> params, @PartMap Map<String, d0> files);

    @Multipart
    @POST("/reports")
    g_2<Object> reportUser(@Part("reported_uid") long reportedUid, @PartMap Map<String, d0> params, @PartMap Map<String, d0> files);

    /**
     * Retrofit repeats the query once per array element. For example, {1, 2} gives
     * types=1&types=2.
     */
    @GET("/payment_functions/paid_records")
    g_2<List<IMAuthority>> getIMAuthorityList(@Query("types") int[] types, @Query("object_id") long object_id);


    @FormUrlEncoded
    @POST("/payment_functions/pay")
    g_2<BooleanResult> payIMAuthority(@Field("type") int type, @Field("object_id") long objectId);

    @Headers("Auth-Type:Basic")
    @GET("/common/latest_version")
    g_2<VersionInfo> latestVersion(@Query("platform") String platform, @Query("version") String version);

    @GET("/common/alipay_auth_str")
    g_2<AuthInfo> getAlipayAuthStr();

    @GET("/common/asr")
    g_2<TokenInfo> getToken();

    /**
     * platform is sent as an int, unlike latestVersion, which sends it as a string.
     */
    @GET("/common/dynamic_activity")
    @Headers("Auth-Type:Basic")
    g_2<OperationalActivities> getOperationalActivities(@Query("platform") int platform, @Query("city") String city, @Query("network") String network);
}
