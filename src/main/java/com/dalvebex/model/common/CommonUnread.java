/*
 * Immutable reply of getCommonUnread holding two int unread counts, new-friend and system-message;
 * Gson reads it through the AutoValue adapter that typeAdapter returns.
 */
package com.dalvebex.model.common;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CommonUnread {
    public static TypeAdapter<CommonUnread> typeAdapter(Gson gson) {
        return new AutoValue_CommonUnread.GsonTypeAdapter(gson);
    }

    public abstract int new_friend_unread_count();

    public abstract int system_message_unread_count();

}
