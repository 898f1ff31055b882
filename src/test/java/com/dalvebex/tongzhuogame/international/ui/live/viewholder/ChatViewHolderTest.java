/*
 * Checks room comments on a viewer's live screen in both directions. An EventBus subscriber
 * records each chat message posted as a SendMessageEvent. Typing and sending a comment must then
 * produce an event of type 10 for this room carrying the typed text. Next, a chat WsMessage from
 * the room owner is delivered. The test waits for the list's item count to grow and for rows to be
 * laid out with a height.
 */
package com.dalvebex.tongzhuogame.international.ui.live.viewholder;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvebex.model.game_live.RoomInfo;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.live.LiveTests;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.LiveViewerActivity;
import com.dalvebex.tongzhuogame.international.ui.live.live_viewer.VoiceChatFragment;
import com.dalvebex.tongzhuogame.international.ws.k.SendMessageEvent;
import com.dalvebex.tongzhuogame.international.ws.messages.SenderInfo;
import com.dalvebex.tongzhuogame.international.ws.messages.Text;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Room comments: a typed comment passes the server's text check and goes to the room socket (type 10); a comment
 * the socket brings in is added to the room's list.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatViewHolderTest {

    /**
     * Records the chat send events posted on the default EventBus; the subscriber method must be
     * public for EventBus to call it.
     */
    public static class Socket {
        final List<SendMessageEvent> sent = new ArrayList<>();

        @Subscribe
        public void onSend(SendMessageEvent event) {
            // Only chat messages are kept, so other message types posted on the bus cannot take
            // index 0 of the list.
            if ("chat".equals(event.getMessage().getType())) sent.add(event);
        }
    }

    @Test
    public void aCommentIsSentToTheRoomSocketAndAnIncomingOneIsShown() {
        RoomInfo room = LiveTests.hostRoom();
        Users.signUp("viewer");
        FragmentActivity activity = Robolectric.buildActivity(LiveViewerActivity.class,
                LiveViewerActivity.getIntent(room.id(), "hot")).setup().get();
        LiveTests.await(() -> LiveTests.find(activity, VoiceChatFragment.class) != null
                && activity.findViewById(R.id.mInputEt) != null);
        Socket socket = new Socket();
        // Registered only after the screen is ready, so events posted while it loads are not
        // recorded.
        EventBus.getDefault().register(socket);

        ((EditText) activity.findViewById(R.id.mInputEt)).setText("hello everyone");
        activity.findViewById(R.id.mSendBt).performClick();
        // The send event is posted asynchronously after the click, so the test waits until one is
        // recorded.
        LiveTests.await(() -> !socket.sent.isEmpty());
        SendMessageEvent event = socket.sent.get(0);
        assertEquals(10, event.getType());
        assertEquals(room.id(), (long) event.getMessage().getRoom_id());
        assertEquals("hello everyone", ((Text) event.getMessage().getData()).text());

        RecyclerView list = activity.findViewById(R.id.mChatRv);
        // The count is taken before delivery, so growth shows the incoming message was added.
        int before = list.getAdapter().getItemCount();
        // The sender is the room's owner, matching the owner uid passed as the message's sender.
        SenderInfo host = SenderInfo.create(room.uid(), room.user().alias_id(), "host", "", false);
        LiveTests.deliver(new WsMessage<>("chat", room.id(), Text.create("welcome!"), room.uid(), null, host),
                () -> list.getAdapter().getItemCount() > before);
        // the room's comments are on the screen, over the room background
        LiveTests.await(() -> list.getHeight() > 0 && list.getChildCount() > 0);
        // Removes the subscriber from the shared default bus once the checks pass.
        EventBus.getDefault().unregister(socket);
    }
}
