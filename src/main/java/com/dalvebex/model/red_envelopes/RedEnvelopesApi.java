/*
 * Retrofit description of the red envelope HTTP API. It covers reading the send config, one
 * envelope's details and its snatch records, and sending or snatching envelopes in a group or in a
 * room. Each method returns an RxJava Observable of the parsed reply. The send and snatch calls
 * all reply with the envelope's details.
 */
package com.dalvebex.model.red_envelopes;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

public interface RedEnvelopesApi {

    @GET("/red_envelopes/config")
    Observable<RedEnvelopesConfig> getRedEnvelopesConfig();

    /**
     * The id is put into the URL path; the reply is the same detail type that the send and snatch
     * calls return.
     */
    @GET("/red_envelopes/{id}")
    Observable<RedEnvelopesDetailInfo> getRedEnvelopesInfo(@Path("id") long id);

    /**
     * Returns the totals together with the per-user records for the envelope id.
     */
    @GET("/red_envelopes/{id}/snatch_records")
    Observable<RedEnvelopeSnatchList> getSnatchRedEnvelopeList(@Path("id") long id);

    @FormUrlEncoded
    @POST("/red_envelopes/group")
    Observable<RedEnvelopesDetailInfo> postGroupRedEnvelopes(@Field("coin_amount") int amount, @Field("count") long count,
                                                             @Field("bean") int bean, @Field("content") String content,
                                                             @Field("type") Integer type);

    /**
     * Snatch calls send no body; the reply is the envelope detail, whose snatch_record holds the
     * current user's share.
     */
    @POST("/red_envelopes/group/{id}/snatch")
    Observable<RedEnvelopesDetailInfo> snatchGroupRedEnvelopes(@Path("id") long id);

    /**
     * needFollow and isPrivate are 1 or 0; a null count leaves the number of shares to the server.
     */
    @FormUrlEncoded
    @POST("/red_envelopes/room")
    Observable<RedEnvelopesDetailInfo> postLiveRedEnvelopes(@Field("coin_amount") int coinAmount, @Field("room_id") long roomId,
                                                            @Field("need_follow") int needFollow,
                                                            @Field("is_private") int isPrivate, @Field("count") Integer count);

    /**
     * Room counterpart of snatchGroupRedEnvelopes, with the room envelope's id in the path.
     */
    @POST("/red_envelopes/room/{id}/snatch")
    Observable<RedEnvelopesDetailInfo> snatchLiveRedEnvelopes(@Path("id") long id);
}
