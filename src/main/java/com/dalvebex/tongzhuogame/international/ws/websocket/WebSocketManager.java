/*
 * Holds one OkHttp socket shared by all listeners. The first addListener call opens it, and later
 * calls reuse it while the field is set; closing, failure or disconnect clear the field, so the
 * next addListener reconnects. Each text frame is parsed once into WsBaseMessage and handed, with
 * the raw text, to every listener. Sends go through the current socket, and a failed send is
 * reported to all listeners.
 */
package com.dalvebex.tongzhuogame.international.ws.websocket;

import com.google.gson.Gson;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.utils.ChatUrlBuilder;
import com.dalvebex.tongzhuogame.international.ws.messages.WsBaseMessage;
import com.dalvebex.tongzhuogame.international.ws.type.SocketUrlParam;
import com.dalvebex.tongzhuogame.international.ws.websocket.request.SocketSendError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * The app's session socket (socket type 100): connects when the first listener is added, passes
 * its events to the listeners (text frames parsed as WsBaseMessage) and sends what they give it.
 */
public final class WebSocketManager extends WebSocketListener {

    private static final int SOCKET_TYPE = 100;
    /**
     * 1000 is the normal-closure code of the WebSocket standard.
     */
    private static final int CLOSE_CODE_NORMAL = 1000;

    /**
     * CopyOnWriteArrayList lets OkHttp's callback thread iterate while listeners are added or
     * removed, each loop seeing a snapshot.
     */
    private final List<SocketListener> listeners = new CopyOnWriteArrayList<>();
    private final Gson gson = new Gson();
    private WebSocket webSocket;

    private WebSocketManager() {
    }

    private static class Holder {
        private static final WebSocketManager INSTANCE = new WebSocketManager();
    }

    public static WebSocketManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The listener is added before connecting, so it is already in the list when onOpen fires.
     */
    public void addListener(SocketListener listener) {
        listeners.add(listener);
        connect();
    }

    public void removeListener(SocketListener listener) {
        listeners.remove(listener);
    }

    /**
     * The field is read once into a local, so a concurrent disconnect cannot null it between the
     * check and the send. OkHttp's send returns false when the socket is closing or its queue is
     * full. That case and a missing socket are both reported to every listener.
     */
    public void send(String text) {
        WebSocket socket = webSocket;
        if (socket == null || !socket.send(text)) {
            SocketSendError error = new SocketSendError(text, new IllegalStateException("socket not open"));
            for (SocketListener listener : listeners) {
                listener.onSendDataError(error);
            }
        }
    }

    /**
     * Clears the field at once instead of waiting for onClosed, so a following addListener opens a
     * new socket. The old socket's later callbacks find a different or null field and leave it
     * alone.
     */
    public synchronized void disconnect() {
        if (webSocket != null) {
            webSocket.close(CLOSE_CODE_NORMAL, null);
            webSocket = null;
        }
    }

    /**
     * Synchronized with disconnect and with the callbacks' clearing, so concurrent addListener
     * calls cannot open two sockets. newWebSocket returns at once and connects in the background;
     * the outcome arrives through onOpen or onFailure.
     */
    private synchronized void connect() {
        if (webSocket != null) {
            return;
        }
        String url = ChatUrlBuilder.build(AppLike.selfInfo(),
                SocketUrlParam.createWithSocketTypeOnly(AppLike.selfInfo(), SOCKET_TYPE));
        webSocket = AppLike.getInstance().appComponent().getOkHttpClient()
                .newWebSocket(new Request.Builder().url(url).build(), this);
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        for (SocketListener listener : listeners) {
            listener.onConnected();
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        // Parsed once per frame and shared by all listeners. A frame that is not valid JSON throws
        // out of this callback before any listener runs.
        WsBaseMessage message = gson.fromJson(text, WsBaseMessage.class);
        for (SocketListener listener : listeners) {
            listener.onMessage(text, message);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        for (SocketListener listener : listeners) {
            listener.onMessage(bytes.asByteBuffer(), null);
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        synchronized (this) {
            // Clears the field only if it still holds the socket that failed, so a late callback
            // from an old socket cannot drop a newer one.
            if (this.webSocket == webSocket) {
                this.webSocket = null;
            }
        }
        for (SocketListener listener : listeners) {
            listener.onConnectFailed(t);
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        synchronized (this) {
            if (this.webSocket == webSocket) {
                this.webSocket = null;
            }
        }
        for (SocketListener listener : listeners) {
            listener.onDisconnect();
        }
    }
}
