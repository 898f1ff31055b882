/*
 * Declares two GET endpoints on the WxApi base URL: one exchanges an authorization code for a
 * WxToken, and one fetches WxUserInfo using an access token and open id.
 */
package com.dalvebex.model.auth;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface WxApi {

    @GET("/sns/oauth2/access_token")
    Observable<WxToken> token(@Query("appid") String appId, @Query("secret") String wxSecret,
                              @Query("code") String code, @Query("grant_type") String grantType);

    @GET("/sns/userinfo")
    Observable<WxUserInfo> userInfo(@Query("access_token") String token, @Query("openid") String openId);

}
