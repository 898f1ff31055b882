package com.dalvebex.model.discussion_group;

import static org.junit.Assert.assertEquals;

import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.api.FeedTestUsers;

/** A board post with a picture and a vote, as the publish screen sends it; another user votes and comments; my posts. */
@RunWith(RobolectricTestRunner.class)
public class DiscussionGroupApiTest {

    @Test
    public void aPostWithPictureAndVoteIsVotedCommentedAndListed() {
        DiscussionGroupApi api = AppLike.getInstance().appComponent().getNetworkSettings().create(DiscussionGroupApi.class);
        FeedTestUsers.signIn("writer");
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("pic_1\"; filename=\"a.png", RequestBody.create(MediaType.parse("multipart/form-data"), new byte[]{1, 2, 3}));
        parts.put("title", RequestBody.create(MediaType.parse("multipart/form-text"), "Best game?"));
        parts.put("content", RequestBody.create(MediaType.parse("multipart/form-text"), "vote please"));
        parts.put("vote_items", RequestBody.create(MediaType.parse("multipart/form-text"), "[\"chess\",\"go\"]"));
        parts.put("has_reward", RequestBody.create(MediaType.parse("multipart/form-text"), "1"));
        DiscussionInfo post = api.createPost(parts, Collections.emptyList()).toBlocking().first();
        assertEquals(1, post.pic_urls().size());
        assertEquals("go", post.vote_items().get(1).content());

        FeedTestUsers.signIn("reader");
        api.vote(post.id(), post.vote_items().get(1).id()).toBlocking().first();
        Map<String, RequestBody> comment = new HashMap<>();
        comment.put("content", RequestBody.create(MediaType.parse("multipart/form-text"), "go!"));
        api.comment(post.id(), comment).toBlocking().first();

        DiscussionInfo read = api.getDiscussionDetail(post.id()).toBlocking().first();
        assertEquals(1, read.vote_total_count());
        assertEquals(1, read.comment_count());
        assertEquals("go!", api.getDiscussionComments(post.id(), 1, 20).toBlocking().first().data().get(0).content());
        assertEquals(1, api.getMyComment(1, 20).toBlocking().first().data().size());
        assertEquals(0, api.getMyPost(1, 20).toBlocking().first().data().size());
    }
}
