/*
 * Immutable, Parcelable record of a friend's relationship data, created through the nested builder
 * that Friend.createFrom fills with the user's uid.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.dalvebex.model.user_info.FriendInfoModel;

@AutoValue
public abstract class FriendInfo implements FriendInfoModel, Parcelable {

    /**
     * Returns a fresh builder; uid is the only setter it offers, and build() produces the
     * FriendInfo.
     */
    public static Builder builder() {
        return new $AutoValue_FriendInfo.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder uid(long uid);

        public abstract FriendInfo build();
    }
}
