/*
 * Retrofit declarations of the three collaboration endpoints, each returning an rx Observable of
 * the parsed response.
 */
package com.dalvebex.model.collaboration;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface CollaborationApi {

    @FormUrlEncoded
    @POST("/collaborations")
    Observable<CollaborationInfo> createCollaboration(@Field("game_id") String gameId, @Field("with_uid") long withUid,
            @Field("from") String from);

    @FormUrlEncoded
    @POST("/collaborations/group")
    Observable<CollaborationInfo> createGroupCollaboration(@Field("game_id") String gameId,
            @Field("with_uid") long withUid, @Field("msg_id") String msgId, @Field("from") String from);

    /**
     * The id is inserted into the URL path, and this call has no body.
     */
    @GET("/collaborations/{collaboration_id}/result")
    Observable<CollaborationResult> collaborationResult(@Path("collaboration_id") long collaborationId);
}
