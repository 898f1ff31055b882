/*
 * Checks how greetings from strangers appear in the chat tab and on the greet screen. It drives
 * the chat presenter against a recording view and the greet activity under Robolectric. Bob sends
 * Ann a message from a second IM device. The tab folds it into one greet entry, and the greet
 * screen lists Bob. One test has Ann reply and checks that Bob's chat stops counting as a
 * greeting. The other has Ann open the greeting without replying and checks that it stays a
 * greeting but is no longer unread.
 */
package com.dalvebex.tongzhuogame.international.ui.greet_conversation;

import static org.junit.Assert.assertEquals;

import app.chat.im.ChatUsers;

import android.view.View;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.chat.challenge.ChallengeChatComponent;
import com.dalvebex.tongzhuogame.international.ui.chat.contract.ChatContract;
import com.dalvebex.tongzhuogame.international.ui.chat.contract.ConversationView;
import com.dalvebex.tongzhuogame.international.ui.chat.conversation.ConversationItem;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home's chat tab folds the greetings of strangers into one entry; the greet screen lists them; a reply unfolds one. */
@RunWith(RobolectricTestRunner.class)
public class GreetingsTest {

    /**
     * Maps a view method name to the arguments it was called with, filled by the view
     * ChatUsers.view builds over this map, as chatList's read of "showConversations" relies on.
     */
    final Map<String, Object[]> shown = new HashMap<>();

    @SuppressWarnings("unchecked")
    private List<ConversationItem> chatList(ChatContract presenter) throws Exception {
        // Cleared first, so the wait below sees only this load's result and not an earlier one.
        shown.clear();
        presenter.loadConversations();
        ChatUsers.waitFor(() -> shown.containsKey("showConversations"));
        // The first argument of showConversations is the conversation list the presenter produced.
        return (List<ConversationItem>) shown.get("showConversations")[0];
    }

    @Test
    public void aStrangersGreetingFoldsIntoTheGreetEntryUntilAnswered() throws Exception {
        Self bob = Users.signUp("Bob");
        Users.signInIm(Users.signUp("Ann"));
        // Bob writes from his own device to Ann, who is the current IM user here.
        ChatUsers.otherDevice(bob).chatManager()
                .sendMessage(EMMessage.createTxtSendMessage("hello", EMClient.getInstance().getCurrentUser()));

        ChatContract presenter = ChallengeChatComponent.builder().appComponent(AppLike.getInstance().appComponent())
                .build().presenter();
        presenter.attachView(ChatUsers.view(ConversationView.class, shown));
        List<ConversationItem> items = chatList(presenter);
        // The single entry is the folded greet entry, counting one greeting and one unread
        // message.
        assertEquals(1, items.size());
        assertEquals(1, items.get(0).summary().greetCount());
        assertEquals(1, items.get(0).summary().unreadCount());

        // The entry opens the greet screen, which lists Bob.
        GreetConversationFragment greets = (GreetConversationFragment) Robolectric
                .buildActivity(GreetConversationActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentByTag("GreetConversationFragment");
        ChatUsers.waitFor(() -> !greets.adapter.getData().isEmpty());
        assertEquals(bob.uid(), greets.adapter.getData().get(0).userInfo().uid());
        // The greet screen's title is expected to read "Greet title 1" for the one greeting.
        assertEquals("Greet title 1", greets.mTitle.getText().toString());

        // Ann answers: Bob's chat is an ordinary one now.
        AppLike.getInstance().appComponent().getSettings()
                .sendTextMessage(String.valueOf(bob.uid()), "hi Bob", "Ann", false).toBlocking().first();
        items = chatList(presenter);
        // After the reply, the first entry is Bob's own conversation, which is no longer a
        // greeting.
        assertEquals(0, items.get(0).summary().greetCount());
        assertEquals(bob.uid(), items.get(0).user().uid());
    }

    /** Ann opens Bob's greeting from the greet screen without answering: its unread dot goes, and the chat tab's entry counts it no more. */
    @Test
    public void anOpenedGreetingIsNoLongerUnread() throws Exception {
        Self bob = Users.signUp("Bob");
        Users.signInIm(Users.signUp("Ann"));
        ChatUsers.otherDevice(bob).chatManager()
                .sendMessage(EMMessage.createTxtSendMessage("hello", EMClient.getInstance().getCurrentUser()));
        GreetConversationFragment greets = (GreetConversationFragment) Robolectric
                .buildActivity(GreetConversationActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentByTag("GreetConversationFragment");
        ChatUsers.waitFor(() -> !greets.adapter.getData().isEmpty());
        // laidOut is used so the RecyclerView has child rows to read.
        View row = ChatUsers.laidOut(greets.mRecyclerView).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.mUnreadCount).getVisibility());

        // Opening the row reads the greeting, which should clear its unread badge.
        row.performClick();
        ChatUsers.waitFor(() -> ChatUsers.laidOut(greets.mRecyclerView).getChildAt(0)
                .findViewById(R.id.mUnreadCount).getVisibility() == View.GONE);
        assertEquals(View.GONE, greets.mRecyclerView.getChildAt(0).findViewById(R.id.mUnreadCount).getVisibility());
        // A fresh presenter loads the tab after the greeting was read, so its counts reflect the
        // read state.
        ChatContract presenter = ChallengeChatComponent.builder().appComponent(AppLike.getInstance().appComponent())
                .build().presenter();
        presenter.attachView(ChatUsers.view(ConversationView.class, shown));
        ConversationItem entry = chatList(presenter).get(0);
        // Still one greeting, because Ann never replied, but nothing unread.
        assertEquals(1, entry.summary().greetCount());
        assertEquals(0, entry.summary().unreadCount());
    }
}
