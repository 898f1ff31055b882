/*
 * Checks, under Robolectric, what the group introduction screen does for a non-member who taps
 * enter. Bob creates a Chess group, Ann signs up after him, and the screen is opened for that
 * group from search. If the group asks for applications, entering leads to a message form, and the
 * fake server ends up with Ann's application and message. If it does not, Ann joins directly,
 * becomes a member of the group's IM group, and the group's conversation gets the join notice.
 */
package com.dalvebex.tongzhuogame.international.ui.group_introduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.dalvebex.model.group.GroupApi;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.Groups;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A group's introduction (from search): a group that asks for applications gets Ann's, with her message. */
@RunWith(RobolectricTestRunner.class)
public class GroupIntroductionActivityTest {

    @Test
    public void aNonMemberAppliesToJoin() {
        Users.signUp("Bob");
        // Bob is the latest signed-up user here, so the group is created as his.
        GroupInfo group = Groups.repo().createGroup("Chess").toBlocking().first();
        // Sets the group's verify flag to 1, the state in which the test expects an application
        // form instead of a direct join.
        Users.api(GroupApi.class).patchGroupVerify(group.group_id(), 1).toBlocking().first();
        Self ann = Users.signUp("Ann");

        GroupIntroductionActivity screen = Robolectric.buildActivity(GroupIntroductionActivity.class,
                GroupIntroductionActivity.getInstance(group.group_id(), "search")).setup().get();
        View enter = screen.findViewById(R.id.mEnter);
        // The enter button stays hidden until the group's details have loaded.
        Users.until(() -> enter.getVisibility() == View.VISIBLE);
        enter.performClick();
        // Entering a group that takes applications brings up the message input.
        Users.until(() -> screen.findViewById(R.id.mEtGroupInfo) != null);
        ((EditText) screen.findViewById(R.id.mEtGroupInfo)).setText("I play every Friday");
        // The title bar's right button submits the application.
        screen.findViewById(R.id.mTvTitleRight).performClick();

        // The screen finishes once the submission has gone through, so the fake server's table can
        // then be read.
        Users.until(screen::isFinishing);
        JsonObject application = TestAppLike.sApi.table("group_application").values().iterator().next();
        assertEquals(ann.uid(), application.get("uid").getAsLong());
        assertEquals("I play every Friday", application.get("introduce").getAsString());
    }

    /** Joining an open group keeps Ann in its IM group and puts the join notice into its conversation. */
    @Test
    public void aNonMemberJoinsAnOpenGroup() throws Exception {
        Users.signUp("Bob");
        GroupInfo group = Groups.repo().createGroup("Chess").toBlocking().first();
        Self ann = Users.signUp("Ann");
        // Ann is logged in to IM here because the join has to add her to the group's IM group.
        EMClient.getInstance().login(String.valueOf(ann.uid()), ann.im_password(), null);

        GroupIntroductionActivity screen = Robolectric.buildActivity(GroupIntroductionActivity.class,
                GroupIntroductionActivity.getInstance(group.group_id(), "search")).setup().get();
        View enter = screen.findViewById(R.id.mEnter);
        Users.until(() -> enter.getVisibility() == View.VISIBLE);
        enter.performClick();

        Users.until(screen::isFinishing);
        // The member list is fetched from the IM server, not from a local cache.
        assertTrue(EMClient.getInstance().groupManager().getGroupFromServer(group.im_group_id())
                .getMembers().contains(String.valueOf(ann.uid())));
        EMConversation chat = EMClient.getInstance().chatManager().getConversation(group.im_group_id());
        // The notice is expected with count 2, for Bob and Ann.
        assertEquals(screen.getString(R.string.chat_group_self_join_notice, 2),
                ((EMTextMessageBody) chat.getLastMessage().getBody()).getMessage());
    }
}
