/*
 * One user creates a post through the app's own Retrofit DiscussionGroupApi, and a second sign-up
 * then makes the reader the user for everything after. The steps run in a fixed order: board list,
 * detail fragment, vote, comment, then the board's members screen. Each step waits with
 * Boards.await for asynchronous loads before it touches views. Assertions read both the UI
 * adapters and the test API's post_vote, post_comment and post tables, so each action is checked
 * on screen and on the server side.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dalvebex.model.discussion_group.DiscussionComment;
import com.dalvebex.model.discussion_group.DiscussionGroupApi;
import com.dalvebex.model.discussion_group.DiscussionGroupMemberInfo;
import com.dalvebex.model.discussion_group.DiscussionInfo;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.discussion_group_detail.DiscussionGroupDetailActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.discussion_group.VoteLayout;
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
import org.robolectric.RuntimeEnvironment;

/** A reader picks a post with a cover and a vote from the board, votes and comments on it, and is among its members. */
@RunWith(RobolectricTestRunner.class)
public class DiscussionActivityTest {

    @Test
    public void aReaderSeesThePostVotesAndComments() throws Exception {
        // The author has to be the signed-in user while createPost runs. The later reader sign-up
        // is why the vote and comment rows carry the reader's uid.
        Users.signUp("author");
        DiscussionGroupApi api = AppLike.getInstance().appComponent().retrofit().create(DiscussionGroupApi.class);
        // Each map key becomes the form field name of a multipart part.
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("title", text("Best board game"));
        parts.put("content", text("Which one do you play most?"));
        parts.put("vote_items", text("[\"Chess\",\"Go\"]"));
        // The key carries its own file name: Retrofit places a part-map key inside name="…" of the
        // form-data header. The embedded quote therefore closes the name and adds
        // filename="cover.png", so the cover is sent as a file part.
        parts.put("pic_cover\"; filename=\"cover.png", RequestBody.create(MediaType.parse("multipart/form-data"), Boards.picture("cover.png")));
        // toBlocking().first() waits for the Observable's first item, so the post exists before
        // any screen opens.
        DiscussionInfo post = api.createPost(parts, Collections.emptyList()).toBlocking().first();
        // The reader's uid is kept to compare against the uid and from_uid columns written by the
        // vote and the comment.
        long reader = Users.signUp("reader").uid();

        DiscussionActivity activity = Robolectric.buildActivity(DiscussionActivity.class,
                DiscussionActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The board list is the first RecyclerView found depth-first in the decor view, and its
        // adapter is cast to BaseQuickAdapter to read its data.
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) Boards.find(activity.getWindow().getDecorView(), RecyclerView.class).getAdapter();
        Boards.await(() -> list.getData().size() == 1);
        // The test calls the click listener directly with position 0 and a null view, so the
        // handler must not depend on the view argument.
        list.getOnItemClickListener().onItemClick(list, null, 0);
        // mCommentsRv exists only once the detail fragment has been added and inflated.
        Boards.await(() -> activity.findViewById(R.id.mCommentsRv) != null);
        DiscussionDetailFragment detail = (DiscussionDetailFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(DiscussionDetailFragment.class.getSimpleName());
        BaseQuickAdapter<?, ?> comments = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.mCommentsRv)).getAdapter();
        // The post's title is drawn in the comments adapter's header layout rather than as a data
        // item, so the header's view tree is searched for it.
        Boards.await(() -> Boards.shows(comments.getHeaderLayout(), "Best board game"));

        // the reader taps the second option of the post's vote
        Boards.find(comments.getHeaderLayout(), VoteLayout.class).getChildAt(1).performClick();
        // The map is read live from the test API, so the await below polls its size until the vote
        // arrives.
        Map<Long, JsonObject> votes = TestAppLike.sApi.table("post_vote");
        Boards.await(() -> votes.size() == 1);
        JsonObject vote = votes.values().iterator().next();
        assertEquals(reader, vote.get("uid").getAsLong());
        // The vote must point at vote item 1 ("Go"), matching the second child tapped in
        // VoteLayout.
        assertEquals(post.vote_items().get(1).id(), vote.get("vote_item_id").getAsLong());

        ((EditText) activity.findViewById(R.id.mCommentEt)).setText("Go, every day");
        activity.findViewById(R.id.mSendTv).performClick();
        // The sent comment shows up as the first and only data item of the comments adapter once
        // the send completes.
        Boards.await(() -> comments.getData().size() == 1);
        assertEquals("Go, every day", ((DiscussionComment) comments.getData().get(0)).content());
        JsonObject comment = TestAppLike.sApi.table("post_comment").values().iterator().next();
        assertEquals(reader, comment.get("from_uid").getAsLong());
        // The server's post row must count exactly the one comment just sent.
        assertEquals(1, TestAppLike.sApi.table("post").get(post.id()).get("comment_count").getAsInt());

        // the board's members (dalvebex://discussion_group/1): the reader, who took part last, and the author
        DiscussionGroupDetailActivity board = Robolectric.buildActivity(DiscussionGroupDetailActivity.class,
                DiscussionGroupDetailActivity.discussionGroup(1)).setup().get();
        BaseQuickAdapter<?, ?> members = (BaseQuickAdapter<?, ?>) ((RecyclerView) board.findViewById(R.id.mRecyclerView)).getAdapter();
        Boards.await(() -> members.getData().size() == 2);
        // Only the order is checked here: the reader is at index 0, ahead of the author.
        assertEquals(reader, ((DiscussionGroupMemberInfo) members.getData().get(0)).user().uid());
    }

    /**
     * Wraps a plain string as a part body with media type multipart/form-text, for the non-file
     * fields.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-text"), value);
    }
}
