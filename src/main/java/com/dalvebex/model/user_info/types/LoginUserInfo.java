/*
 * Gson-read, Parcelable login response: the signed-in user's id, name and avatar, plus an
 * official_qq string. None of these properties is marked nullable.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LoginUserInfo implements Parcelable {

    public static TypeAdapter<LoginUserInfo> typeAdapter(Gson gson) {
        return new AutoValue_LoginUserInfo.GsonTypeAdapter(gson);
    }

    @AutoValue
    public abstract static class LoginUser implements Parcelable {

        public static TypeAdapter<LoginUser> typeAdapter(Gson gson) {
            return new AutoValue_LoginUserInfo_LoginUser.GsonTypeAdapter(gson);
        }

        /**
         * An int here, while FriendRequest and other types in this package hold user ids as long.
         */
        public abstract int id();

        public abstract String username();

        public abstract String avatar_url();
    }

    public abstract LoginUser login_user();

    public abstract String official_qq();

}
