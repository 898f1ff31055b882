/*
 * Posts two moments as one author through post(); the second is marked super and carries a YouTube
 * link. Another account then opens FeedListActivity twice: in profile mode for that author, then
 * in super-feeds mode. Both lists are read through adapter() and polled with waitFor. The profile
 * list must hold both moments with the newer first, and the super list only the second.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import static com.dalvebex.tongzhuogame.international.ui.feed_list.FeedDetailTest.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Someone's moments, newest first (one a video link whose id is too short for a cover), and the super moments, as the moment lists show them. */
@RunWith(RobolectricTestRunner.class)
public class FeedListBrowseTest {

    @Test
    public void aUsersMomentsAndTheSuperMomentsAreListed() throws Exception {
        FeedApi api = AppLike.getInstance().appComponent().getNetworkSettings().create(FeedApi.class);
        long author = Users.signUp("author").uid();
        // The first post has isSuper 0 and no link. The second has isSuper 1 and a link, so only
        // "second" qualifies for the super list.
        post(api, "first", 0, null);
        post(api, "second", 1, "https://youtu.be/abc123");
        Users.signUp("reader");

        FeedListActivity profile = Robolectric.buildActivity(FeedListActivity.class,
                FeedListActivity.getInstance(FeedListActivity.MODE_PROFILE_FEEDS, author)).setup().get();
        BaseQuickAdapter<?, ?> mine = adapter(profile);
        waitFor(() -> mine.getData().size() == 2);
        // the author holds a session: his moments carry the online dot
        waitFor(() -> profile.findViewById(R.id.mIvOnline) != null && profile.findViewById(R.id.mIvOnline).getVisibility() == android.view.View.VISIBLE);
        // Index 0 holds the later post, which shows the profile list is ordered newest first.
        assertEquals("second", ((FeedInfo) mine.getData().get(0)).content());

        BaseQuickAdapter<?, ?> sup = adapter(Robolectric.buildActivity(FeedListActivity.class,
                FeedListActivity.getInstance(FeedListActivity.MODE_SUPER_FEEDS)).setup().get());
        waitFor(() -> sup.getData().size() == 1);
        assertEquals("second", ((FeedInfo) sup.getData().get(0)).content());
    }

    /**
     * Builds the multipart map. content and content_v2 are always sent; type video_youtube and
     * video_url are added only when a link is given. The call blocks until the server answers,
     * with the other createSuperFeed arguments left at 0 and null.
     */
    private static void post(FeedApi api, String text, int isSuper, String videoUrl) {
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("content", RequestBody.create(MediaType.parse("multipart/form-text"), text));
        parts.put("content_v2", RequestBody.create(MediaType.parse("multipart/form-text"), text));
        if (videoUrl != null) {
            parts.put("type", RequestBody.create(MediaType.parse("multipart/form-text"), "video_youtube"));
            parts.put("video_url", RequestBody.create(MediaType.parse("multipart/form-text"), videoUrl));
        }
        api.createSuperFeed(parts, 0, null, null, isSuper).toBlocking().first();
    }

    /**
     * Reads the adapter of mFeedsRv. It throws if that view is absent or its adapter is not a
     * BaseQuickAdapter.
     */
    private static BaseQuickAdapter<?, ?> adapter(FeedListActivity activity) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.mFeedsRv)).getAdapter();
    }
}
