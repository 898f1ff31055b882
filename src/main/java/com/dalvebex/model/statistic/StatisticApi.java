/*
 * Declares the statistics HTTP endpoints as Retrofit methods that return RxJava 1 Observables; a
 * request is sent only once its Observable is subscribed. All but patchGameRecords are
 * form-encoded POSTs. Callers pass uid, app_platform and app_version either as separate fields or
 * inside a baseParams map that Retrofit expands into one field per entry. For FieldMap, Retrofit
 * rejects a null key or value, while a null single @Field is left out of the form.
 */
package com.dalvebex.model.statistic;

import com.dalvebex.model.statistic.types.GameRecord;
import com.dalvebex.model.statistic.types.GameRecordBody;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit endpoints for usage statistics, on the API's base URL (a setting, see SdkModule); each
 * call sends the Auth-Type:Basic header.
 */
public interface StatisticApi {

    /**
     * Posts one chat session's totals: its duration and the sent and received counts for each
     * message kind, each as its own field.
     */
    @FormUrlEncoded
    @Headers("Auth-Type:Basic")
    @POST("statistic/im_records")
    Observable<Object> imRecords(@Field("with_uid") long with_uid,
                                 @Field("from") String from,
                                 @Field("duration") int duration,
                                 @Field("double_game_count") int double_game_count,
                                 @Field("send_txt_count") int send_txt_count,
                                 @Field("send_image_count") int send_image_count,
                                 @Field("send_voice_count") int send_voice_count,
                                 @Field("receive_txt_count") int receive_txt_count,
                                 @Field("receive_image_count") int receive_image_count,
                                 @Field("receive_voice_count") int receive_voice_count,
                                 @Field("uid") long uid,
                                 @Field("app_platform") String app_platform,
                                 @Field("app_version") String app_version);


    /**
     * duration is a long here, unlike the int duration of imRecords.
     */
    @FormUrlEncoded
    @Headers("Auth-Type:Basic")
    @POST("statistic/live_records")
    Observable<Object> liveDuration(@Field("room_id") long room_id,
                                    @Field("duration") long duration,
                                    @Field("uid") long uid,
                                    @Field("app_platform") String app_platform,
                                    @Field("app_version") String app_version,
                                    @Field("enter_mode") String enter_mode);


    /**
     * The only endpoint here whose response is parsed into a typed GameRecord. enter_with_uid is a
     * boxed Long, so it is omitted from the form when null.
     */
    @FormUrlEncoded
    @Headers("Auth-Type:Basic")
    @POST("statistic/game_records")
    Observable<GameRecord> gameRecords(@Field("game_id") String game_id,
                                       @Field("begin_from") String begin_from,
                                       @Field("enter_with_uid") Long enter_with_uid,
                                       @Field("game_type") String game_type,
                                       @Field("uid") long uid,
                                       @Field("app_platform") String app_platform,
                                       @Field("app_version") String app_version);

    /**
     * Not form-encoded. game_body becomes the request body through the configured converter, uid,
     * platform and version go in the query string, and record_id fills the path segment.
     */
    @Headers("Auth-Type:Basic")
    @PATCH("statistic/game_records/{record_id}")
    Observable<Object> patchGameRecords(@Path("record_id") long record_id,
                                        @Body GameRecordBody game_body,
                                        @Query("uid") long uid,
                                        @Query("app_platform") String app_platform,
                                        @Query("app_version") String app_version);

    /**
     * with_uid is a String here, unlike the long with_uid in imRecords. initiator_uid and end_uid
     * are sent as separate long fields.
     */
    @FormUrlEncoded
    @Headers("Auth-Type:Basic")
    @POST("statistic/voice_chat_records")
    Observable<Object> voiceChatRecords(@Field("with_uid") String with_uid,
                                        @Field("duration") long duration,
                                        @Field("uid") long uid,
                                        @Field("app_platform") String app_platform,
                                        @Field("app_version") String app_version,
                                        @Field("initiator_uid") long initiator_uid,
                                        @Field("end_uid") long end_uid);

    /**
     * The baseParams entries are sent first, and room_id and title are added as separate fields.
     */
    @FormUrlEncoded
    @Headers("Auth-Type:Basic")
    @POST("statistic/rooms/voice_title")
    Observable<Object> voiceLiveTitleRecord(@FieldMap Map<String, Object> baseParams,
                                            @Field("room_id") long room_id,
                                            @Field("title") String title);


    /**
     * Every field comes from the map, so the caller must include uid, platform and version itself.
     */
    @FormUrlEncoded
    @Headers("Auth-Type:Basic")
    @POST("statistic/client_records")
    Observable<Object> clientRecords(@FieldMap Map<String, Object> baseParams);

    /**
     * All fields come from the map. StatisticRepo.schemeRecord adds the scheme and channel to it
     * before calling this.
     */
    @FormUrlEncoded
    @Headers("Auth-Type:Basic")
    @POST("statistic/scheme_records")
    Observable<Object> schemeRecord(@FieldMap Map<String, Object> baseParams);

    /**
     * msg_id is a boxed Long and is omitted from the form when null.
     */
    @FormUrlEncoded
    @Headers("Auth-Type:Basic")
    @POST("statistic/backend_messages_records")
    Observable<Object> backendMsgRecords(@FieldMap Map<String, Object> baseParams,
                                         @Field("tz_type") String tz_type,
                                         @Field("msg_id") Long msg_id);

    /**
     * Posts free-form text as content alongside the base map, to the error_message path.
     */
    @FormUrlEncoded
    @Headers("Auth-Type:Basic")
    @POST("statistic/error_message")
    Observable<Object> voiceMatchFailed(@FieldMap Map<String, Object> baseParams,
                                        @Field("content") String content);

    /**
     * The one endpoint outside the statistic/ prefix. It reports channel, network and device
     * details plus the usual uid, platform and version.
     */
    @FormUrlEncoded
    @Headers("Auth-Type:Basic")
    @POST("active_records")
    Observable<Object> activeRecords(@Field("app_channel") String app_channel,
                                     @Field("device_network") String device_network,
                                     @Field("device_name") String device_name,
                                     @Field("device_os") String device_os,
                                     @Field("device_os_version") String device_os_version,
                                     @Field("uid") long uid,
                                     @Field("app_platform") String app_platform,
                                     @Field("app_version") String app_version);
}
