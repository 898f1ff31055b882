/*
 * Contract for controlling a voice channel: joining, leaving, muting, role changes and token
 * renewal. The getters report state that the implementation tracks, such as the last mute values
 * set and whether a channel is currently joined.
 */
package com.dalvebex.tongzhuogame.international.service.api;

public interface ILiveChannelModule {
    int getClientRole();

    boolean isAllRemoteAudioMute();

    boolean isInChannel();

    boolean isInSameChannel(String currentChannelId);

    boolean isLocalAudioStreamMute();

    void joinChannel(String token, String mCurrentChannelId, String reserve1, int uid);

    void leaveChannel();

    void muteAllRemoteAudioStreams(boolean isMute);

    void muteLocalAudioStream(boolean isMute);

    void renewToken(String token);

    void setClientRole(int role);
}
