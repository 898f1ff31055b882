/*
 * Sets up a moment with one star and one gift from two other accounts through FeedApi. It then
 * makes the author current again with loginSuccess and opens the moment's detail. The header's
 * mStarListLl row, once visible, starts FeedHeartAndGiftTabActivity, which is built by hand from
 * the recorded intent. Each tab's fragment is found through LiveTests and its list adapter read
 * via list(). Each list must hold exactly the one expected uid.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import static com.dalvebex.tongzhuogame.international.ui.feed_list.FeedDetailTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.FeedBusinessUser;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.LiveTests;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The author opens "Hearts&Gifts" from the moment's detail: it lists who liked and who gave gifts. */
@RunWith(RobolectricTestRunner.class)
public class FeedHeartAndGiftTabActivityTest {

    @Test
    public void theAuthorSeesTheLikersAndTheGifters() throws Exception {
        FeedApi api = AppLike.getInstance().appComponent().getNetworkSettings().create(FeedApi.class);
        Self author = Users.signUp("author");
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("content", RequestBody.create(MediaType.parse("multipart/form-text"), "my day"));
        FeedInfo posted = api.createSuperFeed(parts, 0, null, null, 0).toBlocking().first();
        long liker = Users.signUp("liker").uid();
        // starFeed directly follows the liker's signUp and giveGiftFeed the gifter's, so each
        // action is expected under the account just signed up. The gift is candy, with 3L as its
        // last argument.
        api.starFeed(posted.uniq_id()).toBlocking().first();
        long gifter = Users.signUp("gifter").uid();
        api.giveGiftFeed(posted.uniq_id(), "candy", 3L).toBlocking().first();
        // loginSuccess(author) makes the author current again before the detail is opened.
        AppLike.getInstance().loginSuccess(author);

        FeedListActivity detail = Robolectric.buildActivity(FeedListActivity.class,
                FeedListActivity.getInstance(posted.uniq_id())).setup().get();
        // The star list row sits in the comments list's header layout, not in the activity's own
        // views.
        View row = list(detail.getWindow().getDecorView(), R.id.mCommentsRv).getHeaderLayout().findViewById(R.id.mStarListLl);
        waitFor(() -> row.getVisibility() == View.VISIBLE);
        row.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        // Robolectric records the started intent rather than launching it. The class name check
        // confirms the target before the activity is built from that same intent.
        assertEquals(FeedHeartAndGiftTabActivity.class.getName(), next.getComponent().getClassName());

        FeedHeartAndGiftTabActivity tabs = Robolectric.buildActivity(FeedHeartAndGiftTabActivity.class, next).setup().get();
        // Both tab fragments keep their list under the same id, mStarUsersRv. They are told apart
        // only by fragment class.
        BaseQuickAdapter<?, ?> likers = list(LiveTests.await(() -> LiveTests.find(tabs, StarUserListFragment.class)).getView(), R.id.mStarUsersRv);
        waitFor(() -> likers.getData().size() == 1);
        assertEquals(liker, ((FeedBusinessUser) likers.getData().get(0)).uid());
        BaseQuickAdapter<?, ?> gifters = list(LiveTests.await(() -> LiveTests.find(tabs, GiftUserListFragment.class)).getView(), R.id.mStarUsersRv);
        waitFor(() -> gifters.getData().size() == 1);
        assertEquals(gifter, ((FeedBusinessUser) gifters.getData().get(0)).uid());
    }

    /**
     * Casts without checks, so a missing view or an adapter that is not a BaseQuickAdapter throws
     * right here.
     */
    private static BaseQuickAdapter<?, ?> list(View root, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter();
    }
}
