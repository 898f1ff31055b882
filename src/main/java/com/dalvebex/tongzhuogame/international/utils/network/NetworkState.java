package com.dalvebex.tongzhuogame.international.utils.network;

/**
 * Posted when the connection changes; state 0 means no network.
 */
public class NetworkState {

    public final int state;

    public NetworkState(int state) {
        this.state = state;
    }
}
