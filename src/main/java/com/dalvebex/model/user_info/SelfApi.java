/*
 * Retrofit endpoints for the signed-in user's own account: signup, payout account binding, rename,
 * profile update, password reset and the mute list. Each method returns an Observable carrying the
 * parsed response body.
 */
package com.dalvebex.model.user_info;

import com.dalvebex.model.user_info.types.ApiUser;
import com.dalvebex.model.user_info.types.SelfUpdateParam;
import com.dalvebex.model.user_info.types.UidResult;

import java.util.Map;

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

public interface SelfApi {

    /**
     * Signup and password reset carry an Auth-Type:Basic header that no other call here sends.
     */
    @Headers({"Auth-Type:Basic"})
    @FormUrlEncoded
    @POST("/users")
    Observable<ApiUser> signup(@FieldMap Map<String, String> signupParams, @Query("shumei_device_id") String shumeiId);


    /**
     * Two overloads share this path: one sends an account id and real name, the other a single
     * authorization code.
     */
    @FormUrlEncoded
    @POST("/users/{uid}/alipay")
    Observable<ApiUser> bindAlipay(@Path("uid") long uid, @Field("alipay_account") String alipayId, @Field("alipay_real_name") String trueName);

    @FormUrlEncoded
    @POST("/users/{uid}/alipay")
    Observable<ApiUser> bindAlipay(@Path("uid") long uid, @Field("alipay_code") String authCode);

    @FormUrlEncoded
    @POST("/users/{uid}/wxpay")
    Observable<ApiUser> bindWeiXinPay(@Path("uid") long uid, @Field("wx_code") String weixinCode);

    /**
     * PATCH with no body: the username and device id travel as query parameters, and the reply is
     * a RenameCardCount.
     */
    @PATCH("/users/{uid}/rename")
    Observable<RenameCardCount> rename(@Path("uid") long uid, @Query("username") String nickName, @Query("shumei_device_id") String deviceId);

    /**
     * Unlike rename, profile changes go in a serialized request body.
     */
    @PATCH("/users/{uid}")
    Observable<ApiUser> updateUserInfo(@Path("uid") long uid, @Body SelfUpdateParam param, @Query("shumei_device_id") String shumeiId);

    @Headers({"Auth-Type:Basic"})
    @FormUrlEncoded
    @POST("/common/reset_password")
    Observable<ApiUser> resetPassword(@Field("phone") String phoneNo, @Field("new_password") String newPassword,
                                      @Field("code") String code, @Query("shumei_device_id") String shumeiId);

    /**
     * get all muted uids
     */
    @GET("/friendship/mute/list")
    Observable<UidResult> getMuteList();

}
