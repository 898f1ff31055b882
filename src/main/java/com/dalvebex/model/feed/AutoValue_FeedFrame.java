/*
 * Wraps a two-string value, banner and icon, so it can travel in an Android Parcel.
 * createFromParcel reads the strings back in the same order that writeToParcel writes them, and
 * that order is what keeps banner and icon from swapping.
 */
package com.dalvebex.model.feed;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FeedFrame extends $AutoValue_FeedFrame {

    public static final Parcelable.Creator<AutoValue_FeedFrame> CREATOR = new Parcelable.Creator<AutoValue_FeedFrame>() {
        @Override
        public AutoValue_FeedFrame createFromParcel(Parcel in) {
            return new AutoValue_FeedFrame(in.readString(), in.readString());
        }

        @Override
        public AutoValue_FeedFrame[] newArray(int size) {
            return new AutoValue_FeedFrame[size];
        }
    };

    AutoValue_FeedFrame(
            String banner,
            String icon) {
        super(banner, icon);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(banner());
        dest.writeString(icon());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

}
