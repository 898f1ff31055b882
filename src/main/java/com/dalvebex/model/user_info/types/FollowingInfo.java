/*
 * Immutable, Parcelable record of a followed user's relationship data, created through the nested
 * builder that Following's factories fill with a uid.
 */
package com.dalvebex.model.user_info.types;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.dalvebex.model.user_info.FollowingInfoModel;

@AutoValue
public abstract class FollowingInfo implements FollowingInfoModel, Parcelable {

    /**
     * Returns a fresh builder; uid is the only setter it offers, and build() produces the
     * FollowingInfo.
     */
    public static Builder builder() {
        return new $AutoValue_FollowingInfo.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder uid(long uid);

        public abstract FollowingInfo build();
    }
}
