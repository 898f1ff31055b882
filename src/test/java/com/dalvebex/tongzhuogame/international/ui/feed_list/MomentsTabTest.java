/*
 * Drives HomeActivity's moments page, reached by moving the home ViewPager to index 1, against the
 * test server in TestAppLike.sApi. Data is seeded by posting through FeedApi or by writing rows
 * straight into the server's tables. The tests then wait with HomeActivityTest.await and
 * LiveTests.await for fragments and list contents. listed() searches a whole view tree for any
 * BaseQuickAdapter holding a FeedInfo with a given uniq_id, so checks work whichever RecyclerView
 * a screen uses. Other tests cover the link and photo publishing flows, a three-photo grid, an old
 * date and a hot-list reload.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_list;

import static com.dalvebex.tongzhuogame.international.ui.home.HomeActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvebex.model.feed.FeedApi;
import com.dalvebex.model.feed.FeedInfo;
import com.dalvebex.model.user_info.FollowApi;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishActivity;
import com.dalvebex.tongzhuogame.international.ui.feed.FeedPublishTest;
import com.dalvebex.tongzhuogame.international.ui.home.FeedTabFragment;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;
import com.dalvebex.tongzhuogame.international.ui.home.MomentsChooseDialogFragment;
import com.dalvebex.tongzhuogame.international.ui.live.LiveTests;
import com.dalvebex.tongzhuogame.international.ui.topic.TopicDetailListActivity;
import com.dalvebex.tongzhuogame.international.ui.topic.TopicListActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.YouTubeLinkFragment;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Retrofit;

/** The moments tab of home: a followed author's moment is in the following, moments and hot lists, and under its topic; the link option. */
@RunWith(RobolectricTestRunner.class)
public class MomentsTabTest {

    @Test
    @SuppressWarnings("unchecked")
    public void aFollowedAuthorsMomentShowsInTheTabLists() {
        Retrofit retrofit = AppLike.getInstance().appComponent().getNetworkSettings();
        JsonObject topic = new JsonObject();
        topic.addProperty("id", 7);
        topic.addProperty("topic_name", "cats");
        TestAppLike.sApi.table("topic").put(7L, topic);
        long author = Users.signUp("Author").uid();
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("content", RequestBody.create(MediaType.parse("multipart/form-text"), "my cat"));
        // createFeed is given topic id 7 in its int array, which ties the moment to the seeded
        // topic. The reader then follows the author, so the following list has an entry.
        FeedInfo posted = retrofit.create(FeedApi.class).createFeed(parts, 1f, null, null, 0, 0, new int[]{7}).toBlocking().first();
        Users.signUp("Reader");
        retrofit.create(FollowApi.class).postFollowing(author, null).toBlocking().first();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newInstance(AppLike.getContext(), false)).setup().get();
        ((ViewPager) home.findViewById(R.id.mViewPager)).setCurrentItem(1);
        FeedTabFragment tab = LiveTests.await(() -> LiveTests.find(home, FeedTabFragment.class));
        // The inner pager's pages 0, 1 and 2 are expected to be the following, all-moments and hot
        // lists, in that order. Each page is selected and its fragment's view searched for the
        // posted uniq_id.
        Class<?>[] lists = {FollowingFeedsFragment.class, AllMomentsFragment.class, HotFeedFragment.class};
        for (int i = 0; i < lists.length; i++) {
            ((ViewPager) tab.getView().findViewById(R.id.mContent)).setCurrentItem(i);
            // The unchecked cast narrows Class<?> for LiveTests.find. The local copy is needed
            // because the lambda may capture only an effectively final variable, and i keeps
            // changing.
            Class<? extends Fragment> list = (Class<? extends Fragment>) lists[i];
            awaitListed(LiveTests.await(() -> LiveTests.find(home, list)).getView(), posted.uniq_id());
        }

        // the topics screen, as the moments tab's header opens it, and the topic's moments
        TopicListActivity topics = Robolectric.buildActivity(TopicListActivity.class, TopicListActivity.newIntent(home)).setup().get();
        BaseQuickAdapter<?, ?> topicList = (BaseQuickAdapter<?, ?>) ((RecyclerView) topics.findViewById(R.id.mRecyclerView)).getAdapter();
        await(() -> topicList.getData().size() == 1);
        // The item click is fired through the adapter's own listener with a null view at position
        // 0. The topic detail intent it starts is built by hand and its decor view searched.
        topicList.getOnItemClickListener().onItemClick(topicList, null, 0);
        Intent detail = shadowOf(topics).getNextStartedActivity();
        awaitListed(Robolectric.buildActivity(TopicDetailListActivity.class, detail).setup().get().getWindow().getDecorView(), posted.uniq_id());
    }

    /** The tab's link option: the link's title comes from the oEmbed setting's server, the publisher opens with it,
     *  and the posted moment goes to the top of the empty moments list, with home still up. */
    @Test
    public void aLinkPostedFromTheTabShowsInTheEmptyMomentsList() {
        JsonObject video = new JsonObject();
        video.addProperty("url", "https://youtu.be/abc123");
        video.addProperty("title", "Chess openings");
        video.addProperty("author_name", "Ann");
        video.addProperty("thumbnail_url", TestAppLike.sApi.url() + "media/1");
        TestAppLike.sApi.table("oembed").put(1L, video);
        Users.signUp("Poster");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newInstance(AppLike.getContext(), false)).setup().get();
        ((ViewPager) home.findViewById(R.id.mViewPager)).setCurrentItem(1);
        FeedTabFragment tab = LiveTests.await(() -> LiveTests.find(home, FeedTabFragment.class));
        // The tab's right button opens MomentsChooseDialogFragment. Its link entry opens
        // YouTubeLinkFragment, whose dialog takes the URL.
        tab.getView().findViewById(R.id.mRightButton).performClick();
        LiveTests.await(() -> LiveTests.find(home, MomentsChooseDialogFragment.class)).getDialog().findViewById(R.id.mFlMomentsLink).performClick();
        android.app.Dialog link = LiveTests.await(() -> LiveTests.find(home, YouTubeLinkFragment.class)).getDialog();
        ((EditText) link.findViewById(R.id.mContentTV)).setText("https://youtu.be/abc123");
        link.findViewById(R.id.mRightButton).performClick();
        // The lookup happens before the publisher starts, so the intent must already carry the
        // oEmbed title in its youtubeTitle extra.
        Intent publish = LiveTests.await(() -> shadowOf(home).getNextStartedActivity());
        assertEquals("Chess openings", publish.getStringExtra("youtubeTitle"));

        // The moments view is captured before publishing, so the same list in the still-running
        // home is watched. The uniq_id to look for comes from a lambda that yields null until the
        // server's feed table has a row.
        View moments = LiveTests.await(() -> LiveTests.find(home, AllMomentsFragment.class)).getView();
        Robolectric.buildActivity(FeedPublishActivity.class, publish).setup().get().findViewById(R.id.mDone).performClick();
        awaitListed(moments, LiveTests.await(() -> TestAppLike.sApi.table("feed").isEmpty() ? null
                : TestAppLike.sApi.table("feed").values().iterator().next().get("uniq_id").getAsString()));
        // the row shows in place of the empty view
        RecyclerView list = moments.findViewById(R.id.mFeedsRv);
        // A single child whose view type is not EMPTY_VIEW means the posted row replaced the
        // adapter's empty view.
        await(() -> list.getChildCount() == 1 && list.getChildViewHolder(list.getChildAt(0)).getItemViewType() != BaseQuickAdapter.EMPTY_VIEW);
    }

    /** Home left while a link's video is still being looked up: the answer opens nothing and the app carries on. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of its own: the tab reads the oEmbed address of this test's server
    public void leavingHomeWhileALinkIsLookedUpOpensNothing() {
        JsonObject video = new JsonObject();
        video.addProperty("url", "https://youtu.be/abc123");
        video.addProperty("title", "Chess openings");
        video.addProperty("author_name", "Ann");
        video.addProperty("thumbnail_url", TestAppLike.sApi.url() + "media/1");
        TestAppLike.sApi.table("oembed").put(1L, video);
        Users.signUp("Poster");

        // The controller is kept so the test can later pause, stop and destroy home itself.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.newInstance(AppLike.getContext(), false)).setup();
        HomeActivity home = controller.get();
        ((ViewPager) home.findViewById(R.id.mViewPager)).setCurrentItem(1);
        FeedTabFragment tab = LiveTests.await(() -> LiveTests.find(home, FeedTabFragment.class));
        tab.getView().findViewById(R.id.mRightButton).performClick();
        LiveTests.await(() -> LiveTests.find(home, MomentsChooseDialogFragment.class)).getDialog().findViewById(R.id.mFlMomentsLink).performClick();
        android.app.Dialog link = LiveTests.await(() -> LiveTests.find(home, YouTubeLinkFragment.class)).getDialog();
        ((EditText) link.findViewById(R.id.mContentTV)).setText("https://youtu.be/abc123");
        synchronized (TestAppLike.sApi) { // the server answers only once home is gone
            link.findViewById(R.id.mRightButton).performClick();
            controller.pause().stop().destroy();
        }
        // A fixed 2 s wall-clock wait, taken through await's polling, leaves time for the
        // held-back answer to arrive. Only then does the test check that nothing was started.
        long end = System.currentTimeMillis() + 2000;
        await(() -> System.currentTimeMillis() > end);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** The tab's photo option: the moment posted with a photo from the add tile's picker is drawn in the moments
     *  list (its photo cell laid out), with home still up. */
    @Test
    public void aPhotoPostedFromTheTabShowsInTheMomentsList() throws Exception {
        // The photo flow uses the tab's menu like the link tests, but takes the mFlMomentsPhoto
        // entry.
        Users.signUp("Poster");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newInstance(AppLike.getContext(), false)).setup().get();
        ((ViewPager) home.findViewById(R.id.mViewPager)).setCurrentItem(1);
        FeedTabFragment tab = LiveTests.await(() -> LiveTests.find(home, FeedTabFragment.class));
        tab.getView().findViewById(R.id.mRightButton).performClick();
        LiveTests.await(() -> LiveTests.find(home, MomentsChooseDialogFragment.class)).getDialog().findViewById(R.id.mFlMomentsPhoto).performClick();
        FeedPublishActivity publish = Robolectric.buildActivity(FeedPublishActivity.class,
                LiveTests.await(() -> shadowOf(home).getNextStartedActivity())).setup().get();
        // Permissions are granted before the add tile is clicked. The publisher first shows a
        // single cell, the add tile, which is waited for.
        shadowOf(publish.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        await(() -> ((RecyclerView) publish.findViewById(R.id.mRecyclerView)).getChildCount() == 1);
        ((RecyclerView) publish.findViewById(R.id.mRecyclerView)).getChildAt(0).findViewById(R.id.mAddBtn).performClick();
        Intent picker = LiveTests.await(() -> shadowOf(publish).getNextStartedActivityForResult()).intent;
        // The picker's result is answered with RESULT_OK and a file URI pointing at
        // FeedPublishTest.photo().
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(FeedPublishTest.photo())));

        // The moments view is captured before mDone, so the list in the still-running home is
        // checked after posting.
        View moments = LiveTests.await(() -> LiveTests.find(home, AllMomentsFragment.class)).getView();
        publish.findViewById(R.id.mDone).performClick();
        RecyclerView list = moments.findViewById(R.id.mFeedsRv);
        // A non-zero width on mDraweeView shows the photo cell was measured and laid out, not just
        // bound.
        await(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.mDraweeView) != null
                && list.getChildAt(0).findViewById(R.id.mDraweeView).getWidth() > 0);
    }

    /** A moment with three photos shows its third cell whole in the moments list, at 360dp wide. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aThreePhotoMomentShowsItsThirdCellWhole() throws Exception {
        Users.signUp("Poster");
        Map<String, RequestBody> parts = new HashMap<>();
        for (int i = 1; i <= 3; i++) {
            // Each key closes the part-name quote and appends a filename, so each part goes as a
            // file named 1.png to 3.png. All three carry the same PNG bytes.
            parts.put("pic_" + i + "\"; filename=\"" + i + ".png", RequestBody.create(MediaType.parse("image/png"), FeedPublishTest.photo()));
        }
        AppLike.getInstance().appComponent().getNetworkSettings().create(FeedApi.class)
                .createFeed(parts, 1f, null, null, 0, 0, new int[0]).toBlocking().first();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newInstance(AppLike.getContext(), false)).setup().get();
        ((ViewPager) home.findViewById(R.id.mViewPager)).setCurrentItem(1);
        RecyclerView list = LiveTests.await(() -> LiveTests.find(home, AllMomentsFragment.class)).getView().findViewById(R.id.mFeedsRv);
        // Waits until the only row's mNineGridView has three children and a non-zero height. The
        // lambda returns the grid itself, so the wait's result is the view checked next.
        ViewGroup grid = LiveTests.await(() -> {
            ViewGroup g = list.getChildCount() == 1 ? list.getChildAt(0).findViewById(R.id.mNineGridView) : null;
            return g != null && g.getChildCount() == 3 && g.getHeight() > 0 ? g : null;
        });
        View third = grid.getChildAt(2);
        Rect shown = new Rect();
        // getGlobalVisibleRect fills in only the visible part of the view. Equal widths mean the
        // third cell is not cut off at the 360dp screen's right edge.
        third.getGlobalVisibleRect(shown);
        assertEquals(third.getWidth(), shown.width());
    }

    /** A moment posted days ago shows its date year first, as the date with year does elsewhere. */
    @Test
    public void anOldMomentShowsItsDateYearFirst() {
        Users.signUp("Poster");
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("content", RequestBody.create(MediaType.parse("multipart/form-text"), "old news"));
        AppLike.getInstance().appComponent().getNetworkSettings().create(FeedApi.class)
                .createFeed(parts, 1f, null, null, 0, 0, new int[0]).toBlocking().first();
        // The stored row's created_at is overwritten after posting, so the list reads a 2020 date.
        // The expected text is the app's own year-first format string filled with 2020, 3 and 5.
        TestAppLike.sApi.table("feed").values().iterator().next().addProperty("created_at", "2020-03-05 12:00:00");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newInstance(AppLike.getContext(), false)).setup().get();
        ((ViewPager) home.findViewById(R.id.mViewPager)).setCurrentItem(1);
        RecyclerView list = LiveTests.await(() -> LiveTests.find(home, AllMomentsFragment.class)).getView().findViewById(R.id.mFeedsRv);
        await(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.mTimeTv) != null);
        assertEquals(home.getString(R.string.simple_date_str_with_year_formatter, 2020, 3, 5),
                ((TextView) list.getChildAt(0).findViewById(R.id.mTimeTv)).getText().toString());
    }

    /** The hot list, refreshed to no moments after a refresh of more than a page, loads more without a crash. */
    @Test
    public void aHotListRefreshedToNoMomentsStillLoadsMore() {
        Users.signUp("Poster");
        FeedApi feeds = AppLike.getInstance().appComponent().getNetworkSettings().create(FeedApi.class);
        // Posts 21 moments, so the first hot-list load can reach the 20 entries the test waits
        // for.
        for (int i = 0; i < 21; i++) {
            Map<String, RequestBody> parts = new HashMap<>();
            parts.put("content", RequestBody.create(MediaType.parse("multipart/form-text"), "moment " + i));
            feeds.createFeed(parts, 1f, null, null, 0, 0, new int[0]).toBlocking().first();
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newInstance(AppLike.getContext(), false)).setup().get();
        ((ViewPager) home.findViewById(R.id.mViewPager)).setCurrentItem(1);
        FeedTabFragment tab = LiveTests.await(() -> LiveTests.find(home, FeedTabFragment.class));
        ((ViewPager) tab.getView().findViewById(R.id.mContent)).setCurrentItem(2);
        HotFeedFragment hot = LiveTests.await(() -> LiveTests.find(home, HotFeedFragment.class));
        await(() -> hot.mAdapter.getData().size() >= 20);

        // The server table is cleared and the list reloaded until the adapter is empty. loadMore
        // must then add nothing and not throw, which is checked after one looper idle.
        TestAppLike.sApi.table("feed").clear();
        hot.reloadFeeds();
        await(() -> hot.mAdapter.getData().isEmpty());
        hot.loadMore();
        ShadowLooper.idleMainLooper();
        assertEquals(0, hot.mAdapter.getData().size());
    }

    /**
     * Waits with await until listed finds the id anywhere under root.
     */
    private static void awaitListed(View root, String uniqId) {
        await(() -> listed(root, uniqId));
    }

    /**
     * Searches depth first. A RecyclerView with a BaseQuickAdapter has its data scanned for a
     * FeedInfo with the uniq_id, skipping other item types. Then every child of any ViewGroup is
     * searched, including a RecyclerView's own rows.
     */
    private static boolean listed(View view, String uniqId) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter) {
            for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) view).getAdapter()).getData()) {
                if (o instanceof FeedInfo && ((FeedInfo) o).uniq_id().equals(uniqId)) return true;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (listed(((ViewGroup) view).getChildAt(i), uniqId)) return true;
        }
        return false;
    }
}
