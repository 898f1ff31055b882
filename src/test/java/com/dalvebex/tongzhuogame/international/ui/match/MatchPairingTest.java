package com.dalvebex.tongzhuogame.international.ui.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalvebex.model.match.MatchApi;
import com.dalvebex.model.match.MatchResult;
import com.dalvebex.model.match.MatchUser;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.model.user_info.types.Self;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivityTest;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchPairingTest {

    @Test
    public void peopleWhoLikeEachOtherArePairedAndTheMatchResultOpensTheChat() {
        Self a = Users.signUp("Al");
        Self b = Users.signUp("Bea");
        MatchApi api = AppLike.getInstance().appComponent().getNetworkSettings().create(MatchApi.class);
        assertFalse(api.likeUser(a.uid()).toBlocking().first().is_match());

        Users.use(a);
        MatchResult match = api.likeUser(b.uid()).toBlocking().first();
        assertTrue(match.is_match());

        MatchPairingActivity pairs = Robolectric.buildActivity(MatchPairingActivity.class,
                MatchPairingActivity.newIntent(AppLike.getContext())).setup().get();
        HomeActivityTest.await(() -> HomeActivityTest.listed(pairs).stream()
                .anyMatch(o -> o instanceof MatchUser && "Bea".equals(((MatchUser) o).username())));

        MatchResultActivity result = Robolectric.buildActivity(MatchResultActivity.class,
                MatchResultActivity.getIntent(AppLike.getContext(), match.user())).setup().get();
        result.findViewById(R.id.mTvChat).performClick();
        Intent chat = shadowOf(result).getNextStartedActivity();
        assertEquals(IMConversationMessagesActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(b.uid()), chat.getStringExtra("conversationId"));
    }
}
