package com.dalvebex.tongzhuogame.international.ui.group_manager;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvebex.model.user_info.FriendInfoApi;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.FriendRequest;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.google.gson.JsonObject;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Create a group from the chat tab's dialog: pick a friend, confirm; the group exists with both as members. */
@RunWith(RobolectricTestRunner.class)
public class GroupManagerActivityTest {

    @Test
    public void creatingAGroupWithAFriendMakesItWithBothMembers() {
        Self bob = Users.signUp("Bob");
        Self ann = Users.signUp("Ann");
        FriendRequest request = Users.api(FriendInfoApi.class).sendRequest(bob.uid(), "search").toBlocking().first();
        Users.use(bob);
        Users.api(FriendInfoApi.class).acceptRequest(request.id(), "{}").toBlocking().first();
        Users.use(ann);

        FragmentActivity screen = Robolectric.buildActivity(GroupManagerActivity.class,
                GroupManagerActivity.getInstance(GroupManagerActivity.CREATE, null, null)).setup().get();
        RecyclerView members = screen.findViewById(R.id.mMemberRV);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) members.getAdapter();
        Users.until(() -> adapter.getData().size() == 1);
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0); // pick Bob
        screen.findViewById(R.id.mBtOption).performClick();

        Map<Long, JsonObject> groupMembers = TestAppLike.sApi.table("group_member");
        Users.until(() -> groupMembers.size() == 2);
        JsonObject group = TestAppLike.sApi.table("group").values().iterator().next();
        assertEquals(ann.uid(), group.get("owner_uid").getAsLong());
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(ann.uid(), bob.uid())),
                groupMembers.values().stream().map(m -> m.get("uid").getAsLong()).collect(java.util.stream.Collectors.toSet()));
    }
}
