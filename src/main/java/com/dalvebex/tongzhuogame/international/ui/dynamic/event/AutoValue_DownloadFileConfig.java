/*
 * Parcelable form of DownloadFileConfig. writeToParcel and CREATOR must keep the same field order
 * (download url, save path, mime type, activity url), or values read back shift into the wrong
 * fields. Only mime type gets a marker int before it, so it alone can be restored as null.
 */
package com.dalvebex.tongzhuogame.international.ui.dynamic.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_DownloadFileConfig extends $AutoValue_DownloadFileConfig {

    public static final Parcelable.Creator<AutoValue_DownloadFileConfig> CREATOR
            = new Parcelable.Creator<AutoValue_DownloadFileConfig>() {
        @Override
        public AutoValue_DownloadFileConfig createFromParcel(Parcel in) {
            // Reads follow writeToParcel: download_url, save_path, a flag and mime_type, activity_url.
            // Flag 0 means a string follows, 1 means null.
            return new AutoValue_DownloadFileConfig(
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString());
        }

        @Override
        public AutoValue_DownloadFileConfig[] newArray(int size) {
            return new AutoValue_DownloadFileConfig[size];
        }
    };

    AutoValue_DownloadFileConfig(
            String downloadUrl,
            String savePath,
            @Nullable String mimeType,
            String activityUrl) {
        super(downloadUrl, savePath, mimeType, activityUrl);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getDownloadUrl());
        dest.writeString(getSavePath());
        // Writes 1 with no string for null, or 0 followed by the string; adding or removing a
        // write here must be matched in createFromParcel.
        if (getMimeType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getMimeType());
        }
        dest.writeString(getActivityUrl());
    }
}
