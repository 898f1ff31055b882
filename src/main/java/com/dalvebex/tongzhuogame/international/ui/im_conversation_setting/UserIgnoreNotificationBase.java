/*
 * Holds the mute flag and gives it value semantics: equality and hashing depend only on mute.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_setting;

abstract class UserIgnoreNotificationBase extends UserIgnoreNotification {

    private final boolean mute;

    UserIgnoreNotificationBase(boolean mute) {
        this.mute = mute;
    }

    @Override
    public boolean isMute() {
        return this.mute;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any UserIgnoreNotification with the same isMute value, not only instances of
        // this class.
        if (o instanceof UserIgnoreNotification) {
            UserIgnoreNotification that = (UserIgnoreNotification) o;
            return (this.mute == that.isMute());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seeds with 1000003 and mixes in Boolean's hash constants. true gives 1000003 ^ 1231 =
        // 1001100, and false gives 1000003 ^ 1237 = 1001110.
        int h = 1000003;
        h ^= (mute ? 1231 : 1237);
        return h;
    }

    @Override
    public String toString() {
        return "UserIgnoreNotificationBean{"
                + "mute=" + mute + "}";
    }

}
