/*
 * Declares the token endpoints as a Retrofit interface, where each method is one HTTP call
 * returned as an RxJava Observable. The four login methods post form fields, carry an
 * Auth-Type:Basic header, pass shumei_device_id as a query parameter and answer with an ApiUser.
 * Deletion, lookup and account cancellation carry no such header.
 */
package com.dalvebex.model.auth;

import com.dalvebex.model.BooleanResult;
import com.dalvebex.model.user_info.types.ApiUser;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface TokenApi {

    @FormUrlEncoded
    @Headers("Auth-Type:Basic")
    @POST("/tokens")
    Observable<ApiUser> authWithPhone(@Field("phone") String phone,
                                      @Field("password") String password,
                                      @Query("shumei_device_id") String shumeiDeviceId);

    /**
     * Takes a prebuilt field map rather than fixed fields, so callers can leave out optional keys
     * such as invitation_code.
     */
    @FormUrlEncoded
    @Headers("Auth-Type:Basic")
    @POST("/tokens/facebook")
    Observable<ApiUser> facebookToken(@FieldMap Map<String, String> fields,
                                      @Query("shumei_device_id") String shumeiDeviceId);

    @FormUrlEncoded
    @Headers("Auth-Type:Basic")
    @POST("/tokens/snap")
    Observable<ApiUser> snapExternalId(@Field("snap_external_id") String snapExternalId,
                                       @Field("snap_display_name") String snapDisplayName,
                                       @Field("snap_bitmoji_avatar") String snapBitmojiAvatar,
                                       @Query("shumei_device_id") String shumeiDeviceId);

    @FormUrlEncoded
    @Headers("Auth-Type:Basic")
    @POST("/tokens/google")
    Observable<ApiUser> googleToken(@FieldMap Map<String, String> fields,
                                    @Query("shumei_device_id") String shumeiDeviceId);

    /**
     * The token is substituted into the path segment, which Retrofit URL-encodes by default.
     */
    @DELETE("/tokens/{token}")
    Observable<Object> deleteToken(@Path("token") String token);

    @GET("/tokens")
    Observable<TZToken> token();

    /**
     * Posts to the users path, not tokens, and returns a BooleanResult rather than an ApiUser.
     */
    @FormUrlEncoded
    @POST("/users/cancel")
    Observable<BooleanResult> logoutAccount(@Field("reason") String reason);
}
