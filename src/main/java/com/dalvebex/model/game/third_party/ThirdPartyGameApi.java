/*
 * Declares the Retrofit endpoints for third-party game info as RxJava 1 Observables. Six
 * parameterless GETs each return OtherGameData, and statisticThirdExp sends a GET to a URL the
 * caller supplies. The fixed paths begin with a slash, so Retrofit resolves them against the host
 * root of the base URL.
 */
package com.dalvebex.model.game.third_party;

import com.dalvebex.model.game.doll.OtherGameData;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

import rx.Observable;

public interface ThirdPartyGameApi {

    @Headers("Auth-Type: Basic")
    @GET("/doudizhu/info")
    Observable<OtherGameData> getDouDiZhuInfo();

    @Headers("Auth-Type: Basic")
    @GET("/knockout/info")
    Observable<OtherGameData> getKnockoutInfo();

    @Headers("Auth-Type: Basic")
    @GET("/challenges/info")
    Observable<OtherGameData> getChallengeInfo();

    @Headers("Auth-Type: Basic")
    @GET("/challenges_single/info")
    Observable<OtherGameData> getChallengeSingleInfo();

    @Headers("Auth-Type: Basic")
    @GET("/doll/info")
    Observable<OtherGameData> getDollInfo();

    @Headers("Auth-Type: Basic")
    @GET("/hydzz/info")
    Observable<OtherGameData> getHydzz();

    /**
     * 游戏埋点统计
     */
    @Headers("Auth-Type: Basic")
    @GET
    Observable<Object> statisticThirdExp(@Url String exp);
}
