/*
 * Three tests cover the chat tab's conversation list. The first builds the presenter from
 * ChallengeChatComponent on the app component. It attaches a view from ChatUsers.view that records
 * each call, keyed by method name, into shown, and reads the list passed to showConversations. The
 * other two open HomeActivity and switch its pager to page 2. They poll the OpponentGridAdapter's
 * data while other users' clients send Ann messages, checking live arrival and how the greetings
 * entry changes once Ann replies.
 */
package com.dalvebex.tongzhuogame.international.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.chat.im.ChatUsers;

import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivityTest;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.chat.challenge.ChallengeChatComponent;
import com.dalvebex.tongzhuogame.international.ui.chat.contract.ChatContract;
import com.dalvebex.tongzhuogame.international.ui.chat.adapters.OpponentGridAdapter;
import com.dalvebex.tongzhuogame.international.ui.chat.contract.ConversationView;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationItem;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.message_types.CustomMessage;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home's chat tab: the conversation list presenter, as its component builds it, over the IM and REST stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ChatListTest {

    /** What the presenter last showed, by view method. */
    final Map<String, Object[]> shown = new HashMap<>();

    @Test
    public void aMessageFromBobShowsWithItsUnreadCount() throws Exception {
        Self bob = Users.signUp("Bob");
        Users.signInIm(Users.signUp("Ann"));
        EMClient bobDevice = ChatUsers.otherDevice(bob);
        String ann = EMClient.getInstance().getCurrentUser();
        // Two messages from one sender should fold into one conversation: the unread count is 2
        // and the later text is the last message.
        bobDevice.chatManager().sendMessage(EMMessage.createTxtSendMessage("hi Ann", ann));
        bobDevice.chatManager().sendMessage(EMMessage.createTxtSendMessage("are you there?", ann));

        ChatContract presenter = ChallengeChatComponent.builder().appComponent(AppLike.getInstance().appComponent())
                .build().presenter();
        presenter.attachView(ChatUsers.view(ConversationView.class, shown));
        presenter.loadConversations();
        // The key appears only when the presenter calls showConversations; its first argument is
        // the item list.
        ChatUsers.waitFor(() -> shown.containsKey("showConversations"));

        @SuppressWarnings("unchecked")
        List<ConversationItem> items = (List<ConversationItem>) shown.get("showConversations")[0];
        // Exactly one item means both messages were grouped under Bob, and Ann has no conversation
        // with herself.
        assertEquals(1, items.size());
        assertEquals(bob.uid(), items.get(0).user().uid());
        assertEquals("Bob", items.get(0).user().username());
        assertEquals(2, items.get(0).summary().unreadCount());
        assertEquals("are you there?", ((CustomMessage) items.get(0).summary().lastMessage()).getText());
    }

    /** Ann has the chat tab open; Bob's message arrives and his conversation shows without a pull-to-refresh. */
    @Test
    public void anArrivingMessageShowsInTheOpenChatList() throws Exception {
        Self bob = Users.signUp("Bob");
        Self ann = Users.signInIm(Users.signUp("Ann"));
        Intent intent = HomeActivity.newInstance(AppLike.getContext(), false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        ((ViewPager) home.findViewById(R.id.mViewPager)).setCurrentItem(2);
        HomeActivityTest.await(() -> home.findViewById(R.id.mOpponentGrid) != null);
        OpponentGridAdapter list = (OpponentGridAdapter) ((RecyclerView) home.findViewById(R.id.mOpponentGrid)).getAdapter();
        // Letting the first load settle before Bob writes means his conversation can only appear
        // through the live update, not the initial fetch.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the first load

        ChatUsers.otherDevice(bob).chatManager().sendMessage(EMMessage.createTxtSendMessage("hi Ann", String.valueOf(ann.uid())));
        // Items without a user are skipped so the uid comparison cannot hit null.
        HomeActivityTest.await(() -> list.getData().stream().anyMatch(item -> item.user() != null && item.user().uid() == bob.uid()));
    }

    /**
     * Bob's greeting is folded on Ann's open list; she answers him, and his next two messages show in his own row, 3
     * unread. When Carl writes, the greetings' entry holds Carl alone (1 greeting, 1 unread), as a reload shows it.
     */
    @Test
    public void anAnsweredGreetingLeavesTheGreetingsEntry() throws Exception {
        Self bob = Users.signUp("Bob");
        Self carl = Users.signUp("Carl");
        String ann = String.valueOf(Users.signInIm(Users.signUp("Ann")).uid());
        EMClient bobDevice = ChatUsers.otherDevice(bob);
        bobDevice.chatManager().sendMessage(EMMessage.createTxtSendMessage("hi Ann", ann));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newInstance(AppLike.getContext(), false)).setup().get();
        ((ViewPager) home.findViewById(R.id.mViewPager)).setCurrentItem(2);
        HomeActivityTest.await(() -> home.findViewById(R.id.mOpponentGrid) != null);
        OpponentGridAdapter list = (OpponentGridAdapter) ((RecyclerView) home.findViewById(R.id.mOpponentGrid)).getAdapter();
        // One entry: Bob's unanswered greeting folded into a single row.
        HomeActivityTest.await(() -> list.getData().size() == 1);

        // Ann answers Bob; his conversation no longer counts as a greeting, yet her reply does not
        // clear its unread count.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("hi Bob", String.valueOf(bob.uid())));
        bobDevice.chatManager().sendMessage(EMMessage.createTxtSendMessage("how are you?", ann));
        // Unread traces 1 for "hi Ann", then 2 after "how are you?", and 3 after the next message
        // below.
        ChatUsers.waitFor(() -> !list.getData().isEmpty() && list.getData().get(0).summary().unreadCount() == 2);
        bobDevice.chatManager().sendMessage(EMMessage.createTxtSendMessage("are you there?", ann));
        ChatUsers.waitFor(() -> !list.getData().isEmpty() && list.getData().get(0).summary().unreadCount() == 3);
        // Carl has not been answered, so his message starts a new greetings entry.
        ChatUsers.otherDevice(carl).chatManager().sendMessage(EMMessage.createTxtSendMessage("hello", ann));
        java.util.function.BooleanSupplier greetingsHoldCarl = () -> list.getData().stream()
                .anyMatch(item -> item.summary().greetCount() == 1 && item.user().uid() == carl.uid());
        ChatUsers.waitFor(greetingsHoldCarl);
        assertTrue(greetingsHoldCarl.getAsBoolean());
        // The first entry with greetings must show 1 unread, so Bob's three messages are no longer
        // counted there.
        assertEquals(1, list.getData().stream().filter(item -> item.summary().greetCount() > 0).findFirst().get().summary().unreadCount());
    }

}
