// Stand-in for the Agora RTC SDK v3 (io.agora.rtc.RtcEngine). Nothing native, no audio and no
// network: the engine keeps the channel, role and token state and reports each change to the app's
// IRtcEngineEventHandler on the calling thread (join, leave, role change, connection state, and
// one volume report of silence per join when volume indication is on).
package io.agora.rtc;

import android.content.Context;
import android.text.TextUtils;

public class RtcEngine {
    private final IRtcEngineEventHandler handler;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private int volumeIndicationInterval;
    private String channelId;
    private String token;
    private int uid;
    private long joinedAt;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || TextUtils.isEmpty(appId)) {
            throw new Exception("invalid context or app id");
        }
        return new RtcEngine(handler);
    }

    /**
     * Empty here, while Agora's destroy releases the engine and its native resources.
     */
    public static synchronized void destroy() {
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeIndicationInterval = interval;
        return 0;
    }

    public int setLogFile(String filePath) {
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (TextUtils.isEmpty(channelName)) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        if (channelId != null) {
            return -Constants.ERR_REFUSED;
        }
        this.token = token;
        channelId = channelName;
        // A zero uid gets a positive one from the clock here; Agora's SDK assigns one itself.
        uid = optionalUid != 0 ? optionalUid : (int) (System.nanoTime() & 0x7fffffff);
        joinedAt = System.currentTimeMillis();
        // Agora delivers these callbacks later on its own thread, not the main one; here they all
        // run before joinChannel returns.
        if (handler != null) {
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING, Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
            handler.onJoinChannelSuccess(channelName, uid, 0);
            if (volumeIndicationInterval > 0) {
                handler.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[0], 0);
            }
        }
        return 0;
    }

    public int leaveChannel() {
        if (channelId == null) {
            return 0;
        }
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
        // Fixed at one here; Agora reports the actual number of users.
        stats.users = 1;
        channelId = null;
        token = null;
        if (handler != null) {
            handler.onLeaveChannel(stats);
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL);
        }
        return 0;
    }

    public int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        int oldRole = clientRole;
        clientRole = role;
        if (channelId != null && oldRole != role && handler != null) {
            handler.onClientRoleChanged(oldRole, role);
        }
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    public int renewToken(String token) {
        if (channelId == null) {
            return -Constants.ERR_NOT_READY;
        }
        this.token = token;
        return 0;
    }
}
