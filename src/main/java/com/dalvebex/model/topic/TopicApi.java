package com.dalvebex.model.topic;

import com.dalvebex.model.feed.MomentIds;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Topic Api
 */
public interface TopicApi {

    /**
     * 获取话题列表
     */
    @GET("/topic/list")
    Observable<TopicList> getTopicList(@Query("page") int page, @Query("count") int count);

    /**
     * 根据话题ID获取话题详情以及分享配置
     */
    @GET("/topic/detail")
    Observable<TopicInfo> getTopicDetail(@Query("id") int id);

    /**
     * 根据话题id获取动态unique_id
     * [id=话题id]
     */
    @GET("/topic/get_moment_ids")
    Observable<MomentIds> getTopicMomentIds(@Query("topic_id") int id, @Query("moment_unique_id") String unique_id, @Query("count") int count);
}
