/*
 * Covers the room password flow. The host picks the lock item from the tools dialog and enters a
 * code, which the server stores on the room. A viewer then enters the wrong code and the right
 * one. The test helper types a code, submits it and runs pending main-looper work, so each check
 * after it sees the result.
 */
package com.dalvebex.tongzhuogame.international.ui.live.live_viewer.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.live.LiveRoomState;
import com.dalvebex.tongzhuogame.international.ui.live.LiveTests;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.VoiceChatFragment;
import com.dalvebex.tongzhuogame.international.ui.live.screen_live.ScreenLiveActivity;
import com.dalvebex.tongzhuogame.international.utils.widget.verificationcode.VerificationCodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host locks the room with a password from the tools; a viewer gets in only with that password. */
@RunWith(RobolectricTestRunner.class)
public class RoomPasswordDialogTest {

    @Test
    public void aLockedRoomOpensWithItsPassword() {
        RoomInfo room = LiveTests.hostRoom();
        // Opens the host's live screen with the app context from host().
        FragmentActivity host = Robolectric.buildActivity(ScreenLiveActivity.class,
                ScreenLiveActivity.newIntent(host(), room)).setup().get();
        LiveTests.await(() -> LiveTests.find(host, VoiceChatFragment.class) != null);
        host.findViewById(R.id.mToolsIv).performClick();
        ToolsDialog tools = LiveTests.await(() -> LiveTests.find(host, ToolsDialog.class));
        BaseQuickAdapter<?, ?> adapter = LiveTests.await(() -> tools.getView() == null ? null
                : (BaseQuickAdapter<?, ?>) ((RecyclerView) tools.getView().findViewById(R.id.mRvTools)).getAdapter());
        // Calls the tools listener directly at position 3, the lock item, with a null view.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 3); // lock the room
        // Locking brings up the password dialog, and the host sets 123456.
        enter(host, "123456");
        // Waits until the server's room record has a room_password.
        LiveTests.await(() -> TestAppLike.sApi.table("room").get(room.id()).has("room_password"));

        Users.signUp("viewer");
        FragmentActivity viewer = Robolectric.buildActivity(LiveViewerActivity.class,
                LiveViewerActivity.getIntent(room.id(), "hot")).setup().get();
        // The wrong code leaves the viewer outside the room. Because enter has already run the
        // main looper, no voice fragment exists yet.
        enter(viewer, "654321");
        assertNull(LiveTests.find(viewer, VoiceChatFragment.class));
        enter(viewer, "123456");
        // The right code lets the viewer in, and the room the app holds is this room.
        LiveTests.await(() -> LiveTests.find(viewer, VoiceChatFragment.class) != null);
        assertEquals(room.id(), LiveRoomState.getRoom().id());
    }

    /**
     * Waits for the password dialog and its view, types the code through the code view's EditText,
     * and waits for the right button to turn enabled. It then clicks the button and idles the main
     * looper so the answer is handled before the caller checks.
     */
    private static void enter(FragmentActivity activity, String password) {
        RoomPasswordDialog dialog = LiveTests.await(() -> LiveTests.find(activity, RoomPasswordDialog.class));
        LiveTests.await(() -> dialog.getView() != null);
        ((VerificationCodeView) dialog.getView().findViewById(R.id.mVerificationCodeView)).getEditText().setText(password);
        LiveTests.await(() -> dialog.getView().findViewById(R.id.mRightButton).isEnabled());
        dialog.getView().findViewById(R.id.mRightButton).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /**
     * The context used to build the host's live intent.
     */
    private static android.content.Context host() {
        return com.dalvebex.tongzhuogame.international.app.AppLike.getContext();
    }
}
