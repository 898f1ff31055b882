package com.dalvebex.tongzhuogame.international.ui.share_inner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.chat.im.ChatUsers;

import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.share_inner.di.ShareInnerComponentImpl;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ShareInnerContract;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareIntoChatTest {

    /** The presenter holds its view weakly. */
    ShareInnerContract.ShareFriendView view;

    /** Ann shares her live room with Bob from the share sheet's friend page; Bob gets a room-share message. */
    @Test
    public void aRoomSharedWithAFriendReachesHisChat() throws Exception {
        Self bob = ChatUsers.signUp("+10000000002", "Bob");
        Self ann = ChatUsers.signInApp("+10000000001", "Ann");
        EMClient bobDevice = ChatUsers.otherDevice(bob);
        List<EMMessage> bobGot = new ArrayList<>();
        bobDevice.chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                bobGot.addAll(messages);
            }
        });
        List<String> shown = new ArrayList<>();
        ShareInnerContract.ShareInnerView presenter = (ShareInnerContract.ShareInnerView) ShareInnerComponentImpl.builder()
                .appComponent(AppLike.getInstance().appComponent()).build().getShareInnerPresenter();
        presenter.attachView(view = (ShareInnerContract.ShareFriendView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ShareInnerContract.ShareFriendView.class}, (proxy, method, args) -> shown.add(method.getName())));

        presenter.showShareInfo(ShareInnerInfo.createLive(77, "Ann", "Ann's room", ann.uid()), String.valueOf(bob.uid()));
        ChatUsers.waitFor(() -> shown.contains("showError"));

        assertEquals(1, bobGot.size());
        assertEquals("group_share_room", bobGot.get(0).getStringAttribute("tz_type", ""));
        ShareInnerInfo info = AppLike.getInstance().appComponent().gson().fromJson(bobGot.get(0).getStringAttribute("tz_data", "{}"), ShareInnerInfo.class);
        assertEquals(77, info.room_id());
        assertTrue(info.isLive());
    }
}
