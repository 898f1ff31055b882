package com.dalvebex.common.utils.net;

/**
 * Posted when a request fails for want of a network.
 */
public class NoNetworkEvent {
}
