/*
 * Declares the HTTP endpoints for discussion posts, their comments, votes and rewards, and group
 * members, for Retrofit to turn into calls that each return an RxJava Observable of the parsed
 * response. Paged list endpoints share the page and page_size query parameters. They return the
 * paged wrapper types, which carry next, total_page and total_number alongside their data.
 */
package com.dalvebex.model.discussion_group;

import com.dalvebex.model.BooleanResult;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface DiscussionGroupApi {

    /**
     * Each path starts with a slash, so Retrofit resolves it from the host root of the base URL,
     * dropping any path the base URL has.
     */
    @GET("/posts")
    Observable<PagePosts> getDiscussions(@Query("page") int page, @Query("page_size") int pageSize);

    @GET("/posts/published")
    Observable<PagePosts> getPublishedDiscussions(@Query("page") int page, @Query("page_size") int pageSize);

    @GET("/posts/mine")
    Observable<PagePosts> getMyPost(@Query("page") int page, @Query("page_size") int pageSize);

    @GET("/posts/my_comments")
    Observable<PagePosts> getMyComment(@Query("page") int page, @Query("page_size") int pageSize);

    /**
     * Sent as multipart: parts supplies the named request bodies, and relation_uids is added as
     * one more part built from the list.
     */
    @Multipart
    @POST("/posts")
    Observable<DiscussionInfo> createPost(@PartMap Map<String, RequestBody> parts,
            @Part("relation_uids") List<Long> relationUids);

    @GET("/posts/can_reward")
    Observable<CanRewardResult> canReward();

    @GET("/posts/{post_id}")
    Observable<DiscussionInfo> getDiscussionDetail(@Path("post_id") long postId);

    @DELETE("/posts/{post_id}")
    Observable<BooleanResult> deleteDiscussion(@Path("post_id") long postId);

    @GET("/posts/{post_id}/comments")
    Observable<PageComments> getDiscussionComments(@Path("post_id") long postId, @Query("page") int page,
            @Query("page_size") int pageSize);

    @Multipart
    @POST("/posts/{post_id}/comments")
    Observable<DiscussionComment> comment(@Path("post_id") long postId, @PartMap Map<String, RequestBody> parts);

    @DELETE("/posts/comments/{comment_id}")
    Observable<BooleanResult> deleteComment(@Path("comment_id") long commentId);

    @POST("/posts/comments/{comment_id}/stars")
    Observable<BooleanResult> startComment(@Path("comment_id") long commentId);

    /**
     * Form-encoded, so the chosen vote_item_id goes in the request body rather than the URL.
     */
    @FormUrlEncoded
    @POST("/posts/{post_id}/votes")
    Observable<VoteResult> vote(@Path("post_id") long postId, @Field("vote_item_id") long voteItemId);

    /**
     * Both post_id and uid fill the path; the response reuses the PageMembers page type.
     */
    @GET("/posts/{post_id}/votes/{uid}/same_voters")
    Observable<PageMembers> getSameVoters(@Path("post_id") long postId, @Path("uid") long uid, @Query("page") int page,
            @Query("page_size") int pageSize);

    @GET("/posts/{post_id}/rewards")
    Observable<PageRewardMembers> getDiscussionRewardMembers(@Path("post_id") long postId, @Query("page") int page,
            @Query("page_size") int pageSize);

    @GET("/discussion_groups/{group_id}/members")
    Observable<PageMembers> getDiscussionGroupMembers(@Path("group_id") long groupId, @Query("page") int page,
            @Query("page_size") int pageSize);
}
