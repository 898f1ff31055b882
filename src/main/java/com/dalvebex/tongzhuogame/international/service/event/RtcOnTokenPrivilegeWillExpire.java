/*
 * Event signalling that the channel token is about to expire, carrying that token.
 */
package com.dalvebex.tongzhuogame.international.service.event;

public class RtcOnTokenPrivilegeWillExpire {
    public String token;

    public RtcOnTokenPrivilegeWillExpire(String token) {
        this.token = token;
    }
}
