/*
 * Checks follow, friend and block relations through the repos and the blacklist API. Users.use
 * switches the signed-in account so each side can be seen. The accessors are built once per test
 * instance over the app database. The user accessor gets the same friend and extras accessors the
 * repos use, so all of them read the same tables.
 */
package com.dalvebex.model.user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalvebex.model.blacklists.BlacklistsApi;
import com.dalvebex.model.user_info.types.NewFriendRecord;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.model.vip.VipApi;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Follows, friendships and blocks change on the server and in the local tables. */
@RunWith(RobolectricTestRunner.class)
public class RelationsTest {

    private final BriteDatabase db = AppLike.getInstance().appComponent().getBriteDatabase();
    private final FriendDbAccessor friends = FriendDbAccessor_Factory.newInstance(db);
    private final UserExtraDbAccessor extras = UserExtraDbAccessor_Factory.newInstance(db);
    private final UserDbAccessor users = UserDbAccessor_Factory.newInstance(db, friends, extras,
            AppLike.getInstance().appComponent().gson());

    @Test
    public void followAndUnfollow() {
        Self bob = Users.signUp("Bob");
        // Ann, signed up last, is the one who follows; Bob later sees her as his follower.
        Self ann = Users.signUp("Ann");
        FollowRepo follows = FollowRepo_Factory.newInstance(Users.api(FollowApi.class),
                FollowingDbAccessor_Factory.newInstance(db), users, extras, Users.userRepo(), Users.api(VipApi.class));

        // The follow succeeds on the server, and checkFollowing then confirms it for Bob's uid.
        assertTrue(follows.addFollowing(bob.uid(), "profile").toBlocking().first().isSuccess());
        assertTrue(follows.checkFollowing(bob.uid()).toBlocking().first());
        assertEquals("Bob", follows.getFollowings(true).toBlocking().first().get(0).username());
        Users.use(bob);
        // From Bob's side, the follower list names Ann.
        assertEquals("Ann", follows.getFollowers().toBlocking().first().get(0).username());

        Users.use(ann);
        follows.deleteFollowing(bob.uid()).toBlocking().first();
        // After the delete Ann follows nobody, even when read with the false flag.
        assertEquals(0, follows.getFollowings(false).toBlocking().first().size());
    }

    @Test
    public void befriendUnfriendAndBlock() {
        Self bob = Users.signUp("Bob");
        Self ann = Users.signUp("Ann");
        FriendRepo repo = FriendRepo_Factory.newInstance(Users.api(FriendInfoApi.class), friends, users, extras,
                Users.userRepo(), Users.api(VipApi.class));
        repo.sendRequest(bob.uid(), "search").toBlocking().first();

        Users.use(bob);
        // As Bob, the first entry of the pair's first element is Ann's request.
        NewFriendRecord request = repo.getNewFriendRecords(1, 20).toBlocking().first().first.get(0);
        assertEquals(ann.uid(), request.uid());
        // Accepting takes both the record id and the requester's uid.
        repo.acceptRequest(request.id(), ann.uid()).toBlocking().first();
        assertEquals("Ann", repo.getFriends(false).toBlocking().first().get(0).username());

        Users.use(ann);
        // The friendship shows from both sides: Ann's list holds Bob.
        List<com.dalvebex.model.user_info.types.Friend> mine = repo.getFriends(false).toBlocking().first();
        assertEquals(bob.uid(), mine.get(0).uid());
        assertTrue(repo.checkFriendship(bob.uid()).toBlocking().first());
        // Deleting as Ann empties Ann's friend list.
        repo.deleteFriend(bob.uid()).toBlocking().first();
        assertEquals(0, repo.getFriends(false).toBlocking().first().size());

        BlacklistsApi blacklists = Users.api(BlacklistsApi.class);
        // Blocking Bob's message notifications puts him on Ann's blacklist, and removing the block
        // empties it again.
        blacklists.blockUserMsgNotification(bob.uid()).toBlocking().first();
        assertEquals("Bob", blacklists.loadBlacklist(0, 20).toBlocking().first().users().get(0).getUsername());
        blacklists.deleteUserMsgNotificationBlock(bob.uid()).toBlocking().first();
        assertEquals(0, blacklists.loadBlacklist(0, 20).toBlocking().first().users().size());
    }
}
