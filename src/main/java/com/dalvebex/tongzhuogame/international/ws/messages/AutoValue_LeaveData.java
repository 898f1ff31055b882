/*
 * Carries one reason string across Android Parcel boundaries. writeToParcel writes it as the only
 * entry, and CREATOR's createFromParcel reads it back through the package-private constructor, so
 * both sides must keep the same single-string layout.
 */
package com.dalvebex.tongzhuogame.international.ws.messages;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LeaveData extends $AutoValue_LeaveData {

    public static final Parcelable.Creator<AutoValue_LeaveData> CREATOR
            = new Parcelable.Creator<AutoValue_LeaveData>() {
        @Override
        public AutoValue_LeaveData createFromParcel(Parcel in) {
            return new AutoValue_LeaveData(
                    in.readString()
            );
        }

        @Override
        public AutoValue_LeaveData[] newArray(int size) {
            return new AutoValue_LeaveData[size];
        }
    };

    AutoValue_LeaveData(String reason) {
        super(reason);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reason());
    }

    @Override
    public int describeContents() {
        // Zero means no special contents such as file descriptors are flagged.
        return 0;
    }
}
