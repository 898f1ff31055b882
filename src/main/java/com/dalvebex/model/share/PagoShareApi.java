package com.dalvebex.model.share;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

/**
 * The long userId becomes its decimal text in the path; for example, 42 gives
 * /users/42/share_info.
 */
public interface PagoShareApi {

    /**
     * 获取用户的分享信息
     *
     * @param userId user id
     * @return ShareInfo
     */
    @GET("/users/{uid}/share_info")
    Observable<ShareInfo> getShareInfo(@Path("uid") long userId);
}
