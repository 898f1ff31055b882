/*
 * Value type for a single mute flag. of creates an instance, and typeAdapter returns a Gson
 * adapter that reads and writes it as a JSON object.
 */
package com.dalvebex.tongzhuogame.international.ui.im_conversation_setting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class UserIgnoreNotification {

    public abstract boolean isMute();

    public static TypeAdapter<UserIgnoreNotification> typeAdapter(Gson gson) {
        return new UserIgnoreNotificationBean.UserIgnoreNotificationTypeAdapter(gson);
    }

    public static UserIgnoreNotification of(boolean mute) {
        return new UserIgnoreNotificationBean(mute);
    }

}
