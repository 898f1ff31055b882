// Stand-in for the Easemob (Hyphenate) IM SDK: com.hyphenate.chat.EMCallManager. A voice call goes
// to the callee's client in the same process (found by user name through LocalServer): the callee's
// app gets the incoming-call broadcast, and both sides' listeners get the call states. No audio.
package com.hyphenate.chat;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.EMServiceNotReadyException;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMCallManager {
    private final EMClient client;
    private final List<EMCallStateChangeListener> listeners = new CopyOnWriteArrayList<>();
    private volatile EMCallStateChangeListener.CallState callState = EMCallStateChangeListener.CallState.IDLE;
    private volatile EMCallSession session;
    private EMCallManager peer;

    EMCallManager(EMClient client) {
        this.client = client;
    }

    public void addCallStateChangeListener(EMCallStateChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeCallStateChangeListener(EMCallStateChangeListener listener) {
        listeners.remove(listener);
    }

    public EMCallStateChangeListener.CallState getCallState() {
        return callState;
    }

    public EMCallSession getCurrentCallSession() {
        return session;
    }

    public String getIncomingCallBroadcastAction() {
        Context context = client.getContext();
        return (context == null ? "com.hyphenate" : context.getPackageName()) + ".action.incomingcall";
    }

    private void setState(EMCallStateChangeListener.CallState state, EMCallStateChangeListener.CallError error) {
        if (state == EMCallStateChangeListener.CallState.DISCONNECTED) {
            session = null;
            peer = null;
            callState = EMCallStateChangeListener.CallState.IDLE;
        } else {
            callState = state;
        }
        for (EMCallStateChangeListener listener : listeners) {
            listener.onCallStateChanged(state, error);
        }
    }

    public void makeVoiceCall(String username, String ext) throws EMServiceNotReadyException {
        String user = client.getCurrentUser();
        if (user == null) {
            throw new EMServiceNotReadyException("not logged in");
        }
        if (session != null) {
            throw new EMServiceNotReadyException("a call is going on");
        }
        String callId = UUID.randomUUID().toString();
        session = new EMCallSession(callId, user, username, ext);
        setState(EMCallStateChangeListener.CallState.CONNECTING, EMCallStateChangeListener.CallError.ERROR_NONE);
        // The callee must be a client logged in within this process; the real SDK reaches the
        // callee through Easemob's servers.
        EMClient callee = LocalServer.clientOf(username);
        if (callee == null) {
            setState(EMCallStateChangeListener.CallState.DISCONNECTED, EMCallStateChangeListener.CallError.ERROR_UNAVAILABLE);
            return;
        }
        EMCallManager other = callee.callManager();
        if (other.session != null) {
            setState(EMCallStateChangeListener.CallState.DISCONNECTED, EMCallStateChangeListener.CallError.ERROR_BUSY);
            return;
        }
        peer = other;
        other.peer = this;
        other.session = new EMCallSession(callId, username, user, ext);
        other.setState(EMCallStateChangeListener.CallState.CONNECTING, EMCallStateChangeListener.CallError.ERROR_NONE);
        // Both sides reach CONNECTED at once, with no network signalling in between; only
        // answerCall moves them on to ACCEPTED.
        setState(EMCallStateChangeListener.CallState.CONNECTED, EMCallStateChangeListener.CallError.ERROR_NONE);
        other.setState(EMCallStateChangeListener.CallState.CONNECTED, EMCallStateChangeListener.CallError.ERROR_NONE);
        Context context = callee.getContext();
        if (context != null) {
            context.sendBroadcast(new Intent(other.getIncomingCallBroadcastAction())
                    .putExtra("from", user).putExtra("type", "voice").putExtra("to", username));
        }
    }

    private EMCallManager activePeer() throws EMNoActiveCallException {
        EMCallManager other = peer;
        if (session == null || other == null) {
            throw new EMNoActiveCallException("no active call");
        }
        return other;
    }

    public void answerCall() throws EMNoActiveCallException {
        EMCallManager other = activePeer();
        setState(EMCallStateChangeListener.CallState.ACCEPTED, EMCallStateChangeListener.CallError.ERROR_NONE);
        other.setState(EMCallStateChangeListener.CallState.ACCEPTED, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    public void rejectCall() throws EMNoActiveCallException {
        EMCallManager other = activePeer();
        setState(EMCallStateChangeListener.CallState.DISCONNECTED, EMCallStateChangeListener.CallError.ERROR_NONE);
        other.setState(EMCallStateChangeListener.CallState.DISCONNECTED, EMCallStateChangeListener.CallError.REJECTED);
    }

    public void endCall() throws EMNoActiveCallException {
        EMCallManager other = activePeer();
        setState(EMCallStateChangeListener.CallState.DISCONNECTED, EMCallStateChangeListener.CallError.ERROR_NONE);
        other.setState(EMCallStateChangeListener.CallState.DISCONNECTED, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    public void pauseVoiceTransfer() throws HyphenateException {
        activePeer().setState(EMCallStateChangeListener.CallState.VOICE_PAUSE, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    public void resumeVoiceTransfer() throws HyphenateException {
        activePeer().setState(EMCallStateChangeListener.CallState.VOICE_RESUME, EMCallStateChangeListener.CallError.ERROR_NONE);
    }
}
