package com.dalvebex.model.search;

import com.dalvebex.model.legacy_user.User;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

/**
 * The path value is URL-encoded by Retrofit, so phone numbers and ids both fit into one path
 * segment of the same endpoint.
 */
public interface SearchApi {

    /**
     * 通过phone或者tz id搜索用户
     *
     * @param phoneOrTzId phone or id
     * @return User
     */
    @GET("/users/phone_or_tz_id/{phone_or_tz_id}")
    Observable<User> getUserInfoByPhoneOrTzId(@Path("phone_or_tz_id") String phoneOrTzId);
}
