/*
 * Declares the Retrofit endpoints for app-wide calls: invite and phone codes, captcha, startup and
 * live-stream settings, push registration, text and image checks, reports, paid permissions,
 * version checks and activity content. Retrofit turns each method into an HTTP request built from
 * the annotated query, form or multipart parameters. It emits the decoded body through an RxJava
 * Observable. Some calls tag the request with an Auth-Type header of Basic or Other, and the rest
 * send none. Reply types such as LiveConfig, OperationalActivities and VersionInfo are the value
 * classes in this package.
 */
package com.dalvebex.model.common;

import com.dalvebex.model.BooleanResult;
import com.dalvebex.model.CaptchaResult;
import com.dalvebex.model.VerifyResult;
import com.dalvebex.model.user_info.IMAuthority;
import com.dalvebex.model.user_info.WakeUpInfo;
import com.dalvebex.model.user_info.types.UserExistenceResult;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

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

import rx.Observable;

public interface CommonApi {

    @Headers("Auth-Type:Basic")
    @GET("/invitation/verify")
    Observable<BooleanResult> verifyInviteCode(@Query("invitation_code") String code);

    @FormUrlEncoded
    @Headers("Auth-Type:Basic")
    @POST("/common/verification_code")
    Observable<BooleanResult> code(@Field("phone") String phone, @Field("type") String type, @Field("captcha_id") String captchaId, @Field("captcha_code") String captchaCode);

    @FormUrlEncoded
    @Headers("Auth-Type:Basic")
    @POST("/common/pre_verify_code")
    Observable<BooleanResult> preVerifyCode(@Field("phone") String phone, @Field("code") String code);

    /**
     * Unlike the verification calls above, this one sends no Auth-Type header; country and
     * language go as form fields.
     */
    @FormUrlEncoded
    @POST("/common/app_start")
    Observable<AppStartConfig> appStart(@Field("country") String country, @Field("language") String language);

    /**
     * Uses the same /common/push path that uploadPushRegInfo posts to, and reads the reply only as
     * a plain Object.
     */
    @DELETE("/common/push")
    Observable<Object> deletePushRegInfo();

    @FormUrlEncoded
    @POST("/common/push")
    Observable<BooleanResult> uploadPushRegInfo(@Field("fcm_reg_id") String fcmRegId);

    /**
     * This is the only endpoint here tagged Auth-Type Other, and it posts with no parameters.
     */
    @POST("/common/captcha")
    @Headers("Auth-Type:Other")
    Observable<CaptchaResult> getCaptchaId();

    @POST("/common/im")
    Observable<BooleanResult> registerIM();

    @GET("/common/phone_exists")
    @Headers("Auth-Type:Basic")
    Observable<UserExistenceResult> isPhoneBind(@Query("phone") String phone);

    @GET("/common/recommended_tags")
    Observable<List<String>> recommendedTags();

    @GET("/common/wake_up")
    Observable<WakeUpInfo> wakeup();

    @GET("/common/live_title_config")
    Observable<LiveTitleConfig> getLiveTitleConfig();

    @GET("/common/live_bg_config")
    Observable<List<LiveBgConfig>> getLiveBgConfig();

    @GET("/common/danmu_styles")
    @Headers("Auth-Type:Basic")
    Observable<List<DanmuStyle>> danmuStyles();

    @FormUrlEncoded
    @POST("/common/new_user_danmu")
    Observable<BooleanResult> newUserDanmu(@Field("text") String text, @Field("style_id") String styleId);

    /**
     * Overload of the call above on the same path; the two float coordinates are sent as lat and
     * lon text fields, and since primitives can't be null they are always present.
     */
    @FormUrlEncoded
    @POST("/common/new_user_danmu")
    Observable<BooleanResult> newUserDanmu(@Field("lat") float latitude,
                                           @Field("lon") float longitude,
                                           @Field("text") String text,
                                           @Field("style_id") String styleId);

    /**
     * Each map entry becomes one form field, and the map must hold no null key or value.
     * PayDanmuParam.map() builds such a map, leaving out img_url and voice_url when they are
     * empty. The device id goes in the URL query, not the body.
     */
    @FormUrlEncoded
    @POST("/common/pay_danmu")
    Observable<BooleanResult> payDanmu(@FieldMap Map<String, String> map, @Query("shumei_device_id") String deviceId);

    @DELETE("/common/system_message_unread_count")
    Observable<Object> deleteSystemMessageUnread();

    @FormUrlEncoded
    @POST("/common/verify_text")
    Observable<VerifyResult> verifyText(
            @Query("shumei_device_id") String shuMeiDeviceId,
            @Field("text") String text,
            @Field("channel") String channel
    );

    /**
     * Same request as the overload above plus a group_id field; a null groupId is dropped, which
     * gives the same body as the shorter overload.
     */
    @FormUrlEncoded
    @POST("/common/verify_text")
    Observable<VerifyResult> verifyText(
            @Query("shumei_device_id") String shuMeiDeviceId,
            @Field("text") String text,
            @Field("channel") String channel,
            @Field("group_id") String groupId
    );

    @GET("/common/count")
    Observable<CommonUnread> getCommonUnread();

    @GET("/common/live_config")
    @Headers("Auth-Type:Basic")
    Observable<LiveConfig> getLiveConfig();

    @FormUrlEncoded
    @POST("/common/verify_img")
    Observable<VerifyResult> verifyImage(
            @Query("shumei_device_id") String shuMeiDeviceId,
            @Field("img_url") String url,
            @Field("channel") String channel
    );

    /**
     * Adds group_id to the image check above, in the same way the text-check overload does.
     */
    @FormUrlEncoded
    @POST("/common/verify_img")
    Observable<VerifyResult> verifyImage(
            @Query("shumei_device_id") String shuMeiDeviceId,
            @Field("img_url") String url,
            @Field("channel") String channel,
            @Field("group_id") String groupId
    );

    /**
     * Each entry of params and of files becomes its own part named by its key. Together with
     * reported_group_id they make up the form, and neither map may hold a null key or value.
     */
    @Multipart
    @POST("/reports/groups")
    Observable<Object> reportGroup(@Part("reported_group_id") long reportedGroupId, @PartMap Map<String, RequestBody> params, @PartMap Map<String, RequestBody> files);

    /**
     * Uses the same part layout as reportGroup, but is keyed by reported_uid and posted to
     * /reports.
     */
    @Multipart
    @POST("/reports")
    Observable<Object> reportUser(@Part("reported_uid") long reportedUid, @PartMap Map<String, RequestBody> params, @PartMap Map<String, RequestBody> files);

    /**
     * Retrofit expands the array into one types pair per element; for example, {1, 2} with
     * object_id 5 gives ?types=1&types=2&object_id=5.
     */
    @GET("/payment_functions/paid_records")
    Observable<List<IMAuthority>> getIMAuthorityList(@Query("types") int[] types, @Query("object_id") long object_id);


    @FormUrlEncoded
    @POST("/payment_functions/pay")
    Observable<BooleanResult> payIMAuthority(@Field("type") int type, @Field("object_id") long objectId);

    @Headers("Auth-Type:Basic")
    @GET("/common/latest_version")
    Observable<VersionInfo> latestVersion(@Query("platform") String platform, @Query("version") String version);

    @GET("/common/alipay_auth_str")
    Observable<AuthInfo> getAlipayAuthStr();

    @GET("/common/asr")
    Observable<TokenInfo> getToken();

    /**
     * Here platform is an int, while latestVersion takes it as a String.
     */
    @GET("/common/dynamic_activity")
    @Headers("Auth-Type:Basic")
    Observable<OperationalActivities> getOperationalActivities(@Query("platform") int platform, @Query("city") String city, @Query("network") String network);
}
