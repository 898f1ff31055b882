/*
 * Helpers for group-screen tests. repo builds a group repo for the signed-in account over the app
 * database. befriend drives a friend request through FriendRepo, switching the signed-in user
 * between its calls, so those calls must run in the shown order.
 */
package com.dalvebex.model.group;

import com.dalvebex.model.user_info.FriendDbAccessor;
import com.dalvebex.model.user_info.FriendDbAccessor_Factory;
import com.dalvebex.model.user_info.FriendInfoApi;
import com.dalvebex.model.user_info.FriendRepo;
import com.dalvebex.model.user_info.FriendRepo_Factory;
import com.dalvebex.model.user_info.UserDbAccessor_Factory;
import com.dalvebex.model.user_info.UserExtraDbAccessor;
import com.dalvebex.model.user_info.UserExtraDbAccessor_Factory;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.model.vip.VipApi;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.squareup.sqlbrite.BriteDatabase;

/** Groups and friends made through the app's repos against the stand-ins, for the group screens' tests. */
public final class Groups {

    private Groups() {
    }

    public static GroupRepo repo() {
        BriteDatabase db = AppLike.getInstance().appComponent().getBriteDatabase();
        return GroupRepo_Factory.newInstance(Users.api(GroupApi.class), GroupInfoDbAccessor_Factory.newInstance(db));
    }

    /** a asks b to be friends and b accepts; a is signed in again after. */
    public static void befriend(Self a, Self b) {
        BriteDatabase db = AppLike.getInstance().appComponent().getBriteDatabase();
        FriendDbAccessor table = FriendDbAccessor_Factory.newInstance(db);
        UserExtraDbAccessor extras = UserExtraDbAccessor_Factory.newInstance(db);
        // The friend and extras accessors given to the user accessor are the same ones the repo
        // gets, so both read the same tables.
        FriendRepo friends = FriendRepo_Factory.newInstance(Users.api(FriendInfoApi.class), table,
                UserDbAccessor_Factory.newInstance(db, table, extras, AppLike.getInstance().appComponent().gson()),
                extras, Users.userRepo(), Users.api(VipApi.class));
        // Sent as a, who must be the signed-in account when befriend is called.
        friends.sendRequest(b.uid(), "search").toBlocking().first();
        Users.use(b);
        // As b, takes the first entry of the first pair element returned for page arguments 1 and
        // 20 and accepts it. This needs a's request to be that first entry.
        friends.acceptRequest(friends.getNewFriendRecords(1, 20).toBlocking().first().first.get(0).id(), a.uid())
                .toBlocking().first();
        // Switches back so the caller goes on as a.
        Users.use(a);
    }
}
