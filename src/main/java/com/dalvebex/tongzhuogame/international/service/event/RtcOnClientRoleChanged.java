/*
 * Event posted when the RTC engine reports a client role change, holding the previous role and the
 * new one.
 */
package com.dalvebex.tongzhuogame.international.service.event;

public class RtcOnClientRoleChanged {
    public int oldRole;
    public int newRole;

    public RtcOnClientRoleChanged(int oldRole, int newRole) {
        this.oldRole = oldRole;
        this.newRole = newRole;
    }
}
