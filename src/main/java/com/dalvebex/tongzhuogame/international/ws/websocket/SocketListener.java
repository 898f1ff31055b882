/*
 * Callbacks a socket listener receives: open, failed connect, close, failed send, and text or
 * binary frames with a parsed payload.
 */
package com.dalvebex.tongzhuogame.international.ws.websocket;

import com.dalvebex.tongzhuogame.international.ws.websocket.request.SocketSendError;

import java.nio.ByteBuffer;

/**
 * Events of the socket that WebSocketManager holds.
 */
public interface SocketListener {

    void onConnected();

    void onConnectFailed(Throwable exception);

    void onDisconnect();

    void onSendDataError(SocketSendError error);

    <T> void onMessage(String text, T data);

    <T> void onMessage(ByteBuffer bytes, T data);
}
