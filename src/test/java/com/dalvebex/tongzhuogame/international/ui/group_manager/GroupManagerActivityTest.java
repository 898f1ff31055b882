/*
 * Drives the group manager screen in its CREATE and REMOVE modes against the test server. In
 * CREATE mode Ann, who has Bob and Cat as friends, taps both friend rows and the option button.
 * The screen must then start the group chat, and the server's group and group_member tables must
 * hold a group named from Ann's name with all three uids. In REMOVE mode the owner picks the only
 * other member and confirms. The screen must then finish, leaving one member row on the server and
 * only Ann in the IM group.
 */
package com.dalvebex.tongzhuogame.international.ui.group_manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.Groups;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Create a group from the chat tab's "create group": pick two friends, the group is made with all three, its chat opens. */
@RunWith(RobolectricTestRunner.class)
public class GroupManagerActivityTest {

    @Test
    public void aGroupIsMadeWithThePickedFriends() {
        Self bob = Users.signUp("Bob");
        Self cat = Users.signUp("Cat");
        Self ann = Users.signUp("Ann");
        Groups.befriend(ann, bob);
        Groups.befriend(ann, cat);
        // CREATE is opened with a null group and null member uids, and the list is expected to
        // show Ann's two friends.
        GroupManagerActivity screen = Robolectric.buildActivity(GroupManagerActivity.class,
                GroupManagerActivity.getInstance(GroupManagerActivity.CREATE, null, null)).setup().get();
        RecyclerView friends = screen.findViewById(R.id.mMemberRV);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) friends.getAdapter();
        Users.until(() -> adapter.getData().size() == 2);
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0); // a tap on each friend's row
        adapter.getOnItemClickListener().onItemClick(adapter, null, 1);
        screen.findViewById(R.id.mBtOption).performClick();

        // A one-element array lets the lambda below store the started intent, because a lambda
        // cannot assign a local variable.
        Intent[] next = new Intent[1];
        Users.until(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(IMConversationMessagesActivity.class.getName(), next[0].getComponent().getClassName());
        // Only one group has been created, so the table's first value is the new group.
        JsonObject group = TestAppLike.sApi.table("group").values().iterator().next();
        assertEquals(screen.getString(R.string.group_name, "Ann"), group.get("name").getAsString());
        List<Long> members = new ArrayList<>();
        for (JsonObject m : TestAppLike.sApi.table("group_member").values()) members.add(m.get("uid").getAsLong());
        // Sorting keeps the check independent of the table's iteration order, and the expected
        // list is written in sign-up order.
        members.sort(null);
        assertEquals(Arrays.asList(bob.uid(), cat.uid(), ann.uid()), members);
    }

    @Test
    public void theOwnerRemovesAMember() {
        Self bob = Users.signUp("Bob");
        Self ann = Users.signInIm(Users.signUp("Ann"));
        GroupInfo group = Groups.repo().createGroup("Chess").toBlocking().first();
        Groups.repo().addGroupMembers(group.group_id(), group.im_group_id(), bob.uid()).toBlocking().first();
        // Collects the uids of every group_member row so REMOVE mode is given the group's current
        // members.
        ArrayList<Long> memberUids = new ArrayList<>();
        for (JsonObject m : TestAppLike.sApi.table("group_member").values()) memberUids.add(m.get("uid").getAsLong());
        GroupManagerActivity screen = Robolectric.buildActivity(GroupManagerActivity.class,
                GroupManagerActivity.getInstance(GroupManagerActivity.REMOVE, group, memberUids)).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.mMemberRV)).getAdapter();
        Users.until(() -> adapter.getData().size() == 1); // the members but me
        // Row 0 is the only row listed, so this selects Bob for removal.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        screen.findViewById(R.id.mBtOption).performClick();

        // The screen finishing marks the end of the removal, so the server table and the IM group
        // are checked only after it.
        Users.until(screen::isFinishing);
        assertEquals(1, TestAppLike.sApi.table("group_member").size());
        // and out of the group's chat
        assertEquals(Collections.singletonList(String.valueOf(ann.uid())),
                EMClient.getInstance().groupManager().getGroup(group.im_group_id()).getMembers());
    }
}
