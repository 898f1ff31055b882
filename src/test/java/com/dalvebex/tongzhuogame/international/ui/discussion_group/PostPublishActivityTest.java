/*
 * The draft is not typed into the UI. It is serialized with the app's Gson under the preference
 * key the publish screen restores from, so the screen opens pre-filled. After the author enables
 * the reward and taps done, the test checks the post row in the test API and that the stored draft
 * was emptied. It then opens the record screen and expects this post as the author's only one.
 */
package com.dalvebex.tongzhuogame.international.ui.discussion_group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvebex.common.utils.prefs.PreferenceUtils2;
import com.dalvebex.model.discussion_group.DiscussionInfo;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.discussion.Boards;
import com.dalvebex.tongzhuogame.international.ui.discussion_group.record.DiscussionGroupRecordActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A post draft (cover, picture, title, text, a two-option vote) is published with a reward, then listed under "my posts". */
@RunWith(RobolectricTestRunner.class)
public class PostPublishActivityTest {

    @Test
    public void aDraftIsPublishedAndListedAmongMyPosts() throws Exception {
        // With a single author and a single publish, the first value of the post table below is
        // this post.
        Users.signUp("author");
        File cover = Boards.picture("cover.png");
        File pic = Boards.picture("pic.png");
        PreferenceUtils2.putString("DISCUSSION_GROUP_POST_PUBLISH", AppLike.getInstance().appComponent().gson().toJson(
                PostLocalInfo.create(cover.getPath(), "Best board game", "Which one do you play most?",
                        new ArrayList<>(Collections.singletonList(pic.getPath())), Arrays.asList("Chess", "Go"), null)));

        PostPublishActivity publish = Robolectric.buildActivity(PostPublishActivity.class,
                PostPublishActivity.getIntent(RuntimeEnvironment.getApplication())).setup().get();
        // the server allows rewards: the reward row shows, and the author switches the reward on
        Boards.await(() -> publish.findViewById(R.id.mReward).getVisibility() == View.VISIBLE);
        ((CompoundButton) publish.findViewById(R.id.mSwitchReward)).setChecked(true);
        // Publishing ends by finishing the activity, so waiting on isFinishing puts the table
        // reads after the upload.
        publish.findViewById(R.id.mDone).performClick();
        Boards.await(publish::isFinishing);

        JsonObject post = TestAppLike.sApi.table("post").values().iterator().next();
        assertEquals("Best board game", post.get("title").getAsString());
        assertEquals("Which one do you play most?", post.get("content").getAsString());
        // Vote items are stored as objects with a content field, in draft order, so index 1 is
        // "Go".
        assertEquals("Go", post.getAsJsonArray("vote_items").get(1).getAsJsonObject().get("content").getAsString());
        assertTrue(post.has("cover_url"));
        // The picture list holds one picture from the draft's list; the cover is stored separately
        // as cover_url.
        assertEquals(1, post.getAsJsonArray("pic_urls").size());
        // has_reward is 1 because the reward switch was turned on before done was tapped.
        assertEquals(1, post.get("has_reward").getAsInt());
        // The default "x" tells a missing key apart from a cleared one, so this passes only if the
        // key holds an empty string.
        assertEquals("", PreferenceUtils2.getString("DISCUSSION_GROUP_POST_PUBLISH", "x"));

        DiscussionGroupRecordActivity record = Robolectric.buildActivity(DiscussionGroupRecordActivity.class).setup().get();
        BaseQuickAdapter<?, ?> mine = (BaseQuickAdapter<?, ?>) Boards.find(record.getWindow().getDecorView(), RecyclerView.class).getAdapter();
        // The record screen's list loads asynchronously; one entry is expected, since only one
        // post exists.
        Boards.await(() -> mine.getData().size() == 1);
        assertEquals("Best board game", ((DiscussionInfo) mine.getData().get(0)).title());
    }
}
