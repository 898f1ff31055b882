package com.dalvebex.tongzhuogame.international.ui.match_game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalvebex.model.game.GameApi;
import com.dalvebex.model.game.GameData;
import com.dalvebex.model.game.GameInfo;
import com.dalvebex.model.game.GameInfoRepo_Factory;
import com.dalvebex.model.game.GameDbAccessor_Factory;
import com.dalvebex.model.game.GameInfoRepoTest;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.app.TestAppLike;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivityTest;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchSuccessData;
import com.dalvebex.tongzhuogame.international.ws.messages.MessageBody;
import com.dalvebex.tongzhuogame.international.ws.type.RxBus;
import com.dalvebex.tongzhuogame.international.ws.type.SocketUrlParam;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Matching an opponent for a game: the app's side up to the socket (the socket stand-in answers in its own tests). */
@RunWith(RobolectricTestRunner.class)
public class MatchGameTest {

    @Test
    public void theMatchRequestGoesToTheSocketAndAMatchOpensTheChat() {
        long other = HomeActivityTest.signUp("5551000").uid();
        TestAppLike.sApi.user(other).addProperty("avatar_url", "file:///avatars/other.png");
        long me = HomeActivityTest.signUp("5551001").uid();
        TestAppLike.sApi.user(me).addProperty("avatar_url", "file:///avatars/me.png");
        HomeActivityTest.signIn("5551001");
        GameInfoRepoTest.serverHasGame("g1", "Jump");
        // The game list as the games screen loads it.
        GameInfo info = GameInfoRepo_Factory.newInstance(GameDbAccessor_Factory.newInstance(AppLike.getInstance().appComponent()
                .getBriteDatabase()), AppLike.getInstance().appComponent().getNetworkSettings().create(GameApi.class))
                .getGameInfo(false).toBlocking().first().get(0);
        GameData game = GameData.createFrom(info, null, 0);
        MatchGameActivity screen = Robolectric.buildActivity(MatchGameActivity.class,
                MatchGameActivity.newIntent(AppLike.getContext(), game)).setup().get();

        SocketUrlParam param = shadowOf(screen).getNextStartedService().getParcelableExtra("INTENT_WS_CHAT_SERVER");
        assertEquals("g1", param.getGameId());

        JsonObject message = new JsonObject();
        message.addProperty("type", "match_success");
        JsonObject data = new JsonObject();
        data.add("user", TestAppLike.sApi.user(other));
        message.add("data", data);
        RxBus.get().post(AppLike.getInstance().appComponent().gson()
                .fromJson(message, new TypeToken<MessageBody<MatchSuccessData>>() {}.getType()));
        HomeActivityTest.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(IMConversationMessagesActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(other), chat.getStringExtra("conversationId"));
    }
}
