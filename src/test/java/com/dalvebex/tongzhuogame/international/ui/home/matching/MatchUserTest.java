package com.dalvebex.tongzhuogame.international.ui.home.matching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvebex.model.match.MatchApi;
import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivity;
import com.dalvebex.tongzhuogame.international.ui.home.HomeActivityTest;
import com.dalvebex.tongzhuogame.international.ui.im_conversation_messages.IMConversationMessagesActivity;
import com.dalvebex.tongzhuogame.international.ui.live.LiveTests;
import com.dalvebex.tongzhuogame.international.ws.WebSocketService;
import com.dalvebex.tongzhuogame.international.ws.type.SocketUrlParam;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.ws.WsServer;

@RunWith(RobolectricTestRunner.class)
public class MatchUserTest {

    @Test
    public void randomMatchingSendsTheFiltersCountsDownAndOpensTheChatOnAMatch() {
        long other = Users.signUp("Other").uid();
        Users.signUp("Me");
        MatchFilterPrefs.saveFilter(20, 30, 2);
        MatchUserAcitivity screen = Robolectric.buildActivity(MatchUserAcitivity.class,
                new Intent(AppLike.getContext(), MatchUserAcitivity.class)).setup().get();

        // The match request goes to the socket service with the saved filters.
        Intent socket = shadowOf(screen).getNextStartedService();
        assertNotNull(socket);
        SocketUrlParam param = socket.getParcelableExtra("INTENT_WS_CHAT_SERVER");
        assertEquals(2, param.getTargetGender());
        assertEquals(20, param.getTargetAgeMin());
        assertEquals(30, param.getTargetAgeMax());
        TextView countdown = screen.findViewById(R.id.mTvMatch);
        HomeActivityTest.await(() -> countdown.getText().toString().equals(screen.getString(R.string.match_time, 59)));

        // The socket service the screen started runs; another user who fits the filters waits on the match socket.
        WebSocketService service = Robolectric.buildService(WebSocketService.class, socket).create().startCommand(0, 1).get();
        WebSocket otherSocket = new OkHttpClient().newWebSocket(new Request.Builder().url("ws://" + WsServer.running().domain()
                + "/match?uid=" + other + "&token=t&age=25&gender=2").build(), new WebSocketListener() {
                });
        HomeActivityTest.await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(IMConversationMessagesActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(other), chat.getStringExtra("conversationId"));
        // the pair used one of the day's five matches
        assertEquals(4, AppLike.getInstance().appComponent().getNetworkSettings().create(MatchApi.class).getMatchTimes()
                .toBlocking().first().left_count());
        otherSocket.close(1000, null);
        service.onDestroy();
    }

    /** Female tapped in the match tab's filter dialog is saved, and the match socket is sent the female target. */
    @Test
    public void femaleChosenInTheFilterIsTheMatchsTarget() {
        Users.signUp("Me");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newInstance(AppLike.getContext(), 0)).setup().get();
        MatchingFragment matching = LiveTests.await(() -> LiveTests.find(home, MatchingFragment.class));
        // the tab's own filter button (the list's header holds the random-match button of the same id)
        ((ViewGroup) matching.getView()).getChildAt(1).performClick();
        MatchFilterDialog filter = LiveTests.await(() -> LiveTests.find(home, MatchFilterDialog.class));
        filter.getView().findViewById(R.id.mFemalTv).performClick();
        filter.getView().findViewById(R.id.mIvOk).performClick();
        shadowOf(home).clearStartedServices(); // home's own sockets

        MatchUserAcitivity screen = Robolectric.buildActivity(MatchUserAcitivity.class,
                new Intent(AppLike.getContext(), MatchUserAcitivity.class)).setup().get();
        SocketUrlParam param = shadowOf(screen).getNextStartedService().getParcelableExtra("INTENT_WS_CHAT_SERVER");
        assertEquals(2, param.getTargetGender());
    }

    /** The matching screen's cancel button leaves the screen. */
    @Test
    public void cancelLeavesTheMatchingScreen() {
        Users.signUp("Me");
        MatchUserAcitivity screen = Robolectric.buildActivity(MatchUserAcitivity.class,
                new Intent(AppLike.getContext(), MatchUserAcitivity.class)).setup().get();
        screen.findViewById(R.id.mTvCancel).performClick();
        assertTrue(screen.isFinishing());
    }

    /** A later page of the match tab's list fails to load: retry brings the list back from its first page, which a pull to refresh then reloads. */
    @Test
    public void retryAfterALaterPageFailsShowsTheFirstPageAgain() {
        for (int i = 0; i < 21; i++) Users.signUp("Other" + i); // a page of 20 and one more
        Users.signUp("Me");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newInstance(AppLike.getContext(), 0)).setup().get();
        MatchingFragment matching = LiveTests.await(() -> LiveTests.find(home, MatchingFragment.class));
        LiveTests.await(() -> matching.adapter.getData().size() >= 20);
        matching.onLoadUsersError(); // as the presenter reports the next page's failed request
        ((View) matching.emptyView.findViewById(R.id.mTvError).getParent()).performClick();
        LiveTests.await(() -> matching.adapter.getData().size() >= 20);

        // the list is scrolled as a pull to refresh starts loading: the cleared list scrolls without a crash
        matching.mRefreshLayout.autoRefresh();
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS); // the header is out and the first page is asked for
        matching.mRvMatch.scrollBy(0, 2000);
    }

}
