/*
 * Runs one moment through the detail screen. The author creates it with FeedApi, then a second
 * account opens FeedListActivity on its uniq_id. Each header action is checked against the
 * server's stored feed row: the star, a sent comment, and the lollipop gift through its confirm
 * dialog. waitFor is the shared poll used here and by other feed_list tests. It alternates main
 * looper idling with real sleeps, so results from background work get posted back and handled.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Someone's moment opened from a list: the viewer likes it, comments on it and gives it a gift. */
@RunWith(RobolectricTestRunner.class)
public class FeedDetailTest {

    @Test
    public void aViewerLikesCommentsAndGivesAGift() throws Exception {
        // This FeedApi is used only for the author's post, which is made before the viewer is
        // signed up.
        FeedApi api = AppLike.getInstance().appComponent().getNetworkSettings().create(FeedApi.class);
        Users.signUp("author").uid();
        Map<String, RequestBody> parts = new HashMap<>();
        // content and content_v2 go as text parts. The final createSuperFeed argument of 0 is the
        // same position FeedListBrowseTest uses to mark a super moment.
        parts.put("content", RequestBody.create(MediaType.parse("multipart/form-text"), "my day"));
        parts.put("content_v2", RequestBody.create(MediaType.parse("multipart/form-text"), "my day"));
        FeedInfo posted = api.createSuperFeed(parts, 0, null, null, 0).toBlocking().first();
        long viewer = Users.signUp("viewer").uid();

        FeedListActivity activity = Robolectric.buildActivity(FeedListActivity.class,
                FeedListActivity.getInstance(posted.uniq_id())).setup().get();
        BaseQuickAdapter<?, ?> comments = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.mCommentsRv)).getAdapter();
        View header = comments.getHeaderLayout();
        // A star count of 0 in the header marks the detail as loaded. The later checks read stars,
        // comments and gifts through this same stored row object.
        waitFor(() -> ((TextView) header.findViewById(R.id.mStarCountTv)).getText().toString().equals("0"));
        JsonObject feed = TestAppLike.sApi.table("feed").get(posted.id());

        header.findViewById(R.id.mStarIv).performClick();
        waitFor(() -> feed.getAsJsonArray("stars").size() == 1);
        // The one star must belong to the viewer, the account signed up last.
        assertEquals(viewer, feed.getAsJsonArray("stars").get(0).getAsLong());

        ((EditText) activity.findViewById(R.id.mCommentEt)).setText("nice");
        activity.findViewById(R.id.mSendTv).performClick();
        waitFor(() -> feed.getAsJsonArray("comments").size() == 1);
        assertEquals("nice", feed.getAsJsonArray("comments").get(0).getAsJsonObject().get("content").getAsString());
        // details delivered again show the comment once
        FeedDetailFragment detail = (FeedDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("FeedDetailFragment");
        TextView count = header.findViewById(R.id.mCommentCountTv);
        // The comment count is blanked and the detail reloaded, so count text coming back marks
        // the reload done. The adapter must then still hold one comment, not a duplicate.
        count.setText("");
        detail.getPresenter().loadFeedDetail(posted.uniq_id());
        waitFor(() -> count.getText().length() > 0);
        assertEquals(1, comments.getData().size());

        header.findViewById(R.id.mLollipopIv).performClick();
        ShadowLooper.idleMainLooper();
        // The gift confirmation is found as a DialogFragment among the detail's child fragments,
        // and its right button is clicked.
        for (Fragment f : detail.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) f.getView().findViewById(R.id.mRightButton).performClick();
        }
        waitFor(() -> feed.getAsJsonArray("gifts").size() == 1);
        assertEquals("candy", feed.getAsJsonArray("gifts").get(0).getAsJsonObject().get("gift").getAsString());
    }

    /**
     * Runs up to 200 rounds of a 20 ms looper idle plus a 20 ms sleep, about 8 s at most. The
     * closing assertTrue calls the condition once more, so a timeout fails as an assertion. Any
     * exception the condition throws propagates to the test.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // the main looper is idled at least once, so work a click posted (ButterKnife's re-enable) runs in this test
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.call()) return;
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }
}
