/*
 * Parcelable form of FeatureItem, writing the remote URL and then the local URL, and reading them
 * back in that order through CREATOR.
 */
package com.dalvebex.tongzhuogame.international.ui.edit_profile.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FeatureItem extends $AutoValue_FeatureItem {

    public static final Parcelable.Creator<AutoValue_FeatureItem> CREATOR = new Parcelable.Creator<AutoValue_FeatureItem>() {
        @Override
        public AutoValue_FeatureItem createFromParcel(Parcel in) {
            // Order matters here: both values are strings, so swapping the reads or the writes
            // would silently exchange remote and local URL.
            return new AutoValue_FeatureItem(in.readString(), in.readString());
        }

        @Override
        public AutoValue_FeatureItem[] newArray(int size) {
            return new AutoValue_FeatureItem[size];
        }
    };

    AutoValue_FeatureItem(
            String remoteUrl,
            String localUrl) {
        super(remoteUrl, localUrl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getRemoteUrl());
        dest.writeString(getLocalUrl());
    }

    @Override
    public int describeContents() {
        // Zero: no special contents such as file descriptors.
        return 0;
    }
}
