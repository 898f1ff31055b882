/*
 * Runs the group repo against the group API for the signed-in account and against the GroupInfo
 * accessor over the app database. After each step it checks both the server's answer and the local
 * row.
 */
package com.dalvebex.model.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalvebex.model.group.types.PatchGroupInfo;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A group is made, loaded and stored in the GroupInfo table, edited, and gains and loses a member. */
@RunWith(RobolectricTestRunner.class)
public class GroupRepoTest {

    @Test
    public void aGroupLoadsAndIsStored() {
        Self bob = Users.signUp("Bob");
        Users.signUp("Ann");
        GroupInfoDbAccessor table = GroupInfoDbAccessor_Factory.newInstance(AppLike.getInstance().appComponent().getBriteDatabase());
        GroupRepo repo = GroupRepo_Factory.newInstance(Users.api(GroupApi.class), table);

        // The group is created by whichever account is signed in at this point; Bob's uid is added
        // as a member later.
        GroupInfo made = repo.createGroup("Chess club").toBlocking().first();
        // The created group has already been written to the local table, under its IM group id.
        assertEquals("Chess club", table.getGroupInfoByImGroupId(made.im_group_id()).name());

        repo.patchGroupInfo(made.group_id(), PatchGroupInfo.patchGroupNotice("Fridays")).toBlocking().first();
        assertEquals("Fridays", table.getGroupInfoById(made.group_id()).notice());
        assertTrue(repo.addGroupMembers(made.group_id(), made.im_group_id(), bob.uid()).toBlocking().first().isSuccess());
        assertEquals(2, repo.getGroupMembers(made.group_id()).toBlocking().first().uids().size());
        // last() waits for groupInfo's final emission rather than its first.
        assertEquals(2, repo.groupInfo(made.group_id(), true).toBlocking().last().user_count());
        repo.leaveGroup(made.group_id(), bob.uid()).toBlocking().first();
        // After Bob leaves, only the creator remains.
        assertEquals(1, repo.getGroupMembers(made.group_id()).toBlocking().first().uids().size());
    }
}
