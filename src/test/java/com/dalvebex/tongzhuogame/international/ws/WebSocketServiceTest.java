/*
 * Starts the app's sockets the way the screens do, through WebSocketLauncher, which starts
 * WebSocketService, and checks what arrives at both ends. A second user's plain OkHttp socket on
 * the same WsServer collects raw text frames in otherGot. The app side is observed through
 * EventBus events, RxBus MessageBody objects and the MessageCache stream, all gathered in appGot.
 * Sending is done by posting SendMessageEvent or PayloadEvent on the bus with an int socket type,
 * the same value the connected IntStateEvent carries (0, 1, 2 and 10 in these tests). Each test
 * takes the started-service intent and builds the service itself, and tearDown ends it.
 */
package com.dalvebex.tongzhuogame.international.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dalvebex.model.user_info.Users;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.ui.danmu.overlay.DanmuCache;
import com.dalvebex.tongzhuogame.international.ws.k.IntStateEvent;
import com.dalvebex.tongzhuogame.international.ws.k.IntValueEvent;
import com.dalvebex.tongzhuogame.international.ws.k.PayloadEvent;
import com.dalvebex.tongzhuogame.international.ws.k.SendMessageEvent;
import com.dalvebex.tongzhuogame.international.ws.l.WebSocketLauncher;
import com.dalvebex.tongzhuogame.international.ws.messages.DanmuMessage;
import com.dalvebex.tongzhuogame.international.ws.messages.FightData;
import com.dalvebex.tongzhuogame.international.ws.messages.MatchSuccessData;
import com.dalvebex.tongzhuogame.international.ws.messages.MessageBody;
import com.dalvebex.tongzhuogame.international.ws.messages.Text;
import com.dalvebex.tongzhuogame.international.ws.messages.WsBaseMessage;
import com.dalvebex.tongzhuogame.international.ws.messages.WsMessage;
import com.dalvebex.tongzhuogame.international.ws.type.MessageCache;
import com.dalvebex.tongzhuogame.international.ws.type.RxBus;
import com.dalvebex.tongzhuogame.international.ws.websocket.SocketListenerAdapter;
import com.dalvebex.tongzhuogame.international.ws.websocket.WebSocketManager;

import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.subscriptions.CompositeSubscription;
import standin.ws.WsServer;

/**
 * The app's sockets, started through WebSocketLauncher and WebSocketService as the screens start them, against the
 * socket stand-in; a second user's socket is a plain OkHttp websocket.
 */
@RunWith(RobolectricTestRunner.class)
public class WebSocketServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The app's own EventBus from its Dagger component, so events posted here reach the service
     * and the service's events reach the subscriber methods below.
     */
    private final EventBus bus = AppLike.getInstance().appComponent().eventBus();
    /**
     * Everything the app side emits, in arrival order; next() drains it and drops items that do
     * not match, so each wait skips earlier traffic.
     */
    private final BlockingQueue<Object> appGot = new LinkedBlockingQueue<>();
    /**
     * Raw text frames received by the second user's socket.
     */
    private final BlockingQueue<Object> otherGot = new LinkedBlockingQueue<>();
    /**
     * Holds the subscriptions made in signIn so tearDown can end them, and the singleton RxBus and
     * MessageCache stop feeding this test's queue.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Stays null in tests that never start the service, which tearDown checks before destroying
     * it.
     */
    private WebSocketService service;
    /**
     * uid of the user signed up for this test; outgoing frames are searched for it.
     */
    private long me;

    @Before
    public void signIn() {
        me = Users.signUp("Me").uid();
        bus.register(this);
        // Both singleton streams feed appGot, so next() can wait for a MessageBody or a WsMessage
        // whichever path the service used.
        subscriptions.add(RxBus.getInstance().toObservable(MessageBody.class).subscribe(appGot::add));
        subscriptions.add(MessageCache.getInstance().getMessageStream().subscribe(appGot::add));
    }

    @After
    public void tearDown() {
        subscriptions.unsubscribe();
        bus.unregister(this);
        if (service != null) service.onDestroy();
    }

    @Subscribe
    public void onSocketEvent(IntStateEvent connected) {
        appGot.add(connected);
    }

    @Subscribe
    public void onSocketEvent(IntValueEvent failed) {
        appGot.add(failed);
    }

    @Test
    public void matchPairsTwoWaitingUsers() throws Exception {
        // The second user joins the match endpoint as uid 4242, with gender 2 and age 20 in the
        // query string.
        WebSocket other = other("/match?uid=4242&token=t&gender=2&age=20");
        WebSocketLauncher.startSocketWithParams(app, 1, 0, -1, -1, 0); // MatchUserFragment's call
        startService(1);
        // startService has already taken the connected event, so this waits for the first
        // MessageBody, the match result.
        MessageBody<?> match = next(appGot, o -> o instanceof MessageBody);
        assertEquals("match_success", match.getType());
        assertEquals(4242, match.<MatchSuccessData>getData().user().uid());
        // The partner must get a frame naming the app's user, matched as the JSON fragment
        // "uid":<me>, for example "uid":17 for uid 17.
        assertTrue(this.<String>next(otherGot, o -> true).contains("\"uid\":" + me));
        // Socket type 1 sends the message on the match socket opened above.
        bus.post(new SendMessageEvent<>(new WsMessage<>("hello", null, me), 1));
        // Waits until the partner's socket receives the text; next() throws AssertionError after
        // ten seconds without any frame.
        next(otherGot, o -> ((String) o).contains("hello"));
        other.close(1000, null);
    }

    @Test
    public void gameMatchStartsOneFightForBoth() throws Exception {
        // The partner waits for game g7, so the app's request for the same game_id can be paired
        // with it into one fight.
        other("/match?uid=4242&token=t&gender=1&game_id=g7");
        WebSocketLauncher.startDanmuServiceForRoom(app, "g7"); // MatchGameFragment's call for a game
        startService(2);
        MessageBody<?> fight = next(appGot, o -> o instanceof MessageBody);
        assertEquals("fight", fight.getType());
        FightData data = fight.getData();
        assertEquals(4242, data.user().uid());
        assertEquals("g7", data.fight().game_id());
        // Both sides must see the same fight: the partner's first frame carries the fight id that
        // the app received.
        assertTrue(this.<String>next(otherGot, o -> true).contains("\"id\":" + data.fight().id()));
    }

    @Test
    public void bulletCommentsReachTheOtherSockets() throws Exception {
        WebSocket other = other("/barrage?uid=4242&token=t&gender=2");
        WebSocketLauncher.startDanmuService(app); // HomeFragment's call
        startService(0);
        // Socket type 0 sends the map as a bullet comment body on the barrage socket.
        bus.post(new PayloadEvent(Collections.singletonMap("content", "from me"), 0));
        assertTrue(this.<String>next(otherGot, o -> ((String) o).contains("from me")).contains("\"uid\":" + me));
        other.send("{\"content\":\"from 4242\",\"type\":\"fight\"}");
        DanmuMessage got = null;
        // The incoming comment reaches DanmuCache asynchronously, so this polls up to 200 times at
        // 20 ms, about 4 seconds, until the newest fight comment has the partner's text.
        for (int i = 0; i < 200 && (got == null || !"from 4242".equals(got.content())); i++) {
            Thread.sleep(20);
            got = DanmuCache.getInstance().pollLatestFightDanmu();
        }
        assertEquals(4242, got.user().uid());
    }

    @Test
    public void liveRoomChatReachesTheRoom() throws Exception {
        // The partner joins room 77 through the default door.
        WebSocket other = other("/rooms/77?uid=4242&token=t&which_door=default");
        // BasicViewerFragment.connectChat
        WebSocketLauncher.startChatService(app, WsServer.running().domain(), 77, false, "default");
        MessageCache.getInstance().setRoomId(77);
        startService(10);
        // A chat for room 77 sent on socket type 10, the room chat socket.
        bus.post(new SendMessageEvent<>(new WsMessage<>("chat", 77L, Text.create("hello room"), me), 10));
        next(otherGot, o -> ((String) o).contains("hello room"));
        other.send("{\"type\":\"chat\",\"room_id\":77,\"uid\":4242,\"data\":{\"text\":\"hi back\"}}");
        // Skips other WsMessage traffic and waits for a chat whose Text data is the partner's
        // reply.
        WsMessage<?> chat = next(appGot, o -> o instanceof WsMessage && ((WsMessage<?>) o).getData() instanceof Text
                && ((Text) ((WsMessage<?>) o).getData()).text().equals("hi back"));
        assertEquals(4242L, (long) chat.getSender_info().uid());
    }

    @Test
    public void liveRoomChatStillSendsAfterMovingOnToTheNextRoom() throws Exception {
        // The partner is only in room 78, so a frame reaches it only if the app's socket for room
        // 78 is the one in use.
        WebSocket other = other("/rooms/78?uid=4242&token=t&which_door=default");
        // the viewer opens room 77 and swipes on to room 78 at once: BasicViewerFragment.connectChat for each
        WebSocketLauncher.startChatService(app, WsServer.running().domain(), 77, false, "default");
        WebSocketLauncher.startChatService(app, WsServer.running().domain(), 78, false, "default");
        MessageCache.getInstance().setRoomId(78);
        // Two starts are queued, one per room; the service is created with the first intent (room
        // 77) and then receives the second (room 78) as a new start command with start id 2, the
        // way Android delivers repeated startService calls to a running service.
        service = Robolectric.buildService(WebSocketService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1).get();
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        // Only one connected event is awaited, and it must be for socket type 10.
        assertEquals(10, this.<IntStateEvent>next(appGot, o -> o instanceof IntStateEvent).getValue());
        Thread.sleep(500); // room 77's socket is closed meanwhile
        // The message for room 78 has to go out on the socket that replaced room 77's.
        bus.post(new SendMessageEvent<>(new WsMessage<>("chat", 78L, Text.create("hello room 78"), me), 10));
        next(otherGot, o -> ((String) o).contains("hello room 78"));
        other.close(1000, null);
    }

    @Test
    public void sessionSocketAnswersTheTokenAuth() throws Exception {
        // HomeFragment's session listener: on connect it sends the token
        SocketListenerAdapter listener = new SocketListenerAdapter() {
            @Override
            public void onConnected() {
                // The token is sent from onConnected, so it goes out only once the socket is open.
                WebSocketManager.getInstance().send(AppLike.getInstance().appComponent().gson()
                        .toJson(new WsBaseMessage(AppLike.token())));
            }

            @Override
            public <T> void onMessage(String text, T data) {
                // data is the object the manager built from the frame; the test waits for a
                // WsBaseMessage among these.
                appGot.add(data);
            }
        };
        WebSocketManager.getInstance().addListener(listener);
        WsBaseMessage answer = next(appGot, o -> o instanceof WsBaseMessage);
        // The cleanup runs before the asserts, so a failing assertEquals still leaves the shared
        // manager disconnected for the next test.
        WebSocketManager.getInstance().removeListener(listener);
        WebSocketManager.getInstance().disconnect();
        assertEquals("usersvc.session.auth", answer.getPath());
        // Status 0 is what this test expects from the server for the accepted token.
        assertEquals(0, answer.getStatus());
    }

    @Test
    public void sessionServiceRetriesFiveTimesThenTellsTheApp() throws Exception {
        // Keeps the previous value of the ws.service.url property so the finally block can restore
        // it for the other tests.
        String url = System.getProperty("ws.service.url");
        System.setProperty("ws.service.url", "ws://127.0.0.1:1/session"); // nothing listens there
        try {
            WebSocketLauncher.startSocketService(app);
            Intent intent = shadowOf(app).getNextStartedService();
            service = Robolectric.buildService(WebSocketService.class, intent).create().startCommand(0, 1).get();
            // Waits for the failure event the service posts once its connection attempts give up;
            // its value must be 100.
            IntValueEvent failed = next(appGot, o -> o instanceof IntValueEvent);
            assertEquals(100, failed.getValue());
        } finally {
            System.setProperty("ws.service.url", url);
        }
    }

    /** Runs the service for the intent a WebSocketLauncher call started, and waits for the socket to connect. */
    private void startService(int type) throws InterruptedException {
        // Takes the intent of the last WebSocketLauncher call; startCommand(0, 1) is the first
        // start, with flags 0 and start id 1.
        Intent intent = shadowOf(app).getNextStartedService();
        service = Robolectric.buildService(WebSocketService.class, intent).create().startCommand(0, 1).get();
        // Blocks until the service reports the connection; its value must equal the socket type
        // the launcher asked for.
        IntStateEvent connected = next(appGot, o -> o instanceof IntStateEvent);
        assertEquals(type, connected.getValue());
    }

    private WebSocket other(String path) {
        // Connects as the second user to the same server the app uses, at the given path and
        // query; every text frame it receives goes to otherGot.
        return new OkHttpClient().newWebSocket(new Request.Builder().url("ws://" + WsServer.running().domain() + path)
                .build(), new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        otherGot.add(text);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private <T> T next(BlockingQueue<Object> queue, Predicate<Object> wanted) throws InterruptedException {
        // poll waits up to ten seconds for each item, so the total wait grows while unwanted items
        // keep arriving; items that fail the predicate are dropped and cannot be waited for again.
        for (Object o; (o = queue.poll(10, TimeUnit.SECONDS)) != null; ) {
            // The cast is unchecked; a wrong T shows up as a ClassCastException in the caller, not
            // here.
            if (wanted.test(o)) return (T) o;
        }
        throw new AssertionError("nothing wanted came");
    }
}
