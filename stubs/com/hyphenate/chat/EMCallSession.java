// Stand-in for the Easemob (Hyphenate) IM SDK: com.hyphenate.chat.EMCallSession, the current call
// of a client, seen from that client.
package com.hyphenate.chat;

public class EMCallSession {

    public enum Type {VOICE, VIDEO}

    private final String callId;
    private final String localName;
    private final String remoteName;
    private final String ext;

    EMCallSession(String callId, String localName, String remoteName, String ext) {
        this.callId = callId;
        this.localName = localName;
        this.remoteName = remoteName;
        this.ext = ext;
    }

    public String getCallId() {
        return callId;
    }

    public String getLocalName() {
        return localName;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public String getExt() {
        return ext;
    }

    public Type getType() {
        return Type.VOICE;
    }
}
