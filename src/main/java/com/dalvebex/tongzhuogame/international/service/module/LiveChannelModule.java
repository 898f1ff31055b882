/*
 * Wraps one RTC engine for joining and leaving a voice channel and mirrors its state for callers.
 * Commands update local fields and forward to the engine. The engine callbacks in
 * mRtcEngineEventHandler update the in-channel flag, the role and the channel id, and repost most
 * callbacks as event bus events, which LiveBzModule subscribes to. onStart creates the engine and
 * onStop destroys it, so commands need a started module.
 */
package com.dalvebex.tongzhuogame.international.service.module;

import android.os.Environment;
import android.text.TextUtils;

import app.service.BaseService2;
import app.service.Service2;

import com.dalvebex.common.utils.EventBusUtil;
import com.dalvebex.tongzhuogame.international.R;
import com.dalvebex.tongzhuogame.international.app.AppLike;
import com.dalvebex.tongzhuogame.international.service.api.ILiveChannelModule;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnAudioVolumeIndication;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnClientRoleChanged;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnConnectionStateChanged;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnErrorEvent;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnJoinChannelSuccess;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnLeaveChannel;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnRejoinChannelSuccess;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnTokenPrivilegeWillExpire;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnUserJoined;
import com.dalvebex.tongzhuogame.international.service.event.RtcOnUserOffline;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.UserInfo;

import java.io.File;

import timber.log.Timber;

public class LiveChannelModule extends BaseService2 implements ILiveChannelModule {

    private RtcEngine mRtcEngine;
    /**
     * Channel most recently requested through joinChannel; it is set before the engine confirms
     * the join, and onLeaveChannel clears it only when no newer join has replaced it.
     */
    private String mCurrentChannelId;
    /**
     * Set by join and rejoin success; cleared by leaving the channel and by connection loss.
     */
    private boolean mIsInChannel;
    /**
     * Channel id captured when leaveChannel was called; onLeaveChannel compares it with
     * mCurrentChannelId.
     */
    private String mLeavingChannelId;
    /**
     * Both mute flags hold the last values this module sent to the engine, and both are reset to
     * false when the channel is left.
     */
    private boolean mIsAllRemoteAudioMute;
    private boolean mIsLocalAudioStreamMute;
    /**
     * Role last set by setClientRole or confirmed by onClientRoleChanged; it starts at 0 and is
     * applied again on every join.
     */
    private int mRole;

    private void initRtcEngine() {
        try {
            mRtcEngine = RtcEngine.create(AppLike.getContext(),
                    AppLike.getContext().getString(R.string.agora_app_id),
                    mRtcEngineEventHandler);
            mRtcEngine.setChannelProfile(1);
            mRtcEngine.setAudioProfile(4, 3);
            // Turns on periodic volume reports, which arrive in onAudioVolumeIndication and are
            // reposted as RtcOnAudioVolumeIndication.
            mRtcEngine.enableAudioVolumeIndication(1000, 3, false);
            mRtcEngine.setLogFile(Environment.getExternalStorageDirectory() + File.separator + AppLike.getContext().getPackageName() + "/log/agora-rtc.log");
        } catch (Exception e) {
            // Any exception from creation or setup is only logged, and mRtcEngine keeps whatever
            // was assigned before the failure.
            Timber.e("create RtdEngine error!");
        }
    }

    @Override
    public int getClientRole() {
        return mRole;
    }

    @Override
    public boolean isAllRemoteAudioMute() {
        return mIsAllRemoteAudioMute;
    }

    @Override
    public boolean isInChannel() {
        return mIsInChannel;
    }

    @Override
    public boolean isInSameChannel(String channelId) {
        // True only when a channel is recorded, the module is in a channel, and the given id is
        // non-empty and equal to it; after onConnectionLost it is false even for the same id.
        return mCurrentChannelId != null &&
                mIsInChannel &&
                !TextUtils.isEmpty(channelId) &&
                channelId.equals(mCurrentChannelId);
    }

    @Override
    public boolean isLocalAudioStreamMute() {
        return mIsLocalAudioStreamMute;
    }

    @Override
    public void joinChannel(String token, String channelId, String optionalInfo, int uid) {
        // A join to the channel already joined is refused; a join to another channel leaves the
        // current one first.
        if (mIsInChannel) {
            if (channelId.equals(mCurrentChannelId)) {
                Timber.e("can not join same channel");
                return;
            }
            leaveChannel();
        }
        // Example: in channel "A", joinChannel("B") calls leaveChannel, which records "A" as
        // leaving, then sets the current id to "B". When onLeaveChannel fires later, "B" differs
        // from "A", so "B" is kept. The stored role is applied before joining, and mIsInChannel
        // turns true only on the engine's success callback.
        mCurrentChannelId = channelId;
        setClientRole(mRole);
        mRtcEngine.joinChannel(token, channelId, optionalInfo, uid);
    }

    @Override
    public void leaveChannel() {
        // Recorded before the asynchronous leave, so onLeaveChannel can tell whether a later join
        // has replaced the current id.
        mLeavingChannelId = mCurrentChannelId;
        mRtcEngine.leaveChannel();
    }

    @Override
    public void muteAllRemoteAudioStreams(boolean isMute) {
        mIsAllRemoteAudioMute = isMute;
        mRtcEngine.muteAllRemoteAudioStreams(isMute);
    }

    @Override
    public void muteLocalAudioStream(boolean isMute) {
        mIsLocalAudioStreamMute = isMute;
        mRtcEngine.muteLocalAudioStream(isMute);
    }

    @Override
    public void onStart(Service2... moduleForWaitStart) {
        super.onStart(moduleForWaitStart);
        initRtcEngine();
    }

    @Override
    public void onStop() {
        // Destroys the engine and drops the reference before the base stop; onStart creates a
        // fresh engine.
        RtcEngine.destroy();
        mRtcEngine = null;
        super.onStop();
    }

    @Override
    public void renewToken(String newToken) {
        mRtcEngine.renewToken(newToken);
    }

    @Override
    public void setClientRole(int role) {
        Timber.e("setClientRole role=%s", role);
        mRole = role;
        mRtcEngine.setClientRole(role);
    }

    /**
     * Receives engine callbacks. Callbacks that change state update fields before posting, so
     * subscribers read current values. onConnectionLost updates state without posting, and
     * onLocalUserRegistered, onUserInfoUpdated and onWarning only log.
     */
    private IRtcEngineEventHandler mRtcEngineEventHandler = new IRtcEngineEventHandler() {

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            EventBusUtil.post(new RtcOnAudioVolumeIndication(speakers, totalVolume));
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            Timber.i("onClientRoleChanged oldRole=%s, newRole=%s", oldRole, newRole);
            // Keeps mRole in step with the role the engine reports, so getClientRole and the next
            // join use it.
            mRole = newRole;
            EventBusUtil.post(new RtcOnClientRoleChanged(oldRole, newRole));
        }

        @Override
        public void onConnectionLost() {
            Timber.i("onConnectionLost");
            // Only the in-channel flag is cleared; the channel id stays, and
            // onRejoinChannelSuccess sets the flag again.
            mIsInChannel = false;
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            Timber.i("onConnectionStateChanged state=%s, reason=%s", state, reason);
            EventBusUtil.post(new RtcOnConnectionStateChanged(state, reason));
        }

        @Override
        public void onError(int err) {
            Timber.i("onError err=%s", err);
            EventBusUtil.post(new RtcOnErrorEvent(err));
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            Timber.i("onJoinChannelSuccess channel=%s, uid=%s, elapsed=%s", channel, uid, elapsed);
            mIsInChannel = true;
            EventBusUtil.post(new RtcOnJoinChannelSuccess(channel, uid, elapsed));
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            Timber.i("onLeaveChannel");
            mIsInChannel = false;
            // Goes through the module's own setters, so both the stored mute flags and the engine
            // are reset for the next channel.
            muteAllRemoteAudioStreams(false);
            muteLocalAudioStream(false);
            // Cleared last before posting, so subscribers see a fully reset module, unless
            // another channel was requested after this leave.
            if (TextUtils.equals(mCurrentChannelId, mLeavingChannelId)) {
                mCurrentChannelId = null;
            }
            EventBusUtil.post(new RtcOnLeaveChannel(stats));
        }

        @Override
        public void onLocalUserRegistered(int uid, String userAccount) {
            Timber.i("onLocalUserRegistered uid=%s, userAccount=%s", uid, userAccount);
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            Timber.i("onRejoinChannelSuccess channel=%s, uid=%s, elapsed=%s", channel, uid, elapsed);
            mIsInChannel = true;
            EventBusUtil.post(new RtcOnRejoinChannelSuccess(channel, uid, elapsed));
        }

        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            Timber.i("onTokenPrivilegeWillExpire");
            EventBusUtil.post(new RtcOnTokenPrivilegeWillExpire(token));
        }

        @Override
        public void onUserInfoUpdated(int uid, UserInfo userInfo) {
            Timber.i("onUserInfoUpdated uid=%s, userInfo.userAccount=%s", uid, userInfo.userAccount);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            Timber.i("onUserJoined uid=%s, elapsed=%s", uid, elapsed);
            EventBusUtil.post(new RtcOnUserJoined(uid, elapsed));
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            Timber.i("onUserOffline uid=%s, reason=%s", uid, reason);
            EventBusUtil.post(new RtcOnUserOffline(uid, reason));
        }

        @Override
        public void onWarning(int warn) {
            Timber.i("onWarning warn=%s", warn);
        }
    };
}
