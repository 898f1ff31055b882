/*
 * Maps a pair of friend requests, either of which may be null, to an int code based on which one
 * is present and on its status.
 */
package com.dalvebex.tongzhuogame.international.utils;

import com.dalvebex.model.user_info.types.FriendRequest;

public final class FriendRequestUtils {

    private FriendRequestUtils() {
    }

    /**
     * Both null gives 0; both present gives 3. If only one is present: 3 when its status is 3,
     * otherwise 2 when only to exists, or 1 when only from exists.
     */
    public static int compareFriendRequestStatus(FriendRequest from, FriendRequest to) {
        int result = 0;
        if (null == from && null == to) {
            return result;
        } else if (null == from) {
            if (3 != to.status()) {
                result = 2;
            } else {
                result = 3;
            }
        } else if (null == to) {
            if (3 != from.status()) {
                result = 1;
            } else {
                result = 3;
            }
        } else {
            result = 3;
        }
        return result;
    }
}
