/*
 * Declares the two VIP endpoints as Retrofit calls whose results arrive as RxJava Observables.
 */
package com.dalvebex.model.vip;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * For the batch check, Retrofit sends each array element as its own uids[] query parameter.
 */
public interface VipApi {

    /**
     * 一次请求检查的最大数量,超过时分页请求
     */
    int LOAD_VIP_MAX_COUNT = 20;

    /**
     * 批量检查vip
     */
    @GET("/vip/check")
    Observable<List<Long>> vipCheck(@Query("uids[]") long[] uids);

    /**
     * 获取当前VIP信息
     *
     * @return expire_at 到期时间, time_remaining 剩余时间
     */
    @GET("/vip/status")
    Observable<VipInfo> getVipInfo();
}
