/*
 * Concrete DownloadEvent that can travel through an Android Parcel: writeToParcel writes the five
 * int fields, and CREATOR reads them back in the same order into a new instance.
 */
package com.dalvebex.tongzhuogame.international.ui.dynamic.event;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DownloadEvent extends $AutoValue_DownloadEvent {

    AutoValue_DownloadEvent(
            int status,
            int speed,
            int soFarBytes,
            int totalBytes,
            int progress) {
        super(status, speed, soFarBytes, totalBytes, progress);
    }

    public static final Parcelable.Creator<AutoValue_DownloadEvent> CREATOR = new Parcelable.Creator<AutoValue_DownloadEvent>() {
        @Override
        public AutoValue_DownloadEvent createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads follow the write order: status,
            // speed, soFarBytes, totalBytes, progress. Reordering either side would silently swap
            // values.
            return new AutoValue_DownloadEvent(
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_DownloadEvent[] newArray(int size) {
            return new AutoValue_DownloadEvent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getStatus());
        dest.writeInt(getSpeed());
        dest.writeInt(getSoFarBytes());
        dest.writeInt(getTotalBytes());
        dest.writeInt(getProgress());
    }

    @Override
    public int describeContents() {
        // Nothing written holds file descriptors, so no content flags are set.
        return 0;
    }
}
