/*
 * Retrofit declaration of the privilege and normal-match endpoints: the GET calls read remaining
 * counts and task progress, while the two POST calls send no body.
 */
package com.dalvebex.model.privilege;

import com.dalvebex.model.privilege.types.DanmuResponseLeftCount;
import com.dalvebex.model.privilege.types.MatchRandomLeftCount;
import com.dalvebex.model.privilege.types.MatchTask;
import com.dalvebex.model.privilege.types.PayDanmuLeftCount;

import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface PrivilegeApi {

    @GET("/privilege/left_count/pay_danmu")
    Observable<PayDanmuLeftCount> payDanmuLeftCount();

    @GET("/privilege/left_count/danmu_response")
    Observable<DanmuResponseLeftCount> danmuResponseLeftCount();

    /**
     * Answers with the same DanmuResponseLeftCount type as the GET above it.
     */
    @POST("/privilege/use/danmu_response")
    Observable<DanmuResponseLeftCount> danmuResponse();

    @GET("/normal_match/left_count")
    Observable<MatchRandomLeftCount> matchCountLeft();

    /**
     * The reply is typed as Object, so its body is not mapped to any model class.
     */
    @POST("/normal_match/use")
    Observable<Object> normalMatch();

    @GET("/normal_match/task_progress")
    Observable<MatchTask> matchTask();
}
