/*
 * Writes a RenameCardCount into an Android Parcel as one int and rebuilds it through CREATOR by
 * reading that int back.
 */
package com.dalvebex.model.user_info;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RenameCardCount extends $AutoValue_RenameCardCount {

    public static final Parcelable.Creator<AutoValue_RenameCardCount> CREATOR = new Parcelable.Creator<AutoValue_RenameCardCount>() {
        @Override
        public AutoValue_RenameCardCount createFromParcel(Parcel in) {
            return new AutoValue_RenameCardCount(
                in.readInt()
            );
        }

        @Override
        public AutoValue_RenameCardCount[] newArray(int size) {
            return new AutoValue_RenameCardCount[size];
        }
    };

    AutoValue_RenameCardCount(
        int rename_cards) {
        super(rename_cards);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only value written, so it must stay paired with the single readInt in
        // createFromParcel.
        dest.writeInt(rename_cards());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
