/*
 * Checks that the group list lists the groups a user is in. Ann signs up, logs in through the app
 * settings and creates a group called Chess through the group repository. The screen opened for
 * her uid must then show exactly that one group, and the name is read from the adapter's first
 * item.
 */
package com.dalvebex.tongzhuogame.international.ui.group_list;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.im.SuccessCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvebex.model.group.Groups;
import com.dalvebex.model.group.types.GroupData;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My groups (from the deep link / chat tab): the groups I am in on the IM side, with their server info. */
@RunWith(RobolectricTestRunner.class)
public class GroupListActivityTest {

    @Test
    public void myGroupsAreListed() {
        Self ann = Users.signUp("Ann");
        AppLike.getInstance().appComponent().getSettings().login(new SuccessCallback() {
            public void onSuccess() {
            }

            public void onError(String error) {
            }
        }, false);
        Groups.repo().createGroup("Chess").toBlocking().first();

        GroupListActivity screen = Robolectric.buildActivity(GroupListActivity.class,
                GroupListActivity.getIntent(ann.uid())).setup().get();
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // Waits for exactly one row before reading row 0, which also rules out a stray second
        // group.
        Users.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        assertEquals("Chess", ((GroupData) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).name());
    }
}
