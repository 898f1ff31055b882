package com.dalvebex.tongzhuogame.international.ui.feed_notice;

import static com.dalvebex.tongzhuogame.international.ui.feed_list.FeedDetailTest.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvebex.model.feed_notice.FeedNoticeInfo;
import com.dalvebex.model.feed_notice.FeedNoticeInfoDbAccessor_Factory;
import com.dalvebex.model.feed_notice.FeedNoticeRepo_Factory;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.api.FeedTestUsers;

/** The notices screen lists stored like/comment notices with the join requests; agreeing approves the request. */
@RunWith(RobolectricTestRunner.class)
public class FeedNoticeTest {

    @Test
    public void noticesAreListedAndAJoinRequestIsApproved() throws Exception {
        long owner = FeedTestUsers.signIn("owner").uid();
        JsonObject applicant = FeedTestUsers.session("applicant");
        JsonObject application = new JsonObject();
        application.addProperty("group_id", 77);
        application.addProperty("im_group_id", "im77");
        application.add("uid", applicant.get("uid"));
        application.addProperty("introduce", "let me in");
        application.addProperty("is_agree", 0);
        application.addProperty("created_at", "2030-01-01 10:00:00");
        JsonObject group = new JsonObject();
        group.addProperty("name", "club");
        group.addProperty("icon_url", "");
        group.addProperty("owner_uid", owner);
        application.add("group", group);
        JsonObject user = new JsonObject();
        user.addProperty("username", "applicant");
        user.addProperty("avatar_url", "");
        application.add("user", user);
        TestAppLike.sApi.table("group_application").put(1L, application);
        FeedNoticeRepo_Factory.newInstance(FeedNoticeInfoDbAccessor_Factory.newInstance(AppLike.getInstance().appComponent()
                .getBriteDatabase())).put(FeedNoticeInfo.create("f1", 9, "fan", "", "", "star", "", 0, "normal", null, null));

        FeedNoticeActivity activity = Robolectric.buildActivity(FeedNoticeActivity.class, FeedNoticeActivity.newIntent(true)).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.mRecyclerView)).getAdapter();
        waitFor(() -> adapter.getData().size() == 2);
        FeedNoticeInfo request = (FeedNoticeInfo) adapter.getData().get(0);
        assertEquals("fan", ((FeedNoticeInfo) adapter.getData().get(1)).username());

        ((FeedNoticeFragment) activity.getSupportFragmentManager().findFragmentByTag("FeedNoticeFragment")).onAgree(request);
        waitFor(() -> application.get("is_agree").getAsInt() == 1);
    }
}
