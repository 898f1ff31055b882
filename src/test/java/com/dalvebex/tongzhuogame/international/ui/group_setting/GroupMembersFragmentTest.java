/*
 * Opens group settings in all-members mode as Ann, for a group she was added to, and checks that
 * the member list names both Ann and Bob. Names are gathered from the adapter's items while
 * waiting. Rows that carry no user are ignored.
 */
package com.dalvebex.tongzhuogame.international.ui.group_setting;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.Groups;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.group_setting.member.GroupMemberItem;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A group's members (from the chat's online members dialog): a member sees everyone in the group. */
@RunWith(RobolectricTestRunner.class)
public class GroupMembersFragmentTest {

    @Test
    public void aMemberSeesTheGroupsMembers() {
        Self ann = Users.signUp("Ann");
        Users.signUp("Bob");
        GroupInfo group = Groups.repo().createGroup("Chess").toBlocking().first();
        Groups.repo().addGroupMembers(group.group_id(), group.im_group_id(), ann.uid()).toBlocking().first();
        Users.use(ann);

        GroupSettingActivity screen = Robolectric.buildActivity(GroupSettingActivity.class,
                GroupSettingActivity.getIntent("", "", GroupSettingActivity.MODE_ALL_MEMBERS, group)).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.mRecyclerView)).getAdapter();
        Set<String> names = new HashSet<>();
        // The set lives outside the lambda, so a name seen in one poll stays counted and repeats
        // from later polls collapse. The wait ends at two distinct names.
        Users.until(() -> {
            for (Object item : adapter.getData()) {
                // Items whose getUser() is null are skipped because they have no name to collect.
                if (((GroupMemberItem) item).getUser() != null) names.add(((GroupMemberItem) item).getUser().username());
            }
            return names.size() == 2;
        });
        assertEquals(new HashSet<>(java.util.Arrays.asList("Ann", "Bob")), names);
    }
}
