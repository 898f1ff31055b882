/*
 * Declares the HTTP endpoints for groups as a Retrofit interface. Retrofit builds the
 * implementation, and each method returns an RxJava Observable whose body is converted into the
 * model types of this package. Paths begin with "/", so Retrofit resolves them against the host
 * root of the base URL rather than against any path the base URL carries.
 */
package com.dalvebex.model.group;

import com.dalvebex.model.BooleanResult;
import com.dalvebex.model.group.types.PatchGroupInfo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface GroupApi {

    @FormUrlEncoded
    @POST("/groups")
    Observable<GroupInfo> createGroup(@Field("name") String name);

    @GET("/groups/{group_id}")
    Observable<GroupInfo> groupInfo(@Path("group_id") long groupId);

    /**
     * Each vararg value becomes its own im_group_ids[] query parameter. Passing "a" and "b" gives
     * ?im_group_ids[]=a&im_group_ids[]=b.
     */
    @GET("/groups/batch_info")
    Observable<List<GroupInfo>> batchGroupInfo(@Query("im_group_ids[]") String... imGroupIds);

    @PATCH("/groups/{group_id}")
    Observable<GroupInfo> patchGroupInfo(@Path("group_id") long groupId, @Body PatchGroupInfo info);

    @DELETE("/groups/{group_id}")
    Observable<Object> dissolveGroup(@Path("group_id") long groupId);

    @GET("/groups/{group_id}/members")
    Observable<GroupMembersInfo> getGroupMembers(@Path("group_id") long groupId);

    @FormUrlEncoded
    @POST("/groups/{group_id}/members")
    Observable<BooleanResult> addGroupMembers(@Path("group_id") long groupId, @Field("im_group_id") String imGroupId,
            @Field("uids[]") long[] uids);

    @DELETE("/groups/{group_id}/members")
    Observable<BooleanResult> leaveGroup(@Path("group_id") long groupId, @Query("uids") String uids);

    @FormUrlEncoded
    @POST("/groups/join")
    Observable<List<Long>> joinGroups(@Field("group_ids[]") long[] groupIds, @Field("from") String from);

    @FormUrlEncoded
    @POST("/groups/{group_id}/applications")
    Observable<GroupApplicationInfo> applyGroup(@Path("group_id") long groupId, @Field("message") String message);

    @GET("/groups/applications")
    Observable<List<GroupApplyInfo>> getGroupApplyList();

    @FormUrlEncoded
    @PATCH("/groups/{group_id}/applications/{uid}")
    Observable<BooleanResult> patchGroupApply(@Path("group_id") long groupId, @Path("uid") long uid,
            @Field("status") int status);

    @GET("/groups/{group_id}/setting")
    Observable<GroupSettingInfo> getGroupSetting(@Path("group_id") long groupId);

    /**
     * Both this method and patchGroupVerify PATCH the same setting path. Each sends a single form
     * field, so one call changes only that setting.
     */
    @FormUrlEncoded
    @PATCH("/groups/{group_id}/setting")
    Observable<BooleanResult> patchGroupRecommend(@Path("group_id") long groupId, @Field("is_recommended") int isRecommended);

    @FormUrlEncoded
    @PATCH("/groups/{group_id}/setting")
    Observable<BooleanResult> patchGroupVerify(@Path("group_id") long groupId, @Field("need_apply") int needApply);

    @GET("/groups/{group_id}/rank")
    Observable<GroupRankData> getGroupRank(@Path("group_id") long groupId);

    @GET("/groups/{group_id}/games")
    Observable<List<GroupGame>> getGroupGame(@Path("group_id") long groupId);

    @GET("/groups/recommendation")
    Observable<RecommendedGroupList> recommendedGroupList();
}
