/*
 * Concrete TopUpInfo that adds Parcelable support. writeToParcel writes id as a plain string and
 * precedes each nullable field with an int marker (0 followed by the string when present, 1 alone
 * when null), and CREATOR reads the same sequence back in the same order.
 */
package com.dalvebex.model.top_up;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_TopUpInfo extends $AutoValue_TopUpInfo {

    public static final Parcelable.Creator<AutoValue_TopUpInfo> CREATOR
            = new Parcelable.Creator<AutoValue_TopUpInfo>() {
        @Override
        public AutoValue_TopUpInfo createFromParcel(Parcel in) {
            // The three reads must mirror writeToParcel's order; a marker of 0 means a string
            // follows and any other value yields null.
            return new AutoValue_TopUpInfo(
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_TopUpInfo[] newArray(int size) {
            return new AutoValue_TopUpInfo[size];
        }
    };

    AutoValue_TopUpInfo(
            String id,
            @Nullable String product_id,
            @Nullable String token) {
        super(id, product_id, token);
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id gets no marker because the base constructor guarantees it is non-null.
        dest.writeString(id());
        if (product_id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(product_id());
        }
        if (token() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(token());
        }
    }
}
