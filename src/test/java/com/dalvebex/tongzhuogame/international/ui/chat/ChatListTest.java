package com.dalvebex.tongzhuogame.international.ui.chat;

import static org.junit.Assert.assertEquals;

import app.chat.im.ChatUsers;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.chat.challenge.ChallengeChatComponent;
import com.dalvebex.tongzhuogame.international.ui.chat.contract.ChatContract;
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
        bobDevice.chatManager().sendMessage(EMMessage.createTxtSendMessage("hi Ann", ann));
        bobDevice.chatManager().sendMessage(EMMessage.createTxtSendMessage("are you there?", ann));

        ChatContract presenter = ChallengeChatComponent.builder().appComponent(AppLike.getInstance().appComponent())
                .build().presenter();
        presenter.attachView(ChatUsers.view(ConversationView.class, shown));
        presenter.loadConversations();
        ChatUsers.waitFor(() -> shown.containsKey("showConversations"));

        @SuppressWarnings("unchecked")
        List<ConversationItem> items = (List<ConversationItem>) shown.get("showConversations")[0];
        assertEquals(1, items.size());
        assertEquals(bob.uid(), items.get(0).user().uid());
        assertEquals("Bob", items.get(0).user().username());
        assertEquals(2, items.get(0).summary().unreadCount());
        assertEquals("are you there?", ((CustomMessage) items.get(0).summary().lastMessage()).getText());
    }

}
