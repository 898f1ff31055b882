/*
 * Checks the online list. A user_list socket message sets the room's online count, and tapping the
 * count opens a list that puts the current user first.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.user_info.UserInfoModel;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.live.LiveTests;
import com.dalvebex.tongzhuogame.international.ws.messages.UserListData;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The online list: the room socket's user list gives the count, and tapping it lists those users, oneself first. */
@RunWith(RobolectricTestRunner.class)
public class OnlineFragmentTest {

    @Test
    public void theOnlineCountOpensTheListOfUsersInTheRoom() {
        RoomInfo room = LiveTests.hostRoom();
        // "me" signs up last and so acts as the current user, while the socket's user_list puts
        // "other" first.
        Self other = Users.signUp("other");
        Self me = Users.signUp("me");
        FragmentActivity activity = Robolectric.buildActivity(LiveViewerActivity.class,
                LiveViewerActivity.getIntent(room.id(), "hot")).setup().get();
        LiveTests.await(() -> LiveTests.find(activity, VoiceChatFragment.class) != null
                && activity.findViewById(R.id.mOnlineCountTv) != null);

        // Parsing through the app's own Gson keeps the payload's field names on the app's mapping:
        // a count of 2, no visitors, and uids ordered other then me.
        UserListData users = AppLike.getInstance().appComponent().gson().fromJson("{\"online_user_count\":2,"
                + "\"visitor_count\":0,\"user_list\":[" + other.uid() + "," + me.uid() + "]}", UserListData.class);
        TextView count = activity.findViewById(R.id.mOnlineCountTv);
        // Pushes the message into the room and waits until the count view reads "2".
        LiveTests.deliver(new WsMessage<>("user_list", room.id(), users, room.uid()), () -> "2".equals(count.getText().toString()));

        count.performClick();
        OnlineFragment online = LiveTests.await(() -> LiveTests.find(activity, OnlineFragment.class));
        BaseQuickAdapter<?, ?> adapter = LiveTests.await(() -> online.getView() == null ? null
                : (BaseQuickAdapter<?, ?>) ((RecyclerView) online.getView().findViewById(R.id.mOnlineRv)).getAdapter());
        // The list fills asynchronously, so the test waits for both rows before checking their
        // order.
        LiveTests.await(() -> adapter.getData().size() == 2);
        // "me" is at row 0 even though it came second in user_list.
        assertEquals(me.uid(), ((UserInfoModel) adapter.getData().get(0)).uid());
        // The second row is matched by the username given at sign-up.
        assertEquals("other", ((UserInfoModel) adapter.getData().get(1)).username());
    }
}
