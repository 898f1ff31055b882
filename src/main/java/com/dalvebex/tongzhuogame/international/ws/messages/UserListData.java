/*
 * Parcelable value carrying two int counts and a list of long user ids, read and written through
 * the Gson type adapter that typeAdapter returns.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class UserListData implements Parcelable {

    public abstract int online_user_count();

    public abstract int visitor_count();

    public abstract List<Long> user_list();

    public static TypeAdapter<UserListData> typeAdapter(Gson gson) {
        return new $AutoValue_UserListData.GsonTypeAdapter(gson);
    }
}
