/*
 * Robolectric tests of in-app sharing into chats. Some tests take presenters from
 * ShareInnerComponentImpl and drive them directly, attaching a view from ChatUsers.view, and read
 * that view's calls from the shown map by method name. Others open ShareBottomActivity through
 * shareSheet and click through it. Ann signs in to chat through Users.signInIm and sends. What Bob
 * receives is collected from a second client made by ChatUsers.otherDevice. Each message's tz_type
 * and tz_data attributes are checked, with tz_data parsed back into ShareInnerInfo by the app's
 * Gson.
 */
package com.dalvebex.tongzhuogame.international.ui.share_inner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.im.ChatUsers;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.live.LiveTests;
import com.dalvebex.tongzhuogame.international.utils.widget.TipsFragment;

import com.dalvebex.model.game_live.ShareInnerInfo;
import com.dalvebex.model.group.GroupInfo;
import com.dalvebex.model.group.Groups;
import com.dalvebex.model.group.types.GroupData;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.share_inner.di.ShareInnerComponentImpl;
import com.dalvebex.tongzhuogame.international.ui.share_inner.view.ShareInnerContract;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareIntoChatTest {

    /** Ann shares her live room with Bob from the share sheet's friend page; Bob gets a room-share message. */
    @Test
    public void aRoomSharedWithAFriendReachesHisChat() throws Exception {
        Self bob = Users.signUp("Bob");
        // Ann is signed up and signed in to chat, which makes her the sender.
        Self ann = Users.signInIm(Users.signUp("Ann"));
        EMClient bobDevice = ChatUsers.otherDevice(bob);
        // Messages reaching Bob's separate client are collected in bobGot.
        List<EMMessage> bobGot = ChatUsers.inbox(bobDevice);
        Map<String, Object[]> shown = new HashMap<>();
        // The presenter is used through ShareInnerContract.ShareInnerView, which offers both
        // attachView and shareToFriend.
        ShareInnerContract.ShareInnerView presenter = (ShareInnerContract.ShareInnerView) ShareInnerComponentImpl.builder()
                .appComponent(AppLike.getInstance().appComponent()).build().getShareInnerPresenter();
        presenter.attachView(ChatUsers.view(ShareInnerContract.ShareFriendView.class, shown));

        // Room id 77 is what the assertions below read back, and Bob's uid as a string is the chat
        // the room is sent to.
        presenter.shareToFriend(ShareInnerInfo.createLive(77, "Ann", "Ann's room", ann.uid()), String.valueOf(bob.uid()));
        // The view receiving onShareSucceeded marks the end of the share.
        ChatUsers.waitFor(() -> shown.containsKey("onShareSucceeded"));

        // Exactly one message must reach Bob.
        assertEquals(1, bobGot.size());
        assertEquals("group_share_room", bobGot.get(0).getStringAttribute("tz_type", ""));
        // If tz_data were missing, the "{}" default would parse into an empty ShareInnerInfo, and
        // the room-id check would then fail.
        ShareInnerInfo info = AppLike.getInstance().appComponent().gson().fromJson(bobGot.get(0).getStringAttribute("tz_data", "{}"), ShareInnerInfo.class);
        assertEquals(77, info.room_id());
        // isLive holds because the info was built with createLive.
        assertTrue(info.isLive());
    }

    /** A moment (a feed's web page) shared into a group from the share sheet's group page reaches the group's members. */
    @Test
    public void aMomentSharedIntoAGroupReachesItsMembers() throws Exception {
        Self bob = Users.signUp("Bob");
        Users.signInIm(Users.signUp("Ann"));
        List<EMMessage> bobGot = ChatUsers.inbox(ChatUsers.otherDevice(bob));
        // Ann's client creates the group with Bob as a member; its id is both the share target and
        // the expected recipient.
        String group = EMClient.getInstance().groupManager().createGroup("Friends", "", new String[]{String.valueOf(bob.uid())}, "", null).getGroupId();
        Map<String, Object[]> shown = new HashMap<>();
        ShareInnerGroupPresenter presenter = (ShareInnerGroupPresenter) ShareInnerComponentImpl.builder()
                .appComponent(AppLike.getInstance().appComponent()).build().getShareWithConversationPresenter();
        presenter.attachView(ChatUsers.view(com.dalvebex.tongzhuogame.international.ui.share_inner.view.GroupListView.class, shown));

        presenter.shareToGroup(ShareInnerInfo.createFeedAndWeb("Sunset", "icon.png", "http://127.0.0.1/feed/9", "Ann"), group);
        ChatUsers.waitFor(() -> shown.containsKey("onShareSucceeded"));

        assertEquals(1, bobGot.size());
        // The message must be a group chat message addressed to that group's id.
        assertEquals(EMMessage.ChatType.GroupChat, bobGot.get(0).getChatType());
        assertEquals(group, bobGot.get(0).getTo());
        ShareInnerInfo info = AppLike.getInstance().appComponent().gson().fromJson(bobGot.get(0).getStringAttribute("tz_data", "{}"), ShareInnerInfo.class);
        // The feed's URL must arrive unchanged.
        assertEquals("http://127.0.0.1/feed/9", info.url());
    }

    /** The share sheet as the live room's share button opens it. */
    private static ShareBottomActivity shareSheet(Self ann) {
        // The sheet is built for live room 77, with false as the intent's second argument.
        return Robolectric.buildActivity(ShareBottomActivity.class, ShareBottomActivity.getIntance(
                ShareInnerInfo.createLive(77, "Ann's room", "", ann.uid()), false)).setup().get();
    }

    /** Ann opens her room's share sheet: it lists her chat with Bob, and tapping it (and confirming) sends him the room. */
    @Test
    public void theShareSheetSendsTheRoomIntoARecentChat() throws Exception {
        Self bob = Users.signUp("Bob");
        Self ann = Users.signInIm(Users.signUp("Ann"));
        EMClient bobDevice = ChatUsers.otherDevice(bob);
        List<EMMessage> bobGot = ChatUsers.inbox(bobDevice);
        // Bob writes to Ann first so that Ann has a conversation with him, and the next line waits
        // until her client holds it.
        bobDevice.chatManager().sendMessage(EMMessage.createTxtSendMessage("hi Ann", String.valueOf(ann.uid())));
        ChatUsers.waitFor(() -> EMClient.getInstance().chatManager().getConversation(String.valueOf(bob.uid())) != null);

        ShareBottomActivity sheet = shareSheet(ann);
        ShareWithConversationFragment fragment = LiveTests.find(sheet, ShareWithConversationFragment.class);
        // Returning null keeps LiveTests.await trying; it ends with the index of Bob's
        // conversation once one is listed.
        int bobsRow = LiveTests.await(() -> {
            for (int i = 0; i < fragment.conversations.size(); i++) {
                if (String.valueOf(bob.uid()).equals(fragment.conversations.get(i).summary().conversationId())) return i;
            }
            return null;
        });
        RecyclerView list = fragment.getView().findViewById(R.id.mRecyclerView);
        // A fixed 320 by 480 measure and layout makes the list create its row views.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 480);
        // The rows come after the header, so if Bob's conversation is at index 0, child 1 is
        // clicked.
        list.getChildAt(1 + bobsRow).performClick(); // under the header
        // Tapping a conversation opens a TipsFragment, and its right button confirms the send.
        TipsFragment confirm = LiveTests.await(() -> LiveTests.find(sheet, TipsFragment.class));
        confirm.getView().findViewById(R.id.mRightButton).performClick();

        // Exactly one message must reach Bob, and it must be a room share.
        LiveTests.await(() -> bobGot.size() == 1);
        assertEquals("group_share_room", bobGot.get(0).getStringAttribute("tz_type", ""));
    }

    /** A share-out button of the sheet takes the live room to Facebook's share; Ann shares there, and the sheet closes. */
    @Test
    public void aShareOutButtonSharesTheRoomToFacebook() throws Exception {
        Self ann = Users.signInIm(Users.signUp("Ann"));
        ShareBottomActivity sheet = shareSheet(ann);
        ShareWithConversationFragment fragment = LiveTests.find(sheet, ShareWithConversationFragment.class);
        // The share-out clicked here is the button with id mBtWechat.
        fragment.getView().findViewById(R.id.mBtWechat).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // Butter Knife's click debouncer lets clicks through again
        // The share is started for a result, and the sheet waits on that result.
        org.robolectric.shadows.ShadowActivity.IntentForResult facebook = org.robolectric.Shadows.shadowOf(sheet)
                .getNextStartedActivityForResult();
        assertEquals(com.facebook.share.widget.ShareDialog.ACTION_SHARE, facebook.intent.getAction());
        // the link handed to Facebook is the live room's own page
        assertEquals(com.dalvebex.tongzhuogame.international.utils.widget.WebUrls.liveShareUrl(77),
                facebook.intent.getStringExtra("contentUrl"));
        // The sheet stays open while the share is pending.
        assertFalse(sheet.isFinishing());

        // Delivering RESULT_OK for the share's intent must finish the sheet.
        org.robolectric.Shadows.shadowOf(sheet).receiveResult(facebook.intent, android.app.Activity.RESULT_OK, new android.content.Intent());
        assertTrue(sheet.isFinishing());
    }

    /** The sheet's group page offers every group Ann is in: the one she made and the one she joined. */
    @Test
    public void theGroupPageOffersMyOwnGroupsToo() throws Exception {
        Self bob = Users.signUp("Bob");
        Self ann = Users.signInIm(Users.signUp("Ann"));
        // As Bob, a group is made and Ann is added, so Ann is a member of a group she did not
        // make.
        Users.use(bob);
        GroupInfo bobs = Groups.repo().createGroup("Bob's").toBlocking().first();
        Groups.repo().addGroupMembers(bobs.group_id(), bobs.im_group_id(), ann.uid()).toBlocking().first();
        // Back as Ann, she creates her own group, giving her two groups in total.
        Users.use(ann);
        Groups.repo().createGroup("Ann's").toBlocking().first();
        Map<String, Object[]> shown = new HashMap<>();
        ShareInnerGroupPresenter presenter = (ShareInnerGroupPresenter) ShareInnerComponentImpl.builder()
                .appComponent(AppLike.getInstance().appComponent()).build().getShareWithConversationPresenter();
        presenter.attachView(ChatUsers.view(com.dalvebex.tongzhuogame.international.ui.share_inner.view.GroupListView.class, shown));

        // loadGroups is called with true, and the view's showGroups call carries the list.
        presenter.loadGroups(true);
        ChatUsers.waitFor(() -> shown.containsKey("showGroups"));

        @SuppressWarnings("unchecked")
        List<GroupData> groups = (List<GroupData>) shown.get("showGroups")[0];
        // Names are compared as sets, so the order of the groups does not matter.
        assertEquals(java.util.Set.of("Ann's", "Bob's"), groups.stream().map(g -> g.name()).collect(java.util.stream.Collectors.toSet()));
    }
}
