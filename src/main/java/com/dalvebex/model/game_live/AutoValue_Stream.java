/*
 * A Parcelable holder for a push URL, a pull URL and an optional audio pull URL. writeToParcel
 * writes them, and the CREATOR reads them back, in that order.
 */
package com.dalvebex.model.game_live;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Stream extends $AutoValue_Stream {

    public static final Parcelable.Creator<AutoValue_Stream> CREATOR = new Parcelable.Creator<AutoValue_Stream>() {
        @Override
        public AutoValue_Stream createFromParcel(Parcel in) {
            // push_url and pull_url use a plain readString with no flag. Only the third value is
            // preceded by a marker int, and 0 means it is present.
            return new AutoValue_Stream(
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_Stream[] newArray(int size) {
            return new AutoValue_Stream[size];
        }
    };

    AutoValue_Stream(
            String push_url,
            String pull_url,
            @Nullable String audio_pull_new_url) {
        super(
                push_url,
                pull_url,
                audio_pull_new_url);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(push_url());
        dest.writeString(pull_url());
        // A marker of 1 means null; the reader then reads no string, which matters if more fields
        // are ever appended.
        if (audio_pull_new_url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(audio_pull_new_url());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
