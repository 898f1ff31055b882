package com.dalvebex.model.share;

import retrofit2.http.GET;
import retrofit2.http.Path;

import t.g_2;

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
    g_2<ShareInfo> getShareInfo(@Path("uid") long userId);
}
