package com.dalvebex.model.url;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ShortUrlApi {
    /**
     * Default value for the dwzapi query parameter.
     */
    String DWZAPI = "tcn";
    /**
     * Relative to the shortener's base URL, a setting (see UrlShortenApiModule).
     */
    @GET("api/long2dwz")
    Observable<WeiboUrlShortenResult> shortenUrl(@Query("dwzapi") String dwzapi, @Query("url") String url);
}
