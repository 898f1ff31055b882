package com.dalvebex.model.visitor;

import com.dalvebex.model.BooleanResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Visitor endpoints. uid goes in the path, visit fields are sent form-encoded, and paging uses
 * query parameters.
 */
public interface VisitorApi {

    /**
     * get the visitor and visitor_newly_count from a userinfo
     *
     * @param uid user uid
     * @return VisitorInfo
     */
    @GET("/users/{uid}/visitor_statistics")
    Observable<VisitorInfo> getVisitor(@Path("uid") long uid);

    /**
     * visit a user
     *
     * @param userId           userId
     * @param visitor_time_sap visitor_time_sap
     * @return booleanResult
     */
    @FormUrlEncoded
    @POST("/users/visitors")
    Observable<BooleanResult> visit(@Field("visited_uid") long userId,
                                    @Field("visited_timestamp") long visitor_time_sap);

    /**
     * get  the accessor list
     *
     * @param page      page num
     * @param page_size page_size
     * @return AccessorList
     */
    @GET("/users/visitors")
    Observable<AccessorList> getAccessorList(@Query("page") int page, @Query("page_size") int page_size);
}
