/*
 * Checks the feed notices screen against the app's fake server and its local notice database. The
 * first test mixes a like notice, stored straight into the database, with a join request the
 * server reports. It checks that both are listed and that only the request's row shows Agree and
 * Reject. It then checks that agreeing marks the server's application record. The second test
 * moves the group to an id above the int range and checks that the request still lists and
 * approves with the full id.
 */
package com.dalvebex.tongzhuogame.international.ui.feed_notice;

import static com.dalvebex.tongzhuogame.international.ui.feed_list.FeedDetailTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvebex.model.feed_notice.FeedNoticeInfo;
import com.dalvebex.model.feed_notice.FeedNoticeInfoDbAccessor_Factory;
import com.dalvebex.model.feed_notice.FeedNoticeRepo_Factory;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.user_info.types.Self;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The notices screen lists stored like/comment notices with the join requests (only those with Agree/Reject); agreeing
 *  approves the request. */
@RunWith(RobolectricTestRunner.class)
public class FeedNoticeTest {

    @Test
    public void noticesAreListedAndAJoinRequestIsApproved() throws Exception {
        // the applicant asks to join the owner's group
        Self owner = Users.signUp("owner");
        // Built from the app's own Retrofit instance, so these calls reach the same fake server
        // the screen later reads.
        GroupApi groups = AppLike.getInstance().appComponent().retrofit().create(GroupApi.class);
        // createGroup runs while the owner is the signed-up user, making them the group's owner;
        // toBlocking().first() waits for the single reply.
        long group = groups.createGroup("club").toBlocking().first().id();
        Users.signUp("applicant");
        groups.applyGroup(group, "let me in").toBlocking().first();
        // Switches the session back to the owner, whose notices the screen will load.
        AppLike.getInstance().loginSuccess(owner);
        // The fake server's table holds only this application. The test keeps the live JsonObject
        // so it can watch is_agree change in place later.
        JsonObject application = TestAppLike.sApi.table("group_application").values().iterator().next();
        // Stores a like-type notice locally, without the server. Its username "fan" is how the
        // test tells it apart from the join request.
        FeedNoticeRepo_Factory.newInstance(FeedNoticeInfoDbAccessor_Factory.newInstance(AppLike.getInstance().appComponent()
                .getBriteDatabase())).put(FeedNoticeInfo.create("f1", 9, "fan", "", "", "star", "", 0, "normal", null, null));

        FeedNoticeActivity activity = Robolectric.buildActivity(FeedNoticeActivity.class, FeedNoticeActivity.newIntent(true)).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.mRecyclerView)).getAdapter();
        // Two entries are expected: the stored notice and the one join request.
        waitFor(() -> adapter.getData().size() == 2);
        // the stored notice and the join request, in the order of their times
        FeedNoticeInfo request = null;
        // With exactly two entries, skipping the one named "fan" leaves the join request.
        for (Object notice : adapter.getData()) {
            if ("fan".equals(((FeedNoticeInfo) notice).username())) continue;
            request = (FeedNoticeInfo) notice;
        }
        assertEquals("applicant", request.username());
        // the like's row shows no Agree/Reject, the join request's shows both
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        // The adapter's data can be ready before the RecyclerView has laid out its rows, so the
        // test waits for both rows to exist.
        waitFor(() -> list.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            boolean like = "fan".equals(((TextView) row.findViewById(R.id.mNameTV)).getText().toString());
            // isShown is true only if the button and all its ancestors are visible, so a hidden
            // row part also counts as not shown.
            assertEquals(!like, row.findViewById(R.id.mAgree).isShown());
            assertEquals(!like, row.findViewById(R.id.mReject).isShown());
        }

        ((FeedNoticeFragment) activity.getSupportFragmentManager().findFragmentByTag("FeedNoticeFragment")).onAgree(request);
        // The fake server changes the held record in place, so polling it sees the approval once
        // the request has gone through.
        waitFor(() -> application.get("is_agree").getAsInt() == 1);
    }

    @Test
    public void aJoinRequestToAGroupWithALongIdIsListedAndApproved() throws Exception {
        Self owner = Users.signUp("owner");
        GroupApi groups = AppLike.getInstance().appComponent().retrofit().create(GroupApi.class);
        long group = groups.createGroup("club").toBlocking().first().id();
        Users.signUp("applicant");
        groups.applyGroup(group, "let me in").toBlocking().first();
        AppLike.getInstance().loginSuccess(owner);
        // the group's id is past the int range
        JsonObject club = TestAppLike.sApi.table("group").remove(group);
        club.addProperty("id", 3000000000L);
        TestAppLike.sApi.table("group").put(3000000000L, club);
        JsonObject application = TestAppLike.sApi.table("group_application").values().iterator().next();
        // The application's group_id is moved to the new id too, so the request still points at an
        // existing group.
        application.addProperty("group_id", 3000000000L);

        FeedNoticeActivity activity = Robolectric.buildActivity(FeedNoticeActivity.class, FeedNoticeActivity.newIntent(true)).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.mRecyclerView)).getAdapter();
        // Nothing is stored locally in this test, so the join request is the only entry.
        waitFor(() -> adapter.getData().size() == 1);
        FeedNoticeInfo request = (FeedNoticeInfo) adapter.getData().get(0);
        // longValue must be 3000000000; a value cut to 32 bits would come out as a different
        // number.
        assertEquals(3000000000L, request.group_id().longValue());

        ((FeedNoticeFragment) activity.getSupportFragmentManager().findFragmentByTag("FeedNoticeFragment")).onAgree(request);
        waitFor(() -> application.get("is_agree").getAsInt() == 1);
    }
}
