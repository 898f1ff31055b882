package com.dalvebex.tongzhuogame.international.ui.discussion;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.dalvebex.model.discussion_group.DiscussionGroupApi;
import com.dalvebex.model.discussion_group.DiscussionInfo;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A reader opens a post with a vote, votes and comments on it. */
@RunWith(RobolectricTestRunner.class)
public class DiscussionActivityTest {

    @Test
    public void aReaderSeesThePostVotesAndComments() throws Exception {
        Boards.signIn("author");
        DiscussionGroupApi api = AppLike.getInstance().appComponent().retrofit().create(DiscussionGroupApi.class);
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("title", text("Best board game"));
        parts.put("content", text("Which one do you play most?"));
        parts.put("vote_items", text("[\"Chess\",\"Go\"]"));
        DiscussionInfo post = api.createPost(parts, Collections.emptyList()).toBlocking().first();
        long reader = Boards.signIn("reader").uid();

        DiscussionActivity activity = Robolectric.buildActivity(DiscussionActivity.class,
                DiscussionActivity.newIntent(post.id())).setup().get();
        DiscussionDetailFragment detail = (DiscussionDetailFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(DiscussionDetailFragment.class.getSimpleName());
        Boards.await(() -> Boards.shows(activity, "Best board game"));

        detail.onVoteClick(1, post.vote_items().get(1));
        Map<Long, JsonObject> votes = TestAppLike.sApi.table("post_vote");
        Boards.await(() -> votes.size() == 1);
        JsonObject vote = votes.values().iterator().next();
        assertEquals(reader, vote.get("uid").getAsLong());
        assertEquals(post.vote_items().get(1).id(), vote.get("vote_item_id").getAsLong());

        ((EditText) activity.findViewById(R.id.mCommentEt)).setText("Go, every day");
        activity.findViewById(R.id.mSendTv).performClick();
        Boards.await(() -> Boards.shows(activity, "Go, every day"));
        JsonObject comment = TestAppLike.sApi.table("post_comment").values().iterator().next();
        assertEquals(reader, comment.get("from_uid").getAsLong());
        assertEquals(1, TestAppLike.sApi.table("post").get(post.id()).get("comment_count").getAsInt());
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-text"), value);
    }
}
