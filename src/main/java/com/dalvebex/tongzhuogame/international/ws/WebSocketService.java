/*
 * Runs an Android service that keeps at most one websocket client per socket type in a concurrent
 * map and drives each one's connect, send, close and retry. Start intents carrying a
 * SocketUrlParam, event-bus events and the clients' own ConnectionListener callbacks all feed into
 * it. connect builds a client on the shared OkHttp client tuned for the type, closes any client
 * already registered for that type, resets the type's failure counter and schedules the
 * connection. Failures are counted per type and, past MAX_RETRY_COUNT, reported on the event bus.
 * For type 100 only, a retry waits for the network through an Rx subscription held in
 * subscriptions.
 */
package com.dalvebex.tongzhuogame.international.ws;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.dalvebex.common.base.BaseService;
import com.dalvebex.common.utils.net.NetUtils;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.utils.ChatUrlBuilder;
import com.dalvebex.tongzhuogame.international.ws.k.BaseEvent;
import com.dalvebex.tongzhuogame.international.ws.k.CodeEvent;
import com.dalvebex.tongzhuogame.international.ws.k.IntValueEvent;
import com.dalvebex.tongzhuogame.international.ws.k.IntStateEvent;
import com.dalvebex.tongzhuogame.international.ws.k.PayloadEvent;
import com.dalvebex.tongzhuogame.international.ws.k.SendMessageEvent;
import com.dalvebex.tongzhuogame.international.ws.messages.WsError;
import com.dalvebex.tongzhuogame.international.ws.type.SocketUrlParam;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class WebSocketService extends BaseService implements ChatWebSocketClient.ConnectionListener {

    private static final String EXTRA_SOCKET_PARAM = "INTENT_WS_CHAT_SERVER";
    /**
     * Ping intervals in milliseconds: DEFAULT_TIMEOUT_MS applies to every type except 10, which
     * gets LONG_TIMEOUT_MS.
     */
    private static final int DEFAULT_TIMEOUT_MS = 30000;
    private static final int LONG_TIMEOUT_MS = 55000;
    /**
     * Serves both as the failure count that triggers giving up and as the length of the no-network
     * retry range.
     */
    public static final int MAX_RETRY_COUNT = 5;

    /**
     * Keyed by socket type and concurrent because the Rx reconnect callback writes it off the main
     * thread while event handlers read it.
     */
    private final ConcurrentHashMap<Integer, ChatWebSocketClient> sockets = new ConcurrentHashMap<>();
    /**
     * A missing entry means the type has had a success since its last connect; connect itself
     * always stores a fresh zero.
     */
    private final SparseArray<AtomicInteger> failCounts = new SparseArray<>();
    @Inject OkHttpClient httpClient;
    @Inject Gson gson;
    @Inject NetUtils netUtils;
    @Inject EventBus eventBus;

    /**
     * Created lazily by addSubscription and set back to null by releaseSubscriptions.
     */
    private CompositeSubscription subscriptions = null;

    public static Intent createIntent(Context context, SocketUrlParam key) {
        Intent intent = new Intent(context, WebSocketService.class);
        intent.putExtra(EXTRA_SOCKET_PARAM, key);
        return intent;
    }

    private void connect(SocketUrlParam socketParam) {
        String url = ChatUrlBuilder.build(AppLike.selfInfo(), socketParam);
        OkHttpClient client = buildHttpClient(socketParam.getSocketType());
        // 建立websocket
        ChatWebSocketClient wsClient = new ChatWebSocketClient(gson, client, url, socketParam, this);
        // Registering the new client under the type closes the old one, so a type never has two
        // live clients in the map.
        if (sockets.get(socketParam.getSocketType()) != null) {
            sockets.remove(socketParam.getSocketType()).requestClose();
        }
        sockets.put(socketParam.getSocketType(), wsClient);
        failCounts.put(socketParam.getSocketType(), new AtomicInteger(0));
        Timber.d("onStartCommand -> connect, type : " + socketParam.getSocketType(), new Object[0]);
        wsClient.scheduleConnect();
    }

    @Override
    public void onConnectClose(SocketUrlParam socketParam) {
        Timber.d("WebsocketTest onClose() ", new Object[0]);
        ChatWebSocketClient current = sockets.get(socketParam.getSocketType());
        // This is a reference comparison, so a close reported by a client whose param object
        // differs from the registered one's leaves the map alone. remove(key, value) also spares a
        // client put there after the get.
        if (current != null && current.socketParam == socketParam) {
            sockets.remove(socketParam.getSocketType(), current);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckDanmuServer(BaseEvent event) {
        // Type 0 is reconnected when it is missing or no longer active; an active type 0 socket is
        // left untouched.
        if (sockets.get(0) != null) {
            if (!sockets.get(0).isActive()) {
                sockets.remove(0).requestClose();
                releaseReconnect(0);
                connect(SocketUrlParam.createWithSocketTypeOnly(AppLike.selfInfo(), 0));
            }
        } else {
            connect(SocketUrlParam.createWithSocketTypeOnly(AppLike.selfInfo(), 0));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        Timber.d("WebsocketTest, onCreate: ", new Object[0]);
        // Injection comes first so that httpClient, gson, netUtils and eventBus are set before
        // super.onCreate runs.
        DaggerWebSocketComponent.builder()
                .appComponent(AppLike.getInstance().appComponent())
                .build()
                .inject(this);
        super.onCreate();
    }


    @Override public void onDestroy() {
        Timber.d("WebsocketTest, onDestroy: ", new Object[0]);
        super.onDestroy();

        for (ChatWebSocketClient webSocketClient : sockets.values()) {
            if (webSocketClient != null) {
                webSocketClient.requestClose();
            }
        }

        // Cancelling subscriptions stops any pending type 100 network retry from building a new
        // client after the map is cleared.
        releaseSubscriptions();
        sockets.clear();
    }

    /**
     * START_STICKY is returned on every path, so the system may restart the service with a null
     * intent, which the null check below turns into a no-op.
     */
    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("Websocket %s", "Received start id " + startId + ": " + intent);
        if (intent != null) {
            SocketUrlParam socketParam = intent.getParcelableExtra(EXTRA_SOCKET_PARAM);
            Timber.d("Websocket %s", String.valueOf(socketParam));
            if (socketParam != null) {
                ChatWebSocketClient oldSocket = sockets.get(socketParam.getSocketType());
                // An active socket is kept unless it is type 10 and the room differs. For example,
                // an active type 10 socket in room 5 is replaced by an intent for room 7, while an
                // active type 3 socket is kept whatever the new param holds.
                if (oldSocket != null) {
                    // type 10 sockets are also replaced when the room changes
                    if (oldSocket.isActive() &&
                            (oldSocket.socketParam.getSocketType() != 10 ||
                                    oldSocket.socketParam.getRoomId() == socketParam.getRoomId())) {
                        return START_STICKY;
                    } else {
                        sockets.remove(socketParam.getSocketType()).requestClose();
                        // Cancels a pending type 100 network retry so it cannot later replace the
                        // client that connect is about to register.
                        releaseReconnect(socketParam.getSocketType());
                    }
                }

                connect(socketParam);
            }
        }
        return START_STICKY;
    }

    @Subscribe
    public void onSendBaseMsg(PayloadEvent event) {
        Timber.d("WebSocketService onSendBaseMsg(): " + event, new Object[0]);
        // The event code picks the socket type; the payload is dropped without notice when that
        // socket is missing or inactive.
        if (sockets.get(event.getCode()) != null) {
            ChatWebSocketClient socket = sockets.get(event.getCode());
            if (socket != null && socket.isActive()) {
                Timber.d("WebSocketService onSendBaseMsg()******: " + gson.toJson(event.getPayload()), new Object[0]);
                socket.send(gson.toJson(event.getPayload()));
            }
        }
    }

    @Subscribe
    public void onSendMsg(SendMessageEvent event) {
        Timber.d("WebSocketService onSendMsg(): " + event, new Object[0]);
        // Same routing as onSendBaseMsg, but keyed by the event's type and sending its message as
        // JSON.
        if (sockets.get(event.getType()) != null) {
            ChatWebSocketClient socket = sockets.get(event.getType());
            if (socket != null && socket.isActive()) {
                socket.send(gson.toJson(event.getMessage()));
            }
        }
    }

    @Subscribe
    public void onStopEvent(CodeEvent stopEvent) {
        // 可以关闭自己，也可以关闭其他Socket
        ChatWebSocketClient socket = sockets.remove(stopEvent.getValue());
        // The entry is removed before closing, so the later onConnectClose finds nothing to
        // remove.
        if (socket != null) {
            Timber.d("WebsocketTest, onStopEvent, close Socket_type = " + stopEvent.getValue(), new Object[0]);
            socket.requestClose();
        } else {
            Timber.d("WebsocketTest, onStopEvent, Socket_type=" + stopEvent.getValue() + " has been closed", new Object[0]);
        }
    }

    @NonNull
    @Override
    protected EventBus eventBus() {
        return eventBus;
    }

    @Override
    protected void addSubscription(Subscription subscription) {
        // An unsubscribed CompositeSubscription unsubscribes anything added to it at once, so a
        // new one replaces it.
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }

    @Override
    protected void releaseSubscriptions() {
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        subscriptions = null;
    }

    // Only type 100 keeps a pending network reconnect, so only its replacement cancels it
    private void releaseReconnect(int socketType) {
        if (socketType == 100) {
            releaseSubscriptions();
        }
    }

    // Read/write timeouts are turned off; type 10 sockets get a longer interval than the rest
    private synchronized OkHttpClient buildHttpClient(int socketType) {
        long timeout = socketType == 10 ? LONG_TIMEOUT_MS : DEFAULT_TIMEOUT_MS;
        // Rebuilds only when a setting differs, so switching between type 10 and any other type
        // rebuilds each time. For example, after a type 10 build the ping is 55000, and a type 0
        // request sees 55000 != 30000 and builds again. newBuilder shares the existing connection
        // pool and dispatcher.
        if (httpClient.readTimeoutMillis() != 0 || httpClient.writeTimeoutMillis() != 0
                || httpClient.pingIntervalMillis() != timeout) {
            httpClient = httpClient.newBuilder()
                    .readTimeout(0, TimeUnit.SECONDS)
                    .writeTimeout(0, TimeUnit.SECONDS)
                    .pingInterval(timeout, TimeUnit.MILLISECONDS)
                    .build();
        }
        return httpClient;
    }

    // ConnectionListener

    @Override
    public void onError(WsError error, SocketUrlParam socketParam) {
        Timber.e("onError - " + error.getErrmsg());
    }

    @Override
    public void onConnectFailure(String url, SocketUrlParam socketParam, int code) {
        Timber.d("WebsocketTest onFailure(), code = " + code, new Object[0]);
        // No counter means the last attempt succeeded; the failure only starts a new count.
        // Retries happen only while the socket is still registered and code is 0.
        if (failCounts.get(socketParam.getSocketType()) == null) {
            failCounts.put(socketParam.getSocketType(), new AtomicInteger(0));
            if (sockets.get(socketParam.getSocketType()) != null && code == 0) {
                reconnectWhenNetworkOn(url, socketParam);
            }
        } else {
            // getAndAdd returns the value before the increment. After connect stores 0, failures
            // see 0 through 4 and may retry; the sixth sees 5 and posts IntValueEvent, as does
            // every later failure, because the counter keeps rising.
            int count = failCounts.get(socketParam.getSocketType()).getAndAdd(1);
            if (count >= MAX_RETRY_COUNT) {  // 连接服务器5次失败后判定失败，通知上层进行处理
                Timber.e("fail to connect web socket, type = " + socketParam.getSocketType());
                eventBus.post(new IntValueEvent(socketParam.getSocketType()));
            } else {
                if (sockets.get(socketParam.getSocketType()) != null && code == 0) {
                    reconnectWhenNetworkOn(url, socketParam);
                }
            }
        }
    }

    private void reconnectWhenNetworkOn(String url, SocketUrlParam socketParam) {
        // Only type 100 gets a delayed reconnect. Any other type is just dropped from the map, so
        // a later start intent, or for type 0 a check event, connects it afresh.
        if (socketParam.getSocketType() != 100) {
            sockets.remove(socketParam.getSocketType());
            return;
        }

        // Retry with an increasing delay until the network is on, then reconnect
        addSubscription(Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> {
                    if (netUtils.isNetworkOn()) {
                        subscriber.onNext(netUtils.isNetworkOn());
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new Throwable("No network available"));
                    }
                }).retryWhen(observable ->
                        observable.zipWith(Observable.range(1, MAX_RETRY_COUNT), ErrorCountFunction.INSTANCE)
                                .flatMap(integer -> {
                                    if (integer < MAX_RETRY_COUNT) {
                                        int delay = integer * 5;
                                        Timber.d("NoNetworkRetry delay retry by " + delay + " s", new Object[0]);
                                        return Observable.timer(delay, TimeUnit.SECONDS);
                                    } else {
                                        Timber.d("NoNetworkRetry give up", new Object[0]);
                                        return Observable.error(new Throwable("No network available"));
                                    }
                                }))
                .subscribeOn(Schedulers.io())
                .subscribe(o -> {
                    // failCounts is not reset here, so the failure count carries across these
                    // reconnects and the give-up limit still applies.
                    ChatWebSocketClient wsClient = new ChatWebSocketClient(gson, buildHttpClient(socketParam.getSocketType()),
                            url, socketParam, this);
                    if (sockets.get(socketParam.getSocketType()) != null) {
                        sockets.remove(socketParam.getSocketType()).requestClose();
                    }
                    sockets.put(socketParam.getSocketType(), wsClient);
                    Timber.d("reconnectWhenNetWorkOn -> connect", new Object[0]);
                    wsClient.scheduleConnect();
                }, throwable -> Timber.e(throwable, "NoNetwork error")));
    }

    @Override
    public void onConnectSuccess(SocketUrlParam socketParam) {
        Timber.d("WebsocketTest,, onConnectSuccess", new Object[0]);
        // The event carries only the socket type that connected.
        eventBus.post(new IntStateEvent(socketParam.getSocketType()));
        // Removing the counter sends the next failure through the first branch of onConnectFailure.
        failCounts.remove(socketParam.getSocketType());
    }
}
