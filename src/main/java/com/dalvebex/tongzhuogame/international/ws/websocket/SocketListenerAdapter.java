/*
 * Implements every SocketListener callback as an empty body, so a subclass overrides only the
 * events it handles and the rest are ignored.
 */
package com.dalvebex.tongzhuogame.international.ws.websocket;

import com.dalvebex.tongzhuogame.international.ws.websocket.request.SocketSendError;

import java.nio.ByteBuffer;

/**
 * SocketListener with empty bodies, for listeners that want only some of the events.
 */
public abstract class SocketListenerAdapter implements SocketListener {

    @Override
    public void onConnected() {
    }

    @Override
    public void onConnectFailed(Throwable exception) {
    }

    @Override
    public void onDisconnect() {
    }

    @Override
    public void onSendDataError(SocketSendError error) {
    }

    @Override
    public <T> void onMessage(String text, T data) {
    }

    /**
     * WebSocketManager passes null as data for binary frames.
     */
    @Override
    public <T> void onMessage(ByteBuffer bytes, T data) {
    }
}
